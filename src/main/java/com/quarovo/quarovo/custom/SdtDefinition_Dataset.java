/*
 * Models the Dataset part of SdtDefinition, made of a Loader string and an optional nested Option
 * part, and supports the same four conversions: IEntity, XML read, XML write and JSON. Each
 * conversion handles Loader itself and passes Option to the matching method of
 * SdtDefinition_Dataset_Option, which is created lazily with this object's remote handle and
 * context. SdtDefinition reaches this class only through these same methods.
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

public final class SdtDefinition_Dataset extends GXXMLSerializable implements Cloneable, Serializable {
	public SdtDefinition_Dataset() {
		this(new ModelContext(SdtDefinition_Dataset.class));
	}
	public SdtDefinition_Dataset( ModelContext context ) {
		super( context, "SdtDefinition_Dataset");
	}
	public SdtDefinition_Dataset( int remoteHandle, ModelContext context) {
		super( remoteHandle, context, "SdtDefinition_Dataset");
	}
	/**
	 * Looks the key up in the mapper that all instances share and returns null when nothing is
	 * stored for it.
	 */
	public String getJsonMap( String value ) {
		return (String) mapper.get(value);
	}
	/**
	 * The Option child entity is always created and attached, and stays unfilled when the field is
	 * null. Loader is trimmed on the way out.
	 */
	public void sdttoentity( IEntity entity) {
		entity.setProperty( "Loader", com.genexus.GXutil.trim( gxTv_SdtDefinition_Dataset_Loader) );
		IEntity gxtv_sdtdefinition_dataset_option_entity = AndroidContext.ApplicationContext.createEntity( "quarovo.custom", "Definition.Dataset.Option", entity) ;
		if ( gxTv_SdtDefinition_Dataset_Option != null )
		{
			gxTv_SdtDefinition_Dataset_Option.sdttoentity(gxtv_sdtdefinition_dataset_option_entity);
		}
		entity.setProperty("Option", gxtv_sdtdefinition_dataset_option_entity);
	}
	/**
	 * Loader is always overwritten. An existing Option is filled in place, and an entity without
	 * an Option property leaves the field as it was.
	 */
	public void entitytosdt( IEntity entity) {
		setgxTv_SdtDefinition_Dataset_Loader( entity.optStringProperty ("Loader") );
		IEntity gxtv_sdtdefinition_dataset_option_entity = (IEntity)(entity.getProperty( "Option" ));
		if ( gxtv_sdtdefinition_dataset_option_entity != null )
		{
			if ( gxTv_SdtDefinition_Dataset_Option == null )
			{
				gxTv_SdtDefinition_Dataset_Option = new SdtDefinition_Dataset_Option(remoteHandle, context);
			}
			gxTv_SdtDefinition_Dataset_Option.entitytosdt(gxtv_sdtdefinition_dataset_option_entity);
		}
	}
	/**
	 * Runs the same loop as SdtDefinition.readxml with two known fields, Loader and Option. An
	 * unknown first child gives -1 and one met on the second pass gives -2. On success the loop
	 * stops on the closing tag with the saved name, which is where the parent's next read resumes.
	 */
	public short readxml( XMLReader oReader ,  String sName ) {
		formatError = false;
		sTagName = oReader.getName();
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = oReader.read();
			nOutParmCount = 0 ;
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = 0 ;
				if ( GXutil.strcmp2( oReader.getLocalName(), "Loader") )
				{
					gxTv_SdtDefinition_Dataset_Loader = oReader.getValue() ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Option") )
				{
					if ( gxTv_SdtDefinition_Dataset_Option == null )
					{
						gxTv_SdtDefinition_Dataset_Option = new SdtDefinition_Dataset_Option(remoteHandle, context);
					}
					// Option's readxml stops on its own closing tag, and the read that follows
					// steps past it.
					if ( gxTv_SdtDefinition_Dataset_Option.readxml(oReader, "Option" )  > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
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
		// An empty name defaults to "QuaroVo\\Custom\\Definition.Dataset". Unlike SdtDefinition,
		// an empty namespace gets no default. The "[*:nosend]" marker is handled the same way: no
		// xmlns attribute is written and the 10 characters are stripped.
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "QuaroVo\\Custom\\Definition.Dataset" ;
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
		// Loader is always written, right-trimmed, even when it is empty.
		oWriter.writeElement("Loader", GXutil.rtrim( gxTv_SdtDefinition_Dataset_Loader));
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// If this element already uses QuaroVo, Option receives the marker and does not declare
		// the namespace again.
		if ( gxTv_SdtDefinition_Dataset_Option != null )
		{
			String	oldDefaultNamespace12;
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 )
			{
				oldDefaultNamespace12 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				oldDefaultNamespace12 = "QuaroVo" ;
			}
			gxTv_SdtDefinition_Dataset_Option.writexml(oWriter, "Option", oldDefaultNamespace12);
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
	 * Loader is always added. Option is added only when non-null, so an Option that was never
	 * created is left out of the JSON.
	 */
	public void tojson( boolean includeState ,
			boolean includeNonInitialized ) {
		AddObjectProperty("Loader", gxTv_SdtDefinition_Dataset_Loader, false,false);
		if ( gxTv_SdtDefinition_Dataset_Option != null )
		{
			AddObjectProperty("Option", gxTv_SdtDefinition_Dataset_Option, false,false);
		}
		return  ;
	}
	public  String getgxTv_SdtDefinition_Dataset_Loader( )
	{
		return gxTv_SdtDefinition_Dataset_Loader ;
	}
	public void  setgxTv_SdtDefinition_Dataset_Loader( String value )
	{
		gxTv_SdtDefinition_Dataset_Loader = value;
	}
	/**
	 * Creates Option lazily, so this getter never returns null, and sets the flag to 0 even on a
	 * plain read.
	 */
	public SdtDefinition_Dataset_Option getgxTv_SdtDefinition_Dataset_Option( )
	{
		if ( gxTv_SdtDefinition_Dataset_Option == null )
		{
			gxTv_SdtDefinition_Dataset_Option = new SdtDefinition_Dataset_Option(remoteHandle, context);
		 }
		gxTv_SdtDefinition_Dataset_Option_N = (byte)(0) ;
		return gxTv_SdtDefinition_Dataset_Option ;
	}
	/**
	 * Sets the flag to 0 even when value is null, so the flag can read 0 while the IsNull check
	 * returns true.
	 */
	public void  setgxTv_SdtDefinition_Dataset_Option( SdtDefinition_Dataset_Option value )
	{
		gxTv_SdtDefinition_Dataset_Option_N = (byte)(0) ;
		gxTv_SdtDefinition_Dataset_Option = value;
	}
	/**
	 * Clears Option and sets the flag to 1; the next getter call recreates an empty Option.
	 */
	public void  setgxTv_SdtDefinition_Dataset_Option_SetNull( )
	{
		gxTv_SdtDefinition_Dataset_Option_N = (byte)(1) ;
		gxTv_SdtDefinition_Dataset_Option = (SdtDefinition_Dataset_Option)null;
	}
	/**
	 * Tests only the reference, not the flag.
	 */
	public boolean  getgxTv_SdtDefinition_Dataset_Option_IsNull( )
	{
		if ( gxTv_SdtDefinition_Dataset_Option == null )
		{
			return true ;
		}
		return false ;
	}
	public byte  getgxTv_SdtDefinition_Dataset_Option_N( )
	{
		return gxTv_SdtDefinition_Dataset_Option_N ;
	}
	/**
	 * Ignores the handle and delegates to the no-argument form.
	 */
	public void initialize( int remoteHandle )
	{
		initialize();
	}
	/**
	 * Resets Loader to empty and sets the Option flag to 1, but leaves the Option reference
	 * untouched.
	 */
	public void initialize( )
	{
		gxTv_SdtDefinition_Dataset_Loader = "" ;
		
		gxTv_SdtDefinition_Dataset_Option_N = (byte)(1) ;
		
		sTagName = "" ;
		
	}
	public SdtDefinition_Dataset Clone( )
	{
		return (SdtDefinition_Dataset)(clone());
	}
	/**
	 * Scratch state for readxml: readOk is reset on each pass, and nOutParmCount and sTagName at
	 * the start of each read.
	 */
	protected short readOk;
	protected short nOutParmCount;
	/**
	 * Reads 1 after initialize or SetNull and 0 after the Option getter or setter.
	 */
	protected byte gxTv_SdtDefinition_Dataset_Option_N;
	protected String gxTv_SdtDefinition_Dataset_Loader;
	protected String sTagName;
	protected boolean formatError;
	protected SdtDefinition_Dataset_Option gxTv_SdtDefinition_Dataset_Option=null ;
	/**
	 * Lookup table for getJsonMap, shared by every instance of the class.
	 */
	private static HashMap mapper = new HashMap();
}
