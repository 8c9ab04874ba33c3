/*
 * Carries one text value, Gxdyncall, and converts it to and from an IEntity property bag, an XML
 * element and a JSON object. Entity and XML output trim the value first, and XML input takes child
 * elements until the element's closing tag. The fields sTagName, readOk, nOutParmCount and
 * formatError are scratch state for readxml only.
 */
package com.quadeza;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;

public final  class SdtPasajeOffline_Level_DetailSdt extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	/**
	 * Nothing in this class adds entries, so getJsonMap returns null for any key unless something
	 * else fills the map.
	 */
	private static HashMap mapper = new HashMap<>();
	public SdtPasajeOffline_Level_DetailSdt( )
	{
		// The no-argument form builds a ModelContext keyed to this class and then runs the context
		// constructor.
		this( new ModelContext(SdtPasajeOffline_Level_DetailSdt.class) );
	}

	public SdtPasajeOffline_Level_DetailSdt( ModelContext context )
	{
		super( context, "SdtPasajeOffline_Level_DetailSdt");
	}

	public SdtPasajeOffline_Level_DetailSdt( int remoteHandle , ModelContext context )
	{
		super( remoteHandle, context, "SdtPasajeOffline_Level_DetailSdt");
	}


	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	public void sdttoentity( IEntity ient )
	{
		// rtrim followed by trim strips whitespace from both ends, so " a " is stored as "a".
		ient.setProperty("Gxdyncall", GXutil.trim( com.genexus.GXutil.rtrim( gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall) ));
	}

	public void entitytosdt( IEntity ient )
	{
		gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall = ient.optStringProperty("Gxdyncall");
	}

	/**
	 * Returns 1 for a self-closing element, a positive reader status after a successful read, or
	 * minus the number of children visited when a child is not recognised.
	 */
	public short readxml( com.genexus.xml.XMLReader oReader ,  java.lang.String sName )
	{
		short nRet ;
		nRet = (short)(0) ;
		sTagName = oReader.getName() ;
		formatError = false ;
		if ( oReader.getIsSimple() == 0 )
		{
			nRet = oReader.read() ;
			nOutParmCount = (short)(0) ;
			// The loop runs until the reader is back at the closing tag with this element's name
			// (node type 1 still counts as an opening element) or the reader stops returning a
			// positive status.
			while ( ( ( com.genexus.GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( ( oReader.getNodeType() == 1 ) ) ) && ( ( nRet > 0 ) ) )
			{
				readOk = (short)(0) ;
				if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Gxdyncall") )
				{
					gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall = oReader.getValue() ;
					if ( nRet > 0 )
					{
						readOk = (short)(1) ;
					}
					nRet = oReader.read() ;
				}
				nOutParmCount = (short)(nOutParmCount+1) ;
				// An unknown child leaves readOk at 0. For example, an unknown second child gives
				// nOutParmCount 2, so nRet becomes -2 and the loop ends.
				if ( ((readOk==0)) || ( formatError ) )
				{
					context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine() ;
					context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML() ;
					nRet = (short)(nOutParmCount*-1) ;
				}
			}
		}
		else
		{
			nRet = (short)(1) ;
		}
		return nRet ;
	}

	public void writexml( com.genexus.xml.XMLWriter oWriter ,  java.lang.String sName ,   java.lang.String sNameSpace )
	{
		writexml(oWriter, sName, sNameSpace, true);
	}

	public void writexml( com.genexus.xml.XMLWriter oWriter ,  java.lang.String sName ,   java.lang.String sNameSpace ,  boolean includeState )
	{
		// An empty element name falls back to the type's own name.
		if ( (GXutil.strcmp("", sName)==0) )
		{
			sName = "PasajeOffline_Level_DetailSdt";
		}
		oWriter.writeStartElement(sName) ;
		if ( GXutil.strcmp(GXutil.left(sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right(sNameSpace, GXutil.len(sNameSpace)-10) ;
		}
		oWriter.writeElement("Gxdyncall", com.genexus.GXutil.rtrim( gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall));
		if ( ( GXutil.strcmp(sNameSpace, "http://tempuri.org/") != 0 ) )
		{
			oWriter.writeAttribute("xmlns",  "http://tempuri.org/");
		}
		oWriter.writeEndElement();
	}

	public void tojson( )
	{
		tojson( true) ;
	}

	public void tojson( boolean includeState )
	{
		tojson( includeState, true);
	}

	/**
	 * Both flags are ignored, and the property is always added.
	 */
	public void tojson( boolean includeState ,  boolean includeNonInitialized )
	{
		AddObjectProperty("Gxdyncall", gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall, false, false);
	}


	public  String getgxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall( )
	{
		return gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall ;
	}

	public void setgxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall( String value )
	{
		gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall = value;
	}



	/**
	 * The remote handle is ignored, and initialization only resets the fields.
	 */
	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	public void initialize( )
	{
		// Resets the value to empty rather than null, so trimming in sdttoentity and writexml
		// starts from a string.
		gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall = "" ;
		sTagName = "" ;
	}



	public SdtPasajeOffline_Level_DetailSdt Clone()
	{
		return (SdtPasajeOffline_Level_DetailSdt)(clone());
	}


	protected  String gxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall ;
	protected String sTagName;
	protected short readOk;
	protected short nOutParmCount;
	protected boolean formatError;
}
