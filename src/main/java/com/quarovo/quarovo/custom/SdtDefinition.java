/*
 * Models a record with a Name string and three optional nested parts, Dataset, Input and Output,
 * and moves it between four forms: an IEntity property tree, XML read through XMLReader, XML
 * written through XMLWriter, and JSON built with AddObjectProperty. Each conversion handles Name
 * itself and passes each nested part to that part's method of the same kind, so the nested classes
 * follow the same protocol. Nested parts are created lazily with this object's remote handle and
 * context. Each part also has a byte flag: initialize and SetNull set it to 1, and the getter and
 * setter set it to 0.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;

public final class SdtDefinition extends GXXMLSerializable implements Cloneable, Serializable {
	public SdtDefinition() {
		// Builds a fresh ModelContext for this class when the caller supplies none.
		this(new ModelContext(SdtDefinition.class));
	}
	public SdtDefinition( ModelContext context ) {
		super( context, "SdtDefinition");
	}
	public SdtDefinition( int remoteHandle, ModelContext context) {
		super( remoteHandle, context, "SdtDefinition");
	}
	/**
	 * Looks the key up in the mapper that all instances share and returns null when nothing is
	 * stored for it; a stored value that is not a String would make the cast throw.
	 */
	public String getJsonMap( String value ) {
		return (String) mapper.get(value);
	}
	/**
	 * A child entity is created and attached for every nested part even when the field is null, so
	 * the entity always carries Dataset, Input and Output properties, and a null part leaves its
	 * child entity unfilled. Name is trimmed on the way out.
	 */
	public void sdttoentity( IEntity entity) {
		entity.setProperty( "Name", com.genexus.GXutil.trim( gxTv_SdtDefinition_Name) );
		IEntity gxtv_sdtdefinition_dataset_entity = AndroidContext.ApplicationContext.createEntity( "quarovo.custom", "Definition.Dataset", entity) ;
		if ( gxTv_SdtDefinition_Dataset != null )
		{
			gxTv_SdtDefinition_Dataset.sdttoentity(gxtv_sdtdefinition_dataset_entity);
		}
		entity.setProperty("Dataset", gxtv_sdtdefinition_dataset_entity);
		IEntity gxtv_sdtdefinition_input_entity = AndroidContext.ApplicationContext.createEntity( "quarovo.custom", "Definition.Input", entity) ;
		if ( gxTv_SdtDefinition_Input != null )
		{
			gxTv_SdtDefinition_Input.sdttoentity(gxtv_sdtdefinition_input_entity);
		}
		entity.setProperty("Input", gxtv_sdtdefinition_input_entity);
		IEntity gxtv_sdtdefinition_output_entity = AndroidContext.ApplicationContext.createEntity( "quarovo.custom", "Definition.Output", entity) ;
		if ( gxTv_SdtDefinition_Output != null )
		{
			gxTv_SdtDefinition_Output.sdttoentity(gxtv_sdtdefinition_output_entity);
		}
		entity.setProperty("Output", gxtv_sdtdefinition_output_entity);
	}
	/**
	 * Name is always overwritten with the entity's value. A nested part is touched only when the
	 * entity holds that property: an existing nested object is filled in place rather than
	 * replaced, and an absent property leaves the field as it was. Because sdttoentity always
	 * attaches child entities, a round trip turns a null part into a non-null one.
	 */
	public void entitytosdt( IEntity entity) {
		setgxTv_SdtDefinition_Name( entity.optStringProperty ("Name") );
		IEntity gxtv_sdtdefinition_dataset_entity = (IEntity)(entity.getProperty( "Dataset" ));
		if ( gxtv_sdtdefinition_dataset_entity != null )
		{
			if ( gxTv_SdtDefinition_Dataset == null )
			{
				gxTv_SdtDefinition_Dataset = new SdtDefinition_Dataset(remoteHandle, context);
			}
			gxTv_SdtDefinition_Dataset.entitytosdt(gxtv_sdtdefinition_dataset_entity);
		}
		IEntity gxtv_sdtdefinition_input_entity = (IEntity)(entity.getProperty( "Input" ));
		if ( gxtv_sdtdefinition_input_entity != null )
		{
			if ( gxTv_SdtDefinition_Input == null )
			{
				gxTv_SdtDefinition_Input = new SdtDefinition_Input(remoteHandle, context);
			}
			gxTv_SdtDefinition_Input.entitytosdt(gxtv_sdtdefinition_input_entity);
		}
		IEntity gxtv_sdtdefinition_output_entity = (IEntity)(entity.getProperty( "Output" ));
		if ( gxtv_sdtdefinition_output_entity != null )
		{
			if ( gxTv_SdtDefinition_Output == null )
			{
				gxTv_SdtDefinition_Output = new SdtDefinition_Output(remoteHandle, context);
			}
			gxTv_SdtDefinition_Output.entitytosdt(gxtv_sdtdefinition_output_entity);
		}
	}
	/**
	 * Reads the children of the current element up to its closing tag and returns a positive value
	 * on success. A simple element returns 1 at once without reading children, and a failure
	 * returns a negative value. The field tests are separate ifs, not else-ifs, so one pass can
	 * consume several consecutive fields, such as Name followed by Dataset. If a pass matches no
	 * known field, or a nested read returns 0 or less, readOk stays 0. The message is then
	 * appended to the shared sSOAPErrMsg and the result becomes minus the pass count, which ends
	 * the loop: an unknown element on the third pass returns -3.
	 */
	public short readxml( XMLReader oReader ,  String sName ) {
		formatError = false;
		// The start tag's name is kept so the loop can recognise the matching end tag.
		sTagName = oReader.getName();
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = oReader.read();
			nOutParmCount = 0 ;
			// Loops while the node is not the end tag with the saved name, or has node type 1, and
			// only while the last read returned a positive value.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = 0 ;
				if ( GXutil.strcmp2( oReader.getLocalName(), "Name") )
				{
					gxTv_SdtDefinition_Name = oReader.getValue() ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Dataset") )
				{
					if ( gxTv_SdtDefinition_Dataset == null )
					{
						gxTv_SdtDefinition_Dataset = new SdtDefinition_Dataset(remoteHandle, context);
					}
					// The nested readxml stops on its own closing tag, and the read after it steps
					// past that tag to the next sibling.
					if ( gxTv_SdtDefinition_Dataset.readxml(oReader, "Dataset" )  > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Input") )
				{
					if ( gxTv_SdtDefinition_Input == null )
					{
						gxTv_SdtDefinition_Input = new SdtDefinition_Input(remoteHandle, context);
					}
					if ( gxTv_SdtDefinition_Input.readxml(oReader, "Input" )  > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Output") )
				{
					if ( gxTv_SdtDefinition_Output == null )
					{
						gxTv_SdtDefinition_Output = new SdtDefinition_Output(remoteHandle, context);
					}
					if ( gxTv_SdtDefinition_Output.readxml(oReader, "Output" )  > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				// Counts passes so that a failure reports the failing pass through the negative
				// result.
				nOutParmCount = (short)(nOutParmCount+1) ;
				if ( ( readOk == 0 ) || ( formatError ) )
				{
					context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML() ;
					GXSoapError = (short)(nOutParmCount*-1) ;
				}
			}
			return GXSoapError ;
		}
		return 1 ;
	}
	public void writexml( XMLWriter oWriter ,  String sName ,  String sNameSpace ) {
		writexml(oWriter, sName, sNameSpace, true);
	}
	public void writexml( XMLWriter oWriter ,  String sName ,  String sNameSpace ,  boolean sIncludeState ) {
		// An empty name becomes "Definition" and an empty namespace becomes "QuaroVo". A
		// namespace starting with the 10-character marker "[*:nosend]" writes no xmlns attribute
		// and has the marker stripped, so "[*:nosend]QuaroVo" becomes "QuaroVo".
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "Definition" ;
		}
		if ( GXutil.strcmp("", sNameSpace) == 0 )
		{
			sNameSpace = "QuaroVo" ;
		}
		oWriter.writeStartElement(sName);
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// Name is always written, right-trimmed, even when it is empty.
		oWriter.writeElement("Name", GXutil.rtrim( gxTv_SdtDefinition_Name));
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// If this element already uses QuaroVo, the child receives the marker and does not
		// declare the namespace again. Otherwise the child declares it itself.
		if ( gxTv_SdtDefinition_Dataset != null )
		{
			String	oldDefaultNamespace14;
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 )
			{
				oldDefaultNamespace14 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				oldDefaultNamespace14 = "QuaroVo" ;
			}
			gxTv_SdtDefinition_Dataset.writexml(oWriter, "Dataset", oldDefaultNamespace14);
		}
		if ( gxTv_SdtDefinition_Input != null )
		{
			String	oldDefaultNamespace31;
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 )
			{
				oldDefaultNamespace31 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				oldDefaultNamespace31 = "QuaroVo" ;
			}
			gxTv_SdtDefinition_Input.writexml(oWriter, "Input", oldDefaultNamespace31);
		}
		// Makes the same choice as for Dataset and Input, with the test written the other way
		// round.
		if ( gxTv_SdtDefinition_Output != null )
		{
			String	oldDefaultNamespace48;
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oldDefaultNamespace48 = "QuaroVo" ;
			}
			else
			{
				oldDefaultNamespace48 = "[*:nosend]QuaroVo" ;
			}
			gxTv_SdtDefinition_Output.writexml(oWriter, "Output", oldDefaultNamespace48);
		}
		oWriter.writeEndElement();
	}
	public void tojson( ) {
		tojson( true) ;
	}
	public void tojson( boolean includeState) {
		tojson(includeState, true);
	}
	/**
	 * Name is always added. Each nested part is added only when non-null, so a part that was never
	 * created is left out of the JSON rather than written empty.
	 */
	public void tojson( boolean includeState ,
			boolean includeNonInitialized ) {
		AddObjectProperty("Name", gxTv_SdtDefinition_Name, false,false);
		if ( gxTv_SdtDefinition_Dataset != null )
		{
			AddObjectProperty("Dataset", gxTv_SdtDefinition_Dataset, false,false);
		}
		if ( gxTv_SdtDefinition_Input != null )
		{
			AddObjectProperty("Input", gxTv_SdtDefinition_Input, false,false);
		}
		if ( gxTv_SdtDefinition_Output != null )
		{
			AddObjectProperty("Output", gxTv_SdtDefinition_Output, false,false);
		}
		return  ;
	}
	public  String getgxTv_SdtDefinition_Name( )
	{
		return gxTv_SdtDefinition_Name ;
	}
	public void  setgxTv_SdtDefinition_Name( String value )
	{
		gxTv_SdtDefinition_Name = value;
	}
	/**
	 * Creates the part lazily on first access, so this getter never returns null. It also sets the
	 * flag to 0 even when the caller only reads.
	 */
	public SdtDefinition_Dataset getgxTv_SdtDefinition_Dataset( )
	{
		if ( gxTv_SdtDefinition_Dataset == null )
		{
			gxTv_SdtDefinition_Dataset = new SdtDefinition_Dataset(remoteHandle, context);
		 }
		gxTv_SdtDefinition_Dataset_N = (byte)(0) ;
		return gxTv_SdtDefinition_Dataset ;
	}
	/**
	 * Sets the flag to 0 even when value is null, so after a null is set the flag reads 0 while
	 * the IsNull check returns true.
	 */
	public void  setgxTv_SdtDefinition_Dataset( SdtDefinition_Dataset value )
	{
		gxTv_SdtDefinition_Dataset_N = (byte)(0) ;
		gxTv_SdtDefinition_Dataset = value;
	}
	/**
	 * Clears the part and sets the flag to 1; a later getter call recreates an empty part.
	 */
	public void  setgxTv_SdtDefinition_Dataset_SetNull( )
	{
		gxTv_SdtDefinition_Dataset_N = (byte)(1) ;
		gxTv_SdtDefinition_Dataset = (SdtDefinition_Dataset)null;
	}
	/**
	 * Tests only the reference, not the flag, and the two can differ, as they do after the setter
	 * is called with null.
	 */
	public boolean  getgxTv_SdtDefinition_Dataset_IsNull( )
	{
		if ( gxTv_SdtDefinition_Dataset == null )
		{
			return true ;
		}
		return false ;
	}
	public byte  getgxTv_SdtDefinition_Dataset_N( )
	{
		return gxTv_SdtDefinition_Dataset_N ;
	}
	/**
	 * Same lazy creation and flag handling as the Dataset getter.
	 */
	public SdtDefinition_Input getgxTv_SdtDefinition_Input( )
	{
		if ( gxTv_SdtDefinition_Input == null )
		{
			gxTv_SdtDefinition_Input = new SdtDefinition_Input(remoteHandle, context);
		 }
		gxTv_SdtDefinition_Input_N = (byte)(0) ;
		return gxTv_SdtDefinition_Input ;
	}
	public void  setgxTv_SdtDefinition_Input( SdtDefinition_Input value )
	{
		gxTv_SdtDefinition_Input_N = (byte)(0) ;
		gxTv_SdtDefinition_Input = value;
	}
	public void  setgxTv_SdtDefinition_Input_SetNull( )
	{
		gxTv_SdtDefinition_Input_N = (byte)(1) ;
		gxTv_SdtDefinition_Input = (SdtDefinition_Input)null;
	}
	public boolean  getgxTv_SdtDefinition_Input_IsNull( )
	{
		if ( gxTv_SdtDefinition_Input == null )
		{
			return true ;
		}
		return false ;
	}
	public byte  getgxTv_SdtDefinition_Input_N( )
	{
		return gxTv_SdtDefinition_Input_N ;
	}
	/**
	 * Same lazy creation and flag handling as the Dataset getter.
	 */
	public SdtDefinition_Output getgxTv_SdtDefinition_Output( )
	{
		if ( gxTv_SdtDefinition_Output == null )
		{
			gxTv_SdtDefinition_Output = new SdtDefinition_Output(remoteHandle, context);
		 }
		gxTv_SdtDefinition_Output_N = (byte)(0) ;
		return gxTv_SdtDefinition_Output ;
	}
	public void  setgxTv_SdtDefinition_Output( SdtDefinition_Output value )
	{
		gxTv_SdtDefinition_Output_N = (byte)(0) ;
		gxTv_SdtDefinition_Output = value;
	}
	public void  setgxTv_SdtDefinition_Output_SetNull( )
	{
		gxTv_SdtDefinition_Output_N = (byte)(1) ;
		gxTv_SdtDefinition_Output = (SdtDefinition_Output)null;
	}
	public boolean  getgxTv_SdtDefinition_Output_IsNull( )
	{
		if ( gxTv_SdtDefinition_Output == null )
		{
			return true ;
		}
		return false ;
	}
	public byte  getgxTv_SdtDefinition_Output_N( )
	{
		return gxTv_SdtDefinition_Output_N ;
	}
	/**
	 * Ignores the handle and delegates to the no-argument form.
	 */
	public void initialize( int remoteHandle )
	{
		initialize();
	}
	/**
	 * Resets Name to empty and sets every part flag to 1, but leaves the part references
	 * untouched.
	 */
	public void initialize( )
	{
		gxTv_SdtDefinition_Name = "" ;
		
		gxTv_SdtDefinition_Dataset_N = (byte)(1) ;
		
		gxTv_SdtDefinition_Input_N = (byte)(1) ;
		
		gxTv_SdtDefinition_Output_N = (byte)(1) ;
		
		sTagName = "" ;
		
	}
	public SdtDefinition Clone( )
	{
		return (SdtDefinition)(clone());
	}
	/**
	 * Scratch state for readxml: readOk is reset on each pass, and nOutParmCount and sTagName at
	 * the start of each read.
	 */
	protected short readOk;
	protected short nOutParmCount;
	/**
	 * Flags that read 1 after initialize or SetNull and 0 after a getter or setter call.
	 */
	protected byte gxTv_SdtDefinition_Dataset_N;
	protected byte gxTv_SdtDefinition_Input_N;
	protected byte gxTv_SdtDefinition_Output_N;
	protected String gxTv_SdtDefinition_Name;
	protected String sTagName;
	protected boolean formatError;
	protected SdtDefinition_Dataset gxTv_SdtDefinition_Dataset=null ;
	protected SdtDefinition_Input gxTv_SdtDefinition_Input=null ;
	protected SdtDefinition_Output gxTv_SdtDefinition_Output=null ;
	/**
	 * Lookup table for getJsonMap, shared by every instance of the class.
	 */
	private static HashMap mapper = new HashMap();
}
