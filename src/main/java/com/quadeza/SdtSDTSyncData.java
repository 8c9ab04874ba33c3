/*
 * Carries four text values, Eventos, Usuarios, Empresas and CodigoEmpresa, and converts them to
 * and from an IEntity property bag, XML and JSON. sdttoentity and writexml trim the values before
 * output. readxml matches child elements by local name and records a failure in the context's SOAP
 * error message. XML output defaults the element name to SDTSyncData and the namespace to
 * Simpocity_Backend_AV. sTagName, readOk, nOutParmCount and formatError are shared scratch fields
 * used during readxml.
 */
package com.quadeza;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;

public final  class SdtSDTSyncData extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	/**
	 * Nothing in this class puts entries into the map, so getJsonMap returns null for any key
	 * unless something else fills it.
	 */
	private static HashMap mapper = new HashMap<>();
	public SdtSDTSyncData( )
	{
		// The no-argument form creates a ModelContext for this class and passes it to the context
		// constructor.
		this( new ModelContext(SdtSDTSyncData.class) );
	}

	public SdtSDTSyncData( ModelContext context )
	{
		super( context, "SdtSDTSyncData");
	}

	public SdtSDTSyncData( int remoteHandle , ModelContext context )
	{
		super( remoteHandle, context, "SdtSDTSyncData");
	}


	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	public void sdttoentity( IEntity ient )
	{
		// Each value loses whitespace at both ends before it goes to the entity, so " X " is
		// stored as "X".
		ient.setProperty("Eventos", GXutil.trim( com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Eventos) ));
		ient.setProperty("Usuarios", GXutil.trim( com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Usuarios) ));
		ient.setProperty("Empresas", GXutil.trim( com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Empresas) ));
		ient.setProperty("CodigoEmpresa", GXutil.trim( com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Codigoempresa) ));
	}

	public void entitytosdt( IEntity ient )
	{
		// Each field takes the entity property with the same name that sdttoentity writes, so a
		// round trip keeps the four values apart from the trimming.
		gxTv_SdtSDTSyncData_Eventos = ient.optStringProperty("Eventos");
		gxTv_SdtSDTSyncData_Usuarios = ient.optStringProperty("Usuarios");
		gxTv_SdtSDTSyncData_Empresas = ient.optStringProperty("Empresas");
		gxTv_SdtSDTSyncData_Codigoempresa = ient.optStringProperty("CodigoEmpresa");
	}

	/**
	 * Returns 1 for a self-closing element and a positive reader status on success. When no known
	 * child matches in a pass, it returns minus the number of passes.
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
			// Passes continue until the reader is back on this element's closing tag (node type 1
			// means an opening element) and the reader status stays positive.
			while ( ( ( com.genexus.GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( ( oReader.getNodeType() == 1 ) ) ) && ( ( nRet > 0 ) ) )
			{
				readOk = (short)(0) ;
				// The four checks are not exclusive. After a value is taken, the reader advances
				// and the next check looks at the node that is now current, so children that
				// arrive in this order can all be taken in one pass.
				if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Eventos") )
				{
					gxTv_SdtSDTSyncData_Eventos = oReader.getValue() ;
					if ( nRet > 0 )
					{
						readOk = (short)(1) ;
					}
					nRet = oReader.read() ;
				}
				if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Usuarios") )
				{
					gxTv_SdtSDTSyncData_Usuarios = oReader.getValue() ;
					if ( nRet > 0 )
					{
						readOk = (short)(1) ;
					}
					nRet = oReader.read() ;
				}
				if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Empresas") )
				{
					gxTv_SdtSDTSyncData_Empresas = oReader.getValue() ;
					if ( nRet > 0 )
					{
						readOk = (short)(1) ;
					}
					nRet = oReader.read() ;
				}
				if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "CodigoEmpresa") )
				{
					gxTv_SdtSDTSyncData_Codigoempresa = oReader.getValue() ;
					if ( nRet > 0 )
					{
						readOk = (short)(1) ;
					}
					nRet = oReader.read() ;
				}
				// The counter goes up once per pass, not once per field.
				nOutParmCount = (short)(nOutParmCount+1) ;
				// A pass that matches none of the four names adds the tag name and the raw XML to
				// the shared error text. It then sets nRet negative, which stops the loop.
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
		if ( (GXutil.strcmp("", sName)==0) )
		{
			sName = "SDTSyncData" ;
		}
		// An empty namespace becomes Simpocity_Backend_AV. The checks after each element then see
		// an equal value and add no extra xmlns attribute.
		if ( (GXutil.strcmp("", sNameSpace)==0) )
		{
			sNameSpace = "Simpocity_Backend_AV" ;
		}
		oWriter.writeStartElement(sName) ;
		// A leading "[*:nosend]" marker suppresses the xmlns attribute on the start element and is
		// cut off. This leaves the real namespace for the comparisons below.
		if ( GXutil.strcmp(GXutil.left(sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right(sNameSpace, GXutil.len(sNameSpace)-10) ;
		}
		oWriter.writeElement("Eventos", com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Eventos));
		// This check is repeated after each of the four elements. Each one adds an xmlns attribute
		// of Simpocity_Backend_AV when the effective namespace differs from it.
		if ( ( GXutil.strcmp(sNameSpace, "Simpocity_Backend_AV") != 0 ) )
		{
			oWriter.writeAttribute("xmlns",  "Simpocity_Backend_AV");
		}
		oWriter.writeElement("Usuarios", com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Usuarios));
		if ( ( GXutil.strcmp(sNameSpace, "Simpocity_Backend_AV") != 0 ) )
		{
			oWriter.writeAttribute("xmlns",  "Simpocity_Backend_AV");
		}
		oWriter.writeElement("Empresas", com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Empresas));
		if ( ( GXutil.strcmp(sNameSpace, "Simpocity_Backend_AV") != 0 ) )
		{
			oWriter.writeAttribute("xmlns",  "Simpocity_Backend_AV");
		}
		oWriter.writeElement("CodigoEmpresa", com.genexus.GXutil.rtrim( gxTv_SdtSDTSyncData_Codigoempresa));
		if ( ( GXutil.strcmp(sNameSpace, "Simpocity_Backend_AV") != 0 ) )
		{
			oWriter.writeAttribute("xmlns",  "Simpocity_Backend_AV");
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
	 * Both flags are ignored, and all four properties are always added in the same order as in the
	 * XML.
	 */
	public void tojson( boolean includeState ,  boolean includeNonInitialized )
	{
		AddObjectProperty("Eventos", gxTv_SdtSDTSyncData_Eventos, false, false);
		AddObjectProperty("Usuarios", gxTv_SdtSDTSyncData_Usuarios, false, false);
		AddObjectProperty("Empresas", gxTv_SdtSDTSyncData_Empresas, false, false);
		AddObjectProperty("CodigoEmpresa", gxTv_SdtSDTSyncData_Codigoempresa, false, false);
	}


	public  String getgxTv_SdtSDTSyncData_Eventos( )
	{
		return gxTv_SdtSDTSyncData_Eventos ;
	}

	public void setgxTv_SdtSDTSyncData_Eventos( String value )
	{
		gxTv_SdtSDTSyncData_Eventos = value;
	}

	public  String getgxTv_SdtSDTSyncData_Usuarios( )
	{
		return gxTv_SdtSDTSyncData_Usuarios ;
	}

	public void setgxTv_SdtSDTSyncData_Usuarios( String value )
	{
		gxTv_SdtSDTSyncData_Usuarios = value;
	}

	public  String getgxTv_SdtSDTSyncData_Empresas( )
	{
		return gxTv_SdtSDTSyncData_Empresas ;
	}

	public void setgxTv_SdtSDTSyncData_Empresas( String value )
	{
		gxTv_SdtSDTSyncData_Empresas = value;
	}

	public  String getgxTv_SdtSDTSyncData_Codigoempresa( )
	{
		return gxTv_SdtSDTSyncData_Codigoempresa ;
	}

	public void setgxTv_SdtSDTSyncData_Codigoempresa( String value )
	{
		gxTv_SdtSDTSyncData_Codigoempresa = value;
	}



	/**
	 * The handle is not used, and this only resets the fields.
	 */
	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	public void initialize( )
	{
		// Fields start empty rather than null, so the trims in sdttoentity and writexml operate on
		// strings.
		gxTv_SdtSDTSyncData_Eventos = "" ;
		gxTv_SdtSDTSyncData_Usuarios = "" ;
		gxTv_SdtSDTSyncData_Empresas = "" ;
		gxTv_SdtSDTSyncData_Codigoempresa = "" ;
		sTagName = "" ;
	}



	public SdtSDTSyncData Clone()
	{
		return (SdtSDTSyncData)(clone());
	}


	protected  String gxTv_SdtSDTSyncData_Eventos ;
	protected  String gxTv_SdtSDTSyncData_Usuarios ;
	protected  String gxTv_SdtSDTSyncData_Empresas ;
	protected  String gxTv_SdtSDTSyncData_Codigoempresa ;
	protected String sTagName;
	protected short readOk;
	protected short nOutParmCount;
	protected boolean formatError;
}
