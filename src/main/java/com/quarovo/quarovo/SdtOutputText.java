/*
 * Holds a text string with a decimal confidence and an optional list of SdtOutputText_Item
 * entries, and converts it between an IEntity, XML and JSON the same way SdtOutputScore does for
 * its score. writexml emits text, confidence and Info in that order and hands each list entry to
 * SdtOutputText_Item. The Info list is created lazily, by its getter or by readxml. Its byte flag
 * is 1 after initialize or SetNull and 0 once the list is fetched or set.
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
public final  class SdtOutputText extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	private static HashMap mapper = new HashMap();
	public SdtOutputText( )
	{
		this(  new ModelContext(SdtOutputText.class));
	}

	public SdtOutputText( ModelContext context )
	{
		super( context, "SdtOutputText");
	}

	public SdtOutputText( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "SdtOutputText");
	}

	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}

	/**
	 * Info is set even when there is no collection, as an empty list. Each entry becomes a child
	 * entity of enti with type OutputText.Item.
	 */
	public void sdttoentity(IEntity enti)
	{
		enti.setProperty("text", GXutil.trim( gxTv_SdtOutputText_Text));
		// Confidence uses the same strNoRound formatting with 5 and 3 as writexml, so entity and
		// XML carry identical text.
		enti.setProperty("confidence", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputText_Confidence, 5, 3)));
		LinkedList Infocollection = new LinkedList();
		if (gxTv_SdtOutputText_Info != null)
		{
			for (int i=0; i<gxTv_SdtOutputText_Info.size(); i++)
			{
				com.quarovo.quarovo.SdtOutputText_Item sdt = gxTv_SdtOutputText_Info.elementAt(i);
				IEntity Infoitem = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputText.Item", enti);
				sdt.sdttoentity(Infoitem);
				Infocollection.add(Infoitem);
			}
		}
		enti.setProperty("Info",Infocollection);
	}

	/**
	 * Text is stored untrimmed and confidence goes through stringToDec. A non-null Info list
	 * creates the collection through its getter, which clears the null flag, and new items are
	 * appended after any already present.
	 */
	public void entitytosdt(IEntity entd)
	{
		setgxTv_SdtOutputText_Text( entd.optStringProperty("text"));
		setgxTv_SdtOutputText_Confidence( DecimalUtil.stringToDec(entd.optStringProperty("confidence")));
		List Infolst = (List) entd.getProperty("Info");
		if (Infolst != null)
		{
			gxTv_SdtOutputText_Info=  getgxTv_SdtOutputText_Info();
			for (IEntity Info : (List<IEntity>) Infolst)
			{
				com.quarovo.quarovo.SdtOutputText_Item sdtItem = new com.quarovo.quarovo.SdtOutputText_Item();
				sdtItem.entitytosdt(Info);
				gxTv_SdtOutputText_Info.add(sdtItem);
			}
		}

	}

	/**
	 * Each pass tests text, then confidence, then Info against the current node. Fields arriving
	 * in that order can all be consumed in one pass; fields in any other order take a pass each.
	 * For example, confidence followed by text takes two passes.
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
				// Reset on each pass; a pass where none of the three names matches leaves it at 0
				// and triggers the error below.
				readOk = (short)(0) ;
				if ( GXutil.strcmp2( oReader.getLocalName(), "text") )
				{
					gxTv_SdtOutputText_Text = oReader.getValue() ;
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "confidence") )
				{
					gxTv_SdtOutputText_Confidence = com.genexus.DecimalUtil.stringToDec( oReader.getValue()) ;
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Info") )
				{
					if ( gxTv_SdtOutputText_Info == null )
					{
						// Created here without touching the null flag, unlike the getter.
						gxTv_SdtOutputText_Info = new GXBaseCollection<com.quarovo.quarovo.SdtOutputText_Item> (com.quarovo.quarovo.SdtOutputText_Item.class, "OutputText.Item", "QuaroVo", remoteHandle);
					}
					if ( oReader.getIsSimple() == 0 )
					{
						// The collection reader's result replaces GXSoapError, so a result of 0 or
						// below from inside the list also ends this loop.
						GXSoapError = gxTv_SdtOutputText_Info.readxmlcollection(oReader, "Info", "Item") ;
					}
					if ( ( GXSoapError > 0 ) )
					{
						readOk = (short)(1) ;
					}
					// Advances past the Info node only when the collection reader left the cursor
					// on it.
					if ( GXutil.strcmp2( oReader.getLocalName(), "Info") )
					{
						GXSoapError = oReader.read();
					}
				}
				nOutParmCount = (short)(nOutParmCount+1) ;
				if ( ( readOk == 0 ) || ( formatError ) )
				{
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+ "Error reading " + sTagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+ "Message: " + oReader.readRawXML() ;
					// Negated pass count: failing on the second pass returns -2, and any value of
					// 0 or below ends the while condition.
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
		// An empty name defaults to OutputText and an empty namespace to QuaroVo.
		if ( (GXutil.strcmp("", sName) == 0) )
		{
			sName = "OutputText" ;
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
			// Stripping the 10-character prefix turns "[*:nosend]QuaroVo" into "QuaroVo".
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
		}
		sNameSpace1 = sNameSpace ;
		oWriter.writeElement("text", GXutil.rtrim( gxTv_SdtOutputText_Text));
		// Each scalar element written under a namespace other than QuaroVo is followed by an xmlns
		// attribute of QuaroVo.
		if ( GXutil.strcmp(sNameSpace1, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeElement("confidence", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputText_Confidence, 5, 3)));
		if ( GXutil.strcmp(sNameSpace1, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// A null collection writes no Info element at all, the same way tojson omits Info.
		if ( gxTv_SdtOutputText_Info != null )
		{
			sNameSpace1 = sNameSpace ;
			// When the item namespace matches this element's, the nosend prefix keeps each item
			// from declaring it again. Otherwise the items get an explicit QuaroVo.
			if ( GXutil.strcmp(sNameSpace1, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			gxTv_SdtOutputText_Info.writexmlcollection(oWriter, "Info", sNameSpace1, "Item", sNameSpace1);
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

	public void tojson( boolean includeState ,
			boolean includeNonInitialized )
	{
		AddObjectProperty("text", gxTv_SdtOutputText_Text, false, false);
		AddObjectProperty("confidence", gxTv_SdtOutputText_Confidence, false, false);
		if ( gxTv_SdtOutputText_Info != null )
		{
			AddObjectProperty("Info", gxTv_SdtOutputText_Info, false, false);
		}
	}

	public String getgxTv_SdtOutputText_Text( )
	{
		return gxTv_SdtOutputText_Text ;
	}

	public void setgxTv_SdtOutputText_Text( String value )
	{
		gxTv_SdtOutputText_Text = value ;
	}

	public java.math.BigDecimal getgxTv_SdtOutputText_Confidence( )
	{
		return gxTv_SdtOutputText_Confidence ;
	}

	public void setgxTv_SdtOutputText_Confidence( java.math.BigDecimal value )
	{
		gxTv_SdtOutputText_Confidence = value ;
	}

	/**
	 * Because the list is created on first access, callers can add items straight to the returned
	 * collection. The flag is cleared on every call, not just on creation.
	 */
	public GXBaseCollection<com.quarovo.quarovo.SdtOutputText_Item> getgxTv_SdtOutputText_Info( )
	{
		if ( gxTv_SdtOutputText_Info == null )
		{
			gxTv_SdtOutputText_Info = new GXBaseCollection<com.quarovo.quarovo.SdtOutputText_Item> (com.quarovo.quarovo.SdtOutputText_Item.class, "OutputText.Item", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputText_Info_N = (byte)(0) ;
		return gxTv_SdtOutputText_Info ;
	}

	public void setgxTv_SdtOutputText_Info( GXBaseCollection<com.quarovo.quarovo.SdtOutputText_Item> value )
	{
		gxTv_SdtOutputText_Info_N = (byte)(0) ;
		gxTv_SdtOutputText_Info = value ;
	}

	public void setgxTv_SdtOutputText_Info_SetNull( )
	{
		gxTv_SdtOutputText_Info_N = (byte)(1) ;
		gxTv_SdtOutputText_Info = null ;
	}

	public boolean getgxTv_SdtOutputText_Info_IsNull( )
	{
		if ( gxTv_SdtOutputText_Info == null )
		{
			return true ;
		}
		return false ;
	}

	public byte getgxTv_SdtOutputText_Info_N( )
	{
		return gxTv_SdtOutputText_Info_N ;
	}

	public void initialize( int Gx_Line )
	{
		initialize();
	}

	/**
	 * Confidence starts at zero, whereas the score in SdtOutputScore starts at -1. Info is flagged
	 * null, but an existing collection is kept.
	 */
	public void initialize( )
	{
		gxTv_SdtOutputText_Text = "" ;
		gxTv_SdtOutputText_Confidence = com.genexus.DecimalUtil.ZERO;
		gxTv_SdtOutputText_Info_N = (byte)(1) ;
		sTagName = "" ;
	}

	/**
	 * Casts the result of clone(), which relies on the class implementing Cloneable.
	 */
	public SdtOutputText Clone( )
	{
		return (SdtOutputText)(clone()) ;
	}

	protected String gxTv_SdtOutputText_Text ;
	protected java.math.BigDecimal gxTv_SdtOutputText_Confidence ;
	protected byte gxTv_SdtOutputText_Info_N ;
	/**
	 * Scratch state for readxml: sTagName and formatError are set on each call, and readOk on each
	 * pass.
	 */
	protected short readOk;
	protected short nOutParmCount;
	protected String sTagName;
	protected boolean formatError;
	protected GXBaseCollection<com.quarovo.quarovo.SdtOutputText_Item> gxTv_SdtOutputText_Info=null ;
}
