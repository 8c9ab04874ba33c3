/*
 * Holds a provider description, made of a name, a type and an optional list of
 * SdtProvider_Property items, and converts it to and from Android entities, XML and JSON. Entity
 * conversion maps Name, Type and Properties directly, building a child entity or SDT for each
 * property item. readxml and writexml use the element names Name, Type and Properties, and
 * writexml decides when to emit namespace attributes. The Properties list is created lazily, and
 * its getter and setters keep the gxTv_SdtProvider_Properties_N flag up to date.
 */
package com.quarovo.quarovo.configuration;

import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final  class SdtProvider extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	/**
	 * Creates its own ModelContext bound to this class.
	 */
	public SdtProvider( )
	{
		this( new ModelContext(SdtProvider.class));
	}

	public SdtProvider( ModelContext context )
	{
		super( context, "SdtProvider");
	}

	public SdtProvider( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle, context, "SdtProvider");
	}

	/**
	 * Looks the key up in the static mapper; nothing in this class adds entries to it, so every
	 * lookup here yields null.
	 */
	@Override
	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	/**
	 * Name and Type are trimmed. Properties is always set, as an empty list when the collection is
	 * null, and each child entity is created with this entity as its parent.
	 */
	public void sdttoentity( com.artech.base.services.IEntity entity )
	{
		entity.setProperty("Name", GXutil.trim( gxTv_SdtProvider_Name));
		entity.setProperty("Type", GXutil.trim( gxTv_SdtProvider_Type));
		List<com.artech.base.services.IEntity> gxTp_SdtProvider_Properties = new LinkedList<com.artech.base.services.IEntity>();
		SdtProvider_Property sdtItem;
		if ( gxTv_SdtProvider_Properties != null )
		{
			for( int i = 0; i < gxTv_SdtProvider_Properties.size(); i++ )
			{
				sdtItem = gxTv_SdtProvider_Properties.elementAt(i);
				com.artech.base.services.IEntity sdtSubEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo.configuration","Provider.Property", entity);
				sdtItem.sdttoentity(sdtSubEntity);
				gxTp_SdtProvider_Properties.add(sdtSubEntity);
			}
		}
		entity.setProperty("Properties", gxTp_SdtProvider_Properties);
	}

	/**
	 * When the entity has no Properties list, the collection is left as it was. Otherwise items
	 * are appended to the existing collection, which the getter creates if needed, so calling this
	 * twice accumulates duplicates.
	 */
	public void entitytosdt( com.artech.base.services.IEntity entity )
	{
		setgxTv_SdtProvider_Name(entity.optStringProperty("Name"));
		setgxTv_SdtProvider_Type(entity.optStringProperty("Type"));
		List<com.artech.base.services.IEntity> gxTp_SdtProvider_Properties = (List<com.artech.base.services.IEntity>)(entity.getProperty("Properties"));
		if ( gxTp_SdtProvider_Properties != null )
		{
			gxTv_SdtProvider_Properties = getgxTv_SdtProvider_Properties();
			SdtProvider_Property sdtItem;
			for( com.artech.base.services.IEntity element : gxTp_SdtProvider_Properties)
			{
				sdtItem = new SdtProvider_Property();
				sdtItem.entitytosdt(element);
				gxTv_SdtProvider_Properties.add(sdtItem);
			}
		}
	}

	/**
	 * Returns a positive code on success. An empty (simple) element returns 1 without reading. If
	 * a loop pass matches none of Name, Type and Properties, readOk stays 0 and the result is
	 * minus the pass count; for example, an unmatched second pass returns -2 and ends the loop.
	 */
	@Override
	public short readxml( XMLReader oReader ,
						  String sName )
	{
		short GXSoapError = (short)(1);
		formatError = false ;
		sTagName = oReader.getName() ;
		if ( oReader.getIsSimple() == 0 )
		{
			GXSoapError = oReader.read() ;
			nOutParmCount = (short)(0) ;
			// Continues while the reader has not reached this element's end tag or is on a start
			// element, and no error has occurred.
			while ( ((GXutil.strcmp(oReader.getName(), sTagName)!=0) || (oReader.getNodeType()==1)) && (GXSoapError>0) )
			{
				readOk = (short)(0) ;
				if ( GXutil.strcmp2(oReader.getLocalName(), "Name") )
				{
					gxTv_SdtProvider_Name = oReader.getValue() ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Type") )
				{
					gxTv_SdtProvider_Type = oReader.getValue() ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Properties") )
				{
					if ( gxTv_SdtProvider_Properties == null )
					{
						gxTv_SdtProvider_Properties = new GXBaseCollection<SdtProvider_Property>(SdtProvider_Property.class, "Provider.Property", "QuaroVo", remoteHandle);
					}
					// An empty Properties element keeps the collection empty instead of reading
					// items.
					if ( oReader.getIsSimple() == 0 )
					{
						GXSoapError = gxTv_SdtProvider_Properties.readxmlcollection(oReader, "Properties", "Property") ;
					}
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					// Advances past the Properties tag only if the collection reader left the
					// reader on it.
					if ( GXutil.strcmp2(oReader.getLocalName(), "Properties") )
					{
						GXSoapError = oReader.read() ;
					}
				}
				nOutParmCount = (short)(nOutParmCount+1) ;
				if ( (readOk==0) || (formatError) )
				{
					// The error text accumulates in the shared globals.
					context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML() ;
					GXSoapError = (short)(nOutParmCount*-1) ;
				}
			}
		}
		return GXSoapError ;
	}

	@Override
	public void writexml( XMLWriter oWriter ,
						  String sName ,
						  String sNameSpace )
	{
		writexml(oWriter, sName, sNameSpace, true);
	}

	@Override
	public void writexml( XMLWriter oWriter ,
						  String sName ,
						  String sNameSpace ,
						  boolean sIncludeState )
	{
		// An empty name or namespace falls back to "Provider" and "QuaroVo".
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "Provider" ;
		}
		if ( GXutil.strcmp("", sNameSpace) == 0 )
		{
			sNameSpace = "QuaroVo" ;
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			// Strips the 10-character prefix, so "[*:nosend]QuaroVo" (19 chars) becomes
			// "QuaroVo" (9).
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
		}
		oWriter.writeElement("Name", GXutil.rtrim( gxTv_SdtProvider_Name));
		// An xmlns of "QuaroVo" is written only when the outer namespace is a different one.
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeElement("Type", GXutil.rtrim( gxTv_SdtProvider_Type));
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// A null Properties collection is omitted from the output entirely.
		if ( gxTv_SdtProvider_Properties != null )
		{
			String sNameSpace1 ;
			sNameSpace1 = "QuaroVo" ;
			// When the outer namespace is already QuaroVo, the collection receives the same
			// [*:nosend] marker this method recognises above, so that it does not repeat the xmlns
			// attribute.
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]" + "QuaroVo" ;
			}
			gxTv_SdtProvider_Properties.writexmlcollection(oWriter, "Properties", sNameSpace1, "Property", sNameSpace1);
		}
		oWriter.writeEndElement();
	}

	@Override
	public void tojson( )
	{
		tojson( true) ;
	}

	@Override
	public void tojson( boolean includeState )
	{
		tojson( includeState, true) ;
	}

	/**
	 * Both flags are ignored. Name and Type are always added, and Properties only when the
	 * collection exists.
	 */
	@Override
	public void tojson( boolean includeState ,
						boolean includeNonInitialized )
	{
		AddObjectProperty("Name", gxTv_SdtProvider_Name, false, false);
		AddObjectProperty("Type", gxTv_SdtProvider_Type, false, false);
		if ( gxTv_SdtProvider_Properties != null )
		{
			AddObjectProperty("Properties", gxTv_SdtProvider_Properties, false, false);
		}
	}

	public String getgxTv_SdtProvider_Name( )
	{
		return gxTv_SdtProvider_Name ;
	}

	public void setgxTv_SdtProvider_Name( String value )
	{
		gxTv_SdtProvider_Name = value;
	}

	public String getgxTv_SdtProvider_Type( )
	{
		return gxTv_SdtProvider_Type ;
	}

	public void setgxTv_SdtProvider_Type( String value )
	{
		gxTv_SdtProvider_Type = value;
	}

	/**
	 * Creates the collection on first access and clears the null flag, so reading it marks
	 * Properties as set.
	 */
	public GXBaseCollection<SdtProvider_Property> getgxTv_SdtProvider_Properties( )
	{
		if ( gxTv_SdtProvider_Properties == null )
		{
			gxTv_SdtProvider_Properties = new GXBaseCollection<SdtProvider_Property>(SdtProvider_Property.class, "Provider.Property", "QuaroVo", remoteHandle);
		}
		gxTv_SdtProvider_Properties_N = (byte)(0) ;
		return gxTv_SdtProvider_Properties ;
	}

	public void setgxTv_SdtProvider_Properties( GXBaseCollection<SdtProvider_Property> value )
	{
		gxTv_SdtProvider_Properties_N = (byte)(0) ;
		gxTv_SdtProvider_Properties = value;
	}

	/**
	 * Sets the flag to 1 and drops the collection; the next getter call creates an empty one.
	 */
	public void setgxTv_SdtProvider_Properties_SetNull( )
	{
		gxTv_SdtProvider_Properties_N = (byte)(1) ;
		gxTv_SdtProvider_Properties = null ;
	}

	/**
	 * Checks only the reference and not the _N flag.
	 */
	public boolean getgxTv_SdtProvider_Properties_IsNull( )
	{
		if ( gxTv_SdtProvider_Properties == null )
		{
			return true ;
		}
		return false ;
	}

	public byte getgxTv_SdtProvider_Properties_N( )
	{
		return gxTv_SdtProvider_Properties_N ;
	}

	/**
	 * The remote handle is ignored and the plain reset runs.
	 */
	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	/**
	 * Resets Name and Type to empty strings and marks Properties as null without allocating the
	 * collection.
	 */
	@Override
	public void initialize( )
	{
		gxTv_SdtProvider_Name = "";
		gxTv_SdtProvider_Type = "";
		gxTv_SdtProvider_Properties_N = (byte)(1) ;
		sTagName = "";
	}

	public SdtProvider Clone( )
	{
		return (SdtProvider)(clone()) ;
	}

	/**
	 * 1 means Properties is unset or null, and 0 once the getter or a setter has supplied a
	 * collection.
	 */
	protected byte gxTv_SdtProvider_Properties_N ;
	/**
	 * Parse state shared across readxml iterations and reset at the start of each call.
	 */
	protected short nOutParmCount ;
	protected short readOk ;
	protected String gxTv_SdtProvider_Name ;
	protected String gxTv_SdtProvider_Type ;
	protected String sTagName ;
	protected boolean formatError ;
	protected GXBaseCollection<SdtProvider_Property> gxTv_SdtProvider_Properties=null ;
	/**
	 * Static and shared by all instances.
	 */
	private static HashMap mapper = new HashMap();
}
