/*
 * Holds a decimal score and an optional list of SdtOutputScore_Item entries, and converts it
 * between an IEntity property bag, XML read by readxml, XML written by writexml, and JSON built by
 * tojson. The Info collection is created lazily, either by its getter or when readxml meets an
 * Info element. Each list entry is converted by calling SdtOutputScore_Item's method of the same
 * kind. The byte flag for Info is 1 after initialize or SetNull and 0 once the collection is
 * fetched or set, while the IsNull check looks only at the reference.
 */
package com.quarovo.quarovo;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unchecked")
public final  class SdtOutputScore extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	/**
	 * Static, so one map is shared by every instance; getJsonMap returns null for any key the map
	 * does not hold.
	 */
	private static HashMap mapper = new HashMap();
	public SdtOutputScore( )
	{
		// Builds a fresh ModelContext for this class when the caller supplies none.
		this(  new ModelContext(SdtOutputScore.class));
	}

	public SdtOutputScore( ModelContext context )
	{
		super( context, "SdtOutputScore");
	}

	public SdtOutputScore( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "SdtOutputScore");
	}

	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	/**
	 * Info is always set on the entity, as an empty list when the collection is null. Each entry
	 * gets its own OutputScore.Item entity, created as a child of enti.
	 */
	public void sdttoentity(IEntity enti)
	{
		// The score is formatted by strNoRound with 5 and 3 and then trimmed, the same text
		// writexml emits, so entity and XML carry the same string.
		enti.setProperty("score", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputScore_Score, 5, 3)));
		LinkedList Infocollection = new LinkedList();
		if (gxTv_SdtOutputScore_Info != null)
		{
			for (int i=0; i<gxTv_SdtOutputScore_Info.size(); i++)
			{
				com.quarovo.quarovo.SdtOutputScore_Item sdt = gxTv_SdtOutputScore_Info.elementAt(i);
				IEntity Infoitem = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputScore.Item", enti);
				sdt.sdttoentity(Infoitem);
				Infocollection.add(Infoitem);
			}
		}
		enti.setProperty("Info",Infocollection);
	}

	/**
	 * A non-null Info list goes through the getter, which creates the collection and clears the
	 * null flag even when the list is empty. Items are appended, so anything already in the
	 * collection stays ahead of them. With no Info list the collection is left as it was.
	 */
	public void entitytosdt(IEntity entd)
	{
		setgxTv_SdtOutputScore_Score( DecimalUtil.stringToDec(entd.optStringProperty("score")));
		List Infolst = (List) entd.getProperty("Info");
		if (Infolst != null)
		{
			gxTv_SdtOutputScore_Info=  getgxTv_SdtOutputScore_Info();
			for (IEntity Info : (List<IEntity>) Infolst)
			{
				com.quarovo.quarovo.SdtOutputScore_Item sdtItem = new com.quarovo.quarovo.SdtOutputScore_Item();
				sdtItem.entitytosdt(Info);
				gxTv_SdtOutputScore_Info.add(sdtItem);
			}
		}

	}

	/**
	 * Returns 1 for a simple element without touching any field. Otherwise it reads child nodes
	 * until it comes back to a node named like the opening tag whose node type is not 1, or until
	 * a read result drops to 0 or below.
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
				// Reset on each pass; only a recognised field read with a positive result sets it,
				// so a pass that meets an unknown child ends in the error branch below.
				readOk = (short)(0) ;
				if ( GXutil.strcmp2( oReader.getLocalName(), "score") )
				{
					gxTv_SdtOutputScore_Score = com.genexus.DecimalUtil.stringToDec( oReader.getValue()) ;
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Info") )
				{
					// The collection is created here as well as in its getter, but this path
					// leaves the null flag unchanged.
					if ( gxTv_SdtOutputScore_Info == null )
					{
						gxTv_SdtOutputScore_Info = new GXBaseCollection<com.quarovo.quarovo.SdtOutputScore_Item> (com.quarovo.quarovo.SdtOutputScore_Item.class, "OutputScore.Item", "QuaroVo", remoteHandle);
					}
					// A simple Info element leaves the collection created but empty, and the
					// previous read result is kept.
					if ( oReader.getIsSimple() == 0 )
					{
						GXSoapError = gxTv_SdtOutputScore_Info.readxmlcollection(oReader, "Info", "Item") ;
					}
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					// Steps past the Info node only when the collection reader left the cursor on
					// it.
					if ( GXutil.strcmp2( oReader.getLocalName(), "Info") )
					{
						GXSoapError = oReader.read();
					}
				}
				// Counts loop passes, not elements, since score and Info can both be consumed in
				// one pass. On failure its negation becomes the result: failing on the third pass
				// returns -3, and that value also ends the loop.
				nOutParmCount = (short)(nOutParmCount+1) ;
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
		// An empty name falls back to OutputScore and an empty namespace to QuaroVo.
		if ( (GXutil.strcmp("", sName) == 0) )
		{
			sName = "OutputScore" ;
		}
		if ( (GXutil.strcmp("", sNameSpace) == 0) )
		{
			sNameSpace = "QuaroVo" ;
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp( GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			// Drops the 10-character prefix, so "[*:nosend]QuaroVo" becomes "QuaroVo".
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
		}
		sNameSpace1 = sNameSpace ;
		oWriter.writeElement("score", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputScore_Score, 5, 3)));
		// When the outer namespace is not QuaroVo, an xmlns of QuaroVo is written right after the
		// score element.
		if ( GXutil.strcmp(sNameSpace1, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		if ( gxTv_SdtOutputScore_Info != null )
		{
			sNameSpace1 = sNameSpace ;
			// When the items share this element's namespace, the nosend prefix keeps each item
			// from declaring it again. Otherwise the items get an explicit QuaroVo.
			if ( GXutil.strcmp(sNameSpace1, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			gxTv_SdtOutputScore_Info.writexmlcollection(oWriter, "Info", sNameSpace1, "Item", sNameSpace1);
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
	 * Score is always added and Info only when the collection exists, so a null Info is missing
	 * from the JSON rather than empty.
	 */
	public void tojson( boolean includeState ,
			boolean includeNonInitialized )
	{
		AddObjectProperty("score", gxTv_SdtOutputScore_Score, false, false);
		if ( gxTv_SdtOutputScore_Info != null )
		{
			AddObjectProperty("Info", gxTv_SdtOutputScore_Info, false, false);
		}
	}

	public java.math.BigDecimal getgxTv_SdtOutputScore_Score( )
	{
		return gxTv_SdtOutputScore_Score ;
	}

	public void setgxTv_SdtOutputScore_Score( java.math.BigDecimal value )
	{
		gxTv_SdtOutputScore_Score = value ;
	}

	/**
	 * Creates an empty collection bound to this object's remoteHandle on first access and sets the
	 * flag to 0 on every call, so merely reading the list marks it as present.
	 */
	public GXBaseCollection<com.quarovo.quarovo.SdtOutputScore_Item> getgxTv_SdtOutputScore_Info( )
	{
		if ( gxTv_SdtOutputScore_Info == null )
		{
			gxTv_SdtOutputScore_Info = new GXBaseCollection<com.quarovo.quarovo.SdtOutputScore_Item> (com.quarovo.quarovo.SdtOutputScore_Item.class, "OutputScore.Item", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputScore_Info_N = (byte)(0) ;
		return gxTv_SdtOutputScore_Info ;
	}

	public void setgxTv_SdtOutputScore_Info( GXBaseCollection<com.quarovo.quarovo.SdtOutputScore_Item> value )
	{
		gxTv_SdtOutputScore_Info_N = (byte)(0) ;
		gxTv_SdtOutputScore_Info = value ;
	}

	/**
	 * Within this class, only SetNull and initialize set the flag to 1.
	 */
	public void setgxTv_SdtOutputScore_Info_SetNull( )
	{
		gxTv_SdtOutputScore_Info_N = (byte)(1) ;
		gxTv_SdtOutputScore_Info = null ;
	}

	/**
	 * Tests the reference alone; the byte flag is not consulted.
	 */
	public boolean getgxTv_SdtOutputScore_Info_IsNull( )
	{
		if ( gxTv_SdtOutputScore_Info == null )
		{
			return true ;
		}
		return false ;
	}

	public byte getgxTv_SdtOutputScore_Info_N( )
	{
		return gxTv_SdtOutputScore_Info_N ;
	}

	public void initialize( int Gx_Line )
	{
		initialize();
	}

	/**
	 * The score starts at -1 rather than 0. Info is flagged null, but an existing collection is
	 * not cleared.
	 */
	public void initialize( )
	{
		gxTv_SdtOutputScore_Score = com.genexus.DecimalUtil.doubleToDec(-1);
		gxTv_SdtOutputScore_Info_N = (byte)(1) ;
		sTagName = "" ;
	}

	/**
	 * Casts the result of clone(), which relies on the class implementing Cloneable.
	 */
	public SdtOutputScore Clone( )
	{
		return (SdtOutputScore)(clone()) ;
	}

	protected java.math.BigDecimal gxTv_SdtOutputScore_Score ;
	protected byte gxTv_SdtOutputScore_Info_N ;
	/**
	 * Scratch state used by readxml during a single call.
	 */
	protected short readOk;
	protected short nOutParmCount;
	protected String sTagName;
	protected boolean formatError;
	protected GXBaseCollection<com.quarovo.quarovo.SdtOutputScore_Item> gxTv_SdtOutputScore_Info=null ;
}
