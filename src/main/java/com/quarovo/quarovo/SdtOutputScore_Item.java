/*
 * Holds a property string and a value string and converts them between an IEntity, XML and JSON.
 * It is the element type of the Info list in SdtOutputScore, which creates one per list entry and
 * calls the matching method here for each conversion. readxml and writexml here handle only the
 * two string fields, with no nested data.
 */
package com.quarovo.quarovo;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final  class SdtOutputScore_Item extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	private static HashMap mapper = new HashMap();
	public SdtOutputScore_Item( )
	{
		this(  new ModelContext(SdtOutputScore_Item.class));
	}

	public SdtOutputScore_Item( ModelContext context )
	{
		super( context, "SdtOutputScore_Item");
	}

	public SdtOutputScore_Item( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "SdtOutputScore_Item");
	}

	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	/**
	 * Both fields are trimmed before going into the entity, whereas writexml only right-trims
	 * them, so leading spaces survive XML output but not the entity.
	 */
	public void sdttoentity(IEntity enti)
	{
		enti.setProperty("property", GXutil.trim( gxTv_SdtOutputScore_Item_Property));
		enti.setProperty("value", GXutil.trim( gxTv_SdtOutputScore_Item_Value));
	}

	/**
	 * Both setters are plain assignments, so the entity's strings are stored as given, without
	 * trimming.
	 */
	public void entitytosdt(IEntity entd)
	{
		setgxTv_SdtOutputScore_Item_Property( entd.optStringProperty("property"));
		setgxTv_SdtOutputScore_Item_Value( entd.optStringProperty("value"));
	}

	/**
	 * Follows the same loop as SdtOutputScore.readxml. It returns 1 for a simple element;
	 * otherwise it consumes children until the node matching the opening tag. A pass that reads
	 * property and then value counts once. The first pass that meets no known child returns the
	 * negated pass count.
	 */
	public short readxml( com.genexus.xml.XMLReader oReader ,
			String sName )
	{
		formatError = false ;
		sTagName = oReader.getName() ;
		if ( oReader.getIsSimple() == 0 )
		{
			nOutParmCount = (short)(0) ;
			short GXSoapError = oReader.read();
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = (short)(0) ;
				if ( GXutil.strcmp2( oReader.getLocalName(), "property") )
				{
					gxTv_SdtOutputScore_Item_Property = oReader.getValue() ;
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "value") )
				{
					gxTv_SdtOutputScore_Item_Value = oReader.getValue() ;
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read();
				}
				nOutParmCount = (short)(nOutParmCount+1) ;
				// On failure, the raw XML at the current position is appended to the shared error
				// message in context.globals, and the negative result ends the loop.
				if ( ( readOk == 0 ) || ( formatError ) )
				{
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+ "Error reading " + sTagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+ "Message: " + oReader.readRawXML() ;
					GXSoapError = (short)(nOutParmCount*-1) ;
				}
			}
			return GXSoapError ;
		}

		return 1 ;
	}

	public void writexml( com.genexus.xml.XMLWriter oWriter ,
			String sName ,
			String sNameSpace )
	{
		writexml(oWriter, sName, sNameSpace, true);
	}

	public void writexml( com.genexus.xml.XMLWriter oWriter ,
			String sName ,
			String sNameSpace ,
			boolean sIncludeState )
	{
		String sNameSpace1 = "" ;
		// Unlike the outer classes, no default namespace is supplied here; only the element name
		// gets a default.
		if ( (GXutil.strcmp("", sName) == 0) )
		{
			sName = "QuaroVo\\OutputScore.Item" ;
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp( GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			// Dropping the 10-character "[*:nosend]" prefix lets the QuaroVo comparisons below
			// see the bare namespace.
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
		}
		sNameSpace1 = sNameSpace ;
		oWriter.writeElement("property", GXutil.rtrim( gxTv_SdtOutputScore_Item_Property));
		// A parent in QuaroVo passes it with the nosend prefix, so after stripping this test is
		// equal and no extra xmlns is written.
		if ( GXutil.strcmp(sNameSpace1, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeElement("value", GXutil.rtrim( gxTv_SdtOutputScore_Item_Value));
		// Repeats the check made after property, so value also gets its own QuaroVo declaration
		// when the item is written under another namespace.
		if ( GXutil.strcmp(sNameSpace1, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeEndElement();
	}

	public void tojson( )
	{
		tojson( true) ;
	}

	public void tojson( boolean includeState )
	{
		tojson( includeState, true) ;
	}

	/**
	 * Both fields are added on every call; there is no presence flag like the one the parent
	 * classes keep for Info.
	 */
	public void tojson( boolean includeState ,
			boolean includeNonInitialized )
	{
		AddObjectProperty("property", gxTv_SdtOutputScore_Item_Property, false, false);
		AddObjectProperty("value", gxTv_SdtOutputScore_Item_Value, false, false);
	}

	public String getgxTv_SdtOutputScore_Item_Property( )
	{
		return gxTv_SdtOutputScore_Item_Property ;
	}

	public void setgxTv_SdtOutputScore_Item_Property( String value )
	{
		gxTv_SdtOutputScore_Item_Property = value ;
	}

	public String getgxTv_SdtOutputScore_Item_Value( )
	{
		return gxTv_SdtOutputScore_Item_Value ;
	}

	public void setgxTv_SdtOutputScore_Item_Value( String value )
	{
		gxTv_SdtOutputScore_Item_Value = value ;
	}

	public void initialize( int Gx_Line )
	{
		initialize();
	}

	/**
	 * Both strings start empty rather than null.
	 */
	public void initialize( )
	{
		gxTv_SdtOutputScore_Item_Property = "" ;
		gxTv_SdtOutputScore_Item_Value = "" ;
		sTagName = "" ;
	}

	public SdtOutputScore_Item Clone( )
	{
		return (SdtOutputScore_Item)(clone()) ;
	}

	/**
	 * Filled by readxml, entitytosdt or the setter, and written out by all three serializers.
	 */
	protected String gxTv_SdtOutputScore_Item_Property ;
	protected String gxTv_SdtOutputScore_Item_Value ;
	/**
	 * Scratch state for readxml: readOk is reset on each pass, and the others are reset on each
	 * call.
	 */
	protected short readOk;
	protected short nOutParmCount;
	protected String sTagName;
	protected boolean formatError;
}
