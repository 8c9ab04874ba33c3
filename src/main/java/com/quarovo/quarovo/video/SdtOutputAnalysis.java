/*
 * Holds the result of a video analysis: a completion flag, a video identifier, a decimal progress
 * value, and five optional collections of labels, scores and regions. Data moves in and out by
 * three paths: IEntity property maps (sdttoentity and entitytosdt), XML (readxml and writexml),
 * and JSON through AddObjectProperty in tojson. Each collection field starts null and is created
 * on demand by its getter or by readxml. writexml and tojson leave a null collection out, while
 * sdttoentity writes an empty list for it. The _N bytes hold 1 for a collection set to null and 0
 * once a getter or setter has touched it; readxml keeps its working state in readOk, outParmCount,
 * tagName and formatError.
 */
package com.quarovo.quarovo.video;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.xml.GXXMLSerializable;
import com.quarovo.quarovo.SdtOutputLabel;
import com.quarovo.quarovo.SdtOutputRegion;
import com.quarovo.quarovo.SdtOutputScore;

import java.math.BigDecimal;

/**
 * Cloneable so that Clone can return a typed copy through clone(); the XML, JSON and entity
 * plumbing comes from GXXMLSerializable.
 */
public final class SdtOutputAnalysis extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	public SdtOutputAnalysis(  )
	{
		// Builds a fresh ModelContext keyed by this class, so callers without a context still get
		// a usable instance.
		this( new com.genexus.ModelContext(SdtOutputAnalysis.class));
	}

	public SdtOutputAnalysis(    com.genexus.ModelContext remoteHandle )
	{
		// The type name passed to the base is "SdtOutputAnalysis", the same in all three
		// constructors.
		super( remoteHandle, "SdtOutputAnalysis");
	}

	public SdtOutputAnalysis(    int remoteHandle ,
										   com.genexus.ModelContext context )
	{
		super( remoteHandle, context, "SdtOutputAnalysis");
	}

	@Override
	public String getJsonMap( String value )
	{
		// Looks the key up in the static jsonMap, which this class creates empty and never fills,
		// so here the lookup returns null for every key.
		return (String)jsonMap.get(value) ;
	}

	/**
	 * Scalars are written as trimmed strings. Each collection becomes a list of child entities,
	 * and a null collection still produces an empty list, so all eight properties are set after
	 * this call.
	 */
	public void sdttoentity( com.artech.base.services.IEntity entity )
	{
		entity.setProperty("Completed", GXutil.trim( GXutil.booltostr( gxTv_SdtOutputAnalysis_Completed)));
		entity.setProperty("VideoId", GXutil.trim( gxTv_SdtOutputAnalysis_Videoid));
		// Progress is formatted with strNoRound using 6 and 2 and then trimmed, the same
		// formatting writexml uses, so entity and XML text agree.
		entity.setProperty("Progress", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputAnalysis_Progress, 6, 2)));
		java.util.List speechEntities = new java.util.LinkedList();
		if (gxTv_SdtOutputAnalysis_Speeches != null)
		{
			int index = 0;
			while (index < gxTv_SdtOutputAnalysis_Speeches.size())
			{
				SdtOutputLabel item = gxTv_SdtOutputAnalysis_Speeches.elementAt(index);
				// The child is created under entity with the "quarovo" namespace and the
				// "OutputLabel" type, then filled by the item's own sdttoentity.
				com.artech.base.services.IEntity itemEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", entity);
				item.sdttoentity(itemEntity);
				speechEntities.add(itemEntity);
				index = index+1;
			}
		}
		entity.setProperty("Speeches", speechEntities);
		java.util.List categoryEntities = new java.util.LinkedList();
		if (gxTv_SdtOutputAnalysis_Categories != null)
		{
			int index = 0;
			while (index < gxTv_SdtOutputAnalysis_Categories.size())
			{
				SdtOutputLabel item = gxTv_SdtOutputAnalysis_Categories.elementAt(index);
				// Categories use the same "OutputLabel" child type as Speeches.
				com.artech.base.services.IEntity itemEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", entity);
				item.sdttoentity(itemEntity);
				categoryEntities.add(itemEntity);
				index = index+1;
			}
		}
		entity.setProperty("Categories", categoryEntities);
		java.util.List sentimentEntities = new java.util.LinkedList();
		if (gxTv_SdtOutputAnalysis_Sentiments != null)
		{
			int index = 0;
			while (index < gxTv_SdtOutputAnalysis_Sentiments.size())
			{
				SdtOutputScore item = gxTv_SdtOutputAnalysis_Sentiments.elementAt(index);
				// Sentiment items map to the "OutputScore" child type.
				com.artech.base.services.IEntity itemEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo", "OutputScore", entity);
				item.sdttoentity(itemEntity);
				sentimentEntities.add(itemEntity);
				index = index+1;
			}
		}
		entity.setProperty("Sentiments", sentimentEntities);
		java.util.List faceEntities = new java.util.LinkedList();
		if (gxTv_SdtOutputAnalysis_Faces != null)
		{
			int index = 0;
			while (index < gxTv_SdtOutputAnalysis_Faces.size())
			{
				SdtOutputRegion item = gxTv_SdtOutputAnalysis_Faces.elementAt(index);
				// Faces and OCRs both map to the "OutputRegion" child type.
				com.artech.base.services.IEntity itemEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo", "OutputRegion", entity);
				item.sdttoentity(itemEntity);
				faceEntities.add(itemEntity);
				index = index+1;
			}
		}
		entity.setProperty("Faces", faceEntities);
		java.util.List ocrEntities = new java.util.LinkedList();
		if (gxTv_SdtOutputAnalysis_Ocrs != null)
		{
			int index = 0;
			while (index < gxTv_SdtOutputAnalysis_Ocrs.size())
			{
				SdtOutputRegion item = gxTv_SdtOutputAnalysis_Ocrs.elementAt(index);
				com.artech.base.services.IEntity itemEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo", "OutputRegion", entity);
				item.sdttoentity(itemEntity);
				ocrEntities.add(itemEntity);
				index = index+1;
			}
		}
		entity.setProperty("OCRs", ocrEntities);
	}

	/**
	 * Scalars are read with optStringProperty and converted by boolval and stringToDec. For each
	 * collection, a missing or null list leaves the field as it was. Otherwise items are appended
	 * to the existing collection without clearing it, so calling this twice on one object
	 * duplicates entries.
	 */
	public void entitytosdt( com.artech.base.services.IEntity entity )
	{
		this.setgxTv_SdtOutputAnalysis_Completed( GXutil.boolval( entity.optStringProperty("Completed")) );
		this.setgxTv_SdtOutputAnalysis_Videoid( entity.optStringProperty("VideoId") );
		this.setgxTv_SdtOutputAnalysis_Progress( DecimalUtil.stringToDec( entity.optStringProperty("Progress")) );
		java.util.List speechEntities = (java.util.List) entity.getProperty("Speeches");
		if (speechEntities != null)
		{
			// Going through the getter creates the collection if needed and sets the _N flag to 0
			// before items are added.
			gxTv_SdtOutputAnalysis_Speeches = getgxTv_SdtOutputAnalysis_Speeches();
			for (Object entry : speechEntities)
			{
				// Each list entry must be an IEntity; any other object makes this cast throw
				// ClassCastException.
				com.artech.base.services.IEntity itemEntity = (com.artech.base.services.IEntity) entry;
				SdtOutputLabel item = new SdtOutputLabel();
				item.entitytosdt(itemEntity);
				gxTv_SdtOutputAnalysis_Speeches.add(item);
			}
		}
		java.util.List categoryEntities = (java.util.List) entity.getProperty("Categories");
		if (categoryEntities != null)
		{
			gxTv_SdtOutputAnalysis_Categories = getgxTv_SdtOutputAnalysis_Categories();
			for (Object entry : categoryEntities)
			{
				com.artech.base.services.IEntity itemEntity = (com.artech.base.services.IEntity) entry;
				SdtOutputLabel item = new SdtOutputLabel();
				item.entitytosdt(itemEntity);
				gxTv_SdtOutputAnalysis_Categories.add(item);
			}
		}
		java.util.List sentimentEntities = (java.util.List) entity.getProperty("Sentiments");
		if (sentimentEntities != null)
		{
			gxTv_SdtOutputAnalysis_Sentiments = getgxTv_SdtOutputAnalysis_Sentiments();
			for (Object entry : sentimentEntities)
			{
				com.artech.base.services.IEntity itemEntity = (com.artech.base.services.IEntity) entry;
				SdtOutputScore item = new SdtOutputScore();
				item.entitytosdt(itemEntity);
				gxTv_SdtOutputAnalysis_Sentiments.add(item);
			}
		}
		java.util.List faceEntities = (java.util.List) entity.getProperty("Faces");
		if (faceEntities != null)
		{
			gxTv_SdtOutputAnalysis_Faces = getgxTv_SdtOutputAnalysis_Faces();
			for (Object entry : faceEntities)
			{
				com.artech.base.services.IEntity itemEntity = (com.artech.base.services.IEntity) entry;
				SdtOutputRegion item = new SdtOutputRegion();
				item.entitytosdt(itemEntity);
				gxTv_SdtOutputAnalysis_Faces.add(item);
			}
		}
		java.util.List ocrEntities = (java.util.List) entity.getProperty("OCRs");
		if (ocrEntities != null)
		{
			gxTv_SdtOutputAnalysis_Ocrs = getgxTv_SdtOutputAnalysis_Ocrs();
			for (Object entry : ocrEntities)
			{
				com.artech.base.services.IEntity itemEntity = (com.artech.base.services.IEntity) entry;
				SdtOutputRegion item = new SdtOutputRegion();
				item.entitytosdt(itemEntity);
				gxTv_SdtOutputAnalysis_Ocrs.add(item);
			}
		}
	}

	/**
	 * If the current element is empty (simple), 1 is returned at once and no field changes.
	 * Otherwise child elements are read until the reader returns to the closing tag named tagName
	 * or a read returns 0 or less. The result is the last reader status, or the negative iteration
	 * count on failure.
	 */
	@Override
	public short readxml( com.genexus.xml.XMLReader oReader ,
										String sName )
	{
		formatError = false ;
		tagName = oReader.getName() ;
		// tagName is captured before reading on, because the loop detects the end by the reader
		// coming back to an element with the same name.
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = oReader.read() ;
			outParmCount = (short) (0) ;
			// Node type 1 is treated as an opening node. The loop keeps going on an opening node
			// even if it shares tagName's name, so a nested element with the parent's name does
			// not end the loop.
			while ( ( ( GXutil.strcmp(oReader.getName(), tagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = (short) (0) ;
				// The eight name checks run in sequence within one pass, and each match advances
				// the reader. A single pass can therefore consume several elements when they
				// appear in this order, for example Completed followed by VideoId.
				if ( GXutil.strcmp2(oReader.getLocalName(), "Completed") )
				{
					// Only the exact text "true" or "1" sets the flag; anything else, including
					// empty text, clears it.
					gxTv_SdtOutputAnalysis_Completed = GXutil.strcmp(oReader.getValue(), "true") == 0 || GXutil.strcmp(oReader.getValue(), "1") == 0 ;
					// GXSoapError still holds the status of the read that reached this element, so
					// readOk reflects whether that read succeeded.
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "VideoId") )
				{
					gxTv_SdtOutputAnalysis_Videoid = oReader.getValue() ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Progress") )
				{
					gxTv_SdtOutputAnalysis_Progress = DecimalUtil.stringToDec( oReader.getValue()) ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Speeches") )
				{
					// The collection is created only when absent, so reading into an object that
					// already holds speeches appends to them.
					if ( gxTv_SdtOutputAnalysis_Speeches == null )
					{
						gxTv_SdtOutputAnalysis_Speeches = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle) ;
					}
					// An empty Speeches element skips readxmlcollection, leaving a created but
					// empty collection.
					if ( oReader.getIsSimple() == 0 )
						GXSoapError = gxTv_SdtOutputAnalysis_Speeches.readxmlcollection(oReader, "Speeches", "Item") ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					// The extra read moves past the closing Speeches tag when the reader is still
					// on it; if the reader has already moved on, no read happens.
					if ( GXutil.strcmp2(oReader.getLocalName(), "Speeches") )
						GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Categories") )
				{
					if ( gxTv_SdtOutputAnalysis_Categories == null )
					{
						// Categories follow the same pattern as Speeches: create if absent, read
						// the items, then step past the closing tag.
						gxTv_SdtOutputAnalysis_Categories = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle) ;
					}
					if ( oReader.getIsSimple() == 0 )
						GXSoapError = gxTv_SdtOutputAnalysis_Categories.readxmlcollection(oReader, "Categories", "Item") ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					if ( GXutil.strcmp2(oReader.getLocalName(), "Categories") )
						GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Sentiments") )
				{
					if ( gxTv_SdtOutputAnalysis_Sentiments == null )
					{
						// Sentiments are read as OutputScore items under "Item" elements.
						gxTv_SdtOutputAnalysis_Sentiments = new GXBaseCollection<SdtOutputScore>(SdtOutputScore.class, "OutputScore", "QuaroVo", remoteHandle) ;
					}
					if ( oReader.getIsSimple() == 0 )
						GXSoapError = gxTv_SdtOutputAnalysis_Sentiments.readxmlcollection(oReader, "Sentiments", "Item") ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					if ( GXutil.strcmp2(oReader.getLocalName(), "Sentiments") )
						GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Faces") )
				{
					if ( gxTv_SdtOutputAnalysis_Faces == null )
					{
						// Faces and OCRs both hold OutputRegion items.
						gxTv_SdtOutputAnalysis_Faces = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle) ;
					}
					if ( oReader.getIsSimple() == 0 )
						GXSoapError = gxTv_SdtOutputAnalysis_Faces.readxmlcollection(oReader, "Faces", "Item") ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					if ( GXutil.strcmp2(oReader.getLocalName(), "Faces") )
						GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "OCRs") )
				{
					if ( gxTv_SdtOutputAnalysis_Ocrs == null )
					{
						gxTv_SdtOutputAnalysis_Ocrs = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle) ;
					}
					if ( oReader.getIsSimple() == 0 )
						GXSoapError = gxTv_SdtOutputAnalysis_Ocrs.readxmlcollection(oReader, "OCRs", "Item") ;
					if ( GXSoapError > 0 )
						readOk = (short) (1) ;
					if ( GXutil.strcmp2(oReader.getLocalName(), "OCRs") )
						GXSoapError = oReader.read() ;
				}
				// Counts loop passes, not elements; the count becomes the error code below.
				outParmCount = (short) (outParmCount+1) ;
				// readOk stays 0 when no name matched, so an unknown child element stops parsing
				// instead of being skipped.
				if ( ( readOk == 0 ) || formatError )
				{
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Error reading " + tagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Message: " + oReader.readRawXML() ;
					// The code is negative and equals the pass number. For example, an unknown
					// element met on the third pass returns -3 after the message is added to
					// sSOAPErrMsg.
					GXSoapError = (short) (outParmCount*-1) ;
					break  ;
				}
			}
			return GXSoapError ;
		}
		return 1 ;
	}

	@Override
	public void writexml( com.genexus.xml.XMLWriter oWriter ,
										 String sName ,
										 String sNamespace )
	{
		// Delegates with sIncludeState set to true.
		writexml(oWriter, sName, sNamespace, true);
	}

	@Override
	public void writexml( com.genexus.xml.XMLWriter oWriter ,
										 String sName ,
										 String sNamespace ,
										 boolean sIncludeState )
	{
		// An empty element name or namespace falls back to "OutputAnalysis" and "QuaroVo".
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "OutputAnalysis" ;
		}
		if ( GXutil.strcmp("", sNamespace) == 0 )
		{
			sNamespace = "QuaroVo" ;
		}
		// The element is opened before the xmlns check, so the attribute written next attaches to
		// this element.
		oWriter.writeStartElement(sName);
		// A namespace that starts with the 10-character marker "[*:nosend]" suppresses the xmlns
		// attribute, and the marker is then removed. For example, "[*:nosend]QuaroVo" writes no
		// attribute and leaves "QuaroVo" for the checks below.
		if ( GXutil.strcmp(GXutil.left( sNamespace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNamespace);
		}
		else
		{
			sNamespace = GXutil.right( sNamespace, GXutil.len( sNamespace)-10) ;
		}
		// Completed is written as the text from booltostr of the flag, trimmed on the right.
		oWriter.writeElement("Completed", GXutil.rtrim( GXutil.booltostr( gxTv_SdtOutputAnalysis_Completed)));
		// An element-level xmlns is written only when the enclosing namespace is not already
		// QuaroVo.
		if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeElement("VideoId", GXutil.rtrim( gxTv_SdtOutputAnalysis_Videoid));
		if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// Progress uses the same strNoRound formatting with 6 and 2 as sdttoentity.
		oWriter.writeElement("Progress", GXutil.trim( GXutil.strNoRound( gxTv_SdtOutputAnalysis_Progress, 6, 2)));
		if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		// A null collection writes nothing at all, while a non-null empty collection still writes
		// its Speeches element.
		if ( gxTv_SdtOutputAnalysis_Speeches != null )
		{
			String sNameSpace1 ;
			// When the parent already declares QuaroVo, the marker is passed down so the
			// collection and its items do not repeat the declaration.
			if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			// The same namespace string is passed for both the collection element and its "Item"
			// children.
			gxTv_SdtOutputAnalysis_Speeches.writexmlcollection(oWriter, "Speeches", sNameSpace1, "Item", sNameSpace1);
		}
		if ( gxTv_SdtOutputAnalysis_Categories != null )
		{
			String sNameSpace1 ;
			if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			// Categories, Sentiments, Faces and OCRs repeat the Speeches logic with their own
			// element names.
			gxTv_SdtOutputAnalysis_Categories.writexmlcollection(oWriter, "Categories", sNameSpace1, "Item", sNameSpace1);
		}
		if ( gxTv_SdtOutputAnalysis_Sentiments != null )
		{
			String sNameSpace1 ;
			if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			gxTv_SdtOutputAnalysis_Sentiments.writexmlcollection(oWriter, "Sentiments", sNameSpace1, "Item", sNameSpace1);
		}
		if ( gxTv_SdtOutputAnalysis_Faces != null )
		{
			String sNameSpace1 ;
			if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			gxTv_SdtOutputAnalysis_Faces.writexmlcollection(oWriter, "Faces", sNameSpace1, "Item", sNameSpace1);
		}
		if ( gxTv_SdtOutputAnalysis_Ocrs != null )
		{
			String sNameSpace1 ;
			if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
			{
				sNameSpace1 = "[*:nosend]QuaroVo" ;
			}
			else
			{
				sNameSpace1 = "QuaroVo" ;
			}
			gxTv_SdtOutputAnalysis_Ocrs.writexmlcollection(oWriter, "OCRs", sNameSpace1, "Item", sNameSpace1);
		}
		// Closes the element opened with sName; every child above must already be written.
		oWriter.writeEndElement();
	}

	@Override
	public void tojson( )
	{
		// Both flags default to true through the overload chain.
		tojson(true) ;
	}

	@Override
	public void tojson( boolean includeState )
	{
		tojson(includeState, true);
	}

	@Override
	public void tojson( boolean includeState ,
									  boolean includeNonInitialized )
	{
		// The three scalars are always added, even when Videoid is empty or Progress is zero.
		AddObjectProperty("Completed", gxTv_SdtOutputAnalysis_Completed, false, false);
		AddObjectProperty("VideoId", gxTv_SdtOutputAnalysis_Videoid, false, false);
		AddObjectProperty("Progress", gxTv_SdtOutputAnalysis_Progress, false, false);
		// Collections are added only when non-null, so a collection that no getter or reader has
		// created is absent from the JSON.
		if (gxTv_SdtOutputAnalysis_Speeches != null)
		{
			AddObjectProperty("Speeches", gxTv_SdtOutputAnalysis_Speeches, false, false);
		}
		if (gxTv_SdtOutputAnalysis_Categories != null)
		{
			AddObjectProperty("Categories", gxTv_SdtOutputAnalysis_Categories, false, false);
		}
		if (gxTv_SdtOutputAnalysis_Sentiments != null)
		{
			AddObjectProperty("Sentiments", gxTv_SdtOutputAnalysis_Sentiments, false, false);
		}
		if (gxTv_SdtOutputAnalysis_Faces != null)
		{
			AddObjectProperty("Faces", gxTv_SdtOutputAnalysis_Faces, false, false);
		}
		if (gxTv_SdtOutputAnalysis_Ocrs != null)
		{
			AddObjectProperty("OCRs", gxTv_SdtOutputAnalysis_Ocrs, false, false);
		}
	}

	public boolean getgxTv_SdtOutputAnalysis_Completed( )
	{
		return gxTv_SdtOutputAnalysis_Completed ;
	}

	public void setgxTv_SdtOutputAnalysis_Completed( boolean value )
	{
		gxTv_SdtOutputAnalysis_Completed = value;
	}

	public String getgxTv_SdtOutputAnalysis_Videoid( )
	{
		return gxTv_SdtOutputAnalysis_Videoid ;
	}

	public void setgxTv_SdtOutputAnalysis_Videoid( String value )
	{
		gxTv_SdtOutputAnalysis_Videoid = value;
	}

	public BigDecimal getgxTv_SdtOutputAnalysis_Progress( )
	{
		return gxTv_SdtOutputAnalysis_Progress ;
	}

	public void setgxTv_SdtOutputAnalysis_Progress( BigDecimal value )
	{
		gxTv_SdtOutputAnalysis_Progress = value;
	}

	/**
	 * > List of recognized speeches in the video.
	 */
	public  GXBaseCollection<SdtOutputLabel> getgxTv_SdtOutputAnalysis_Speeches( )
	{
		// Created on first access with the "OutputLabel" type name, the "QuaroVo" namespace and
		// this object's remoteHandle. Even a read-only call makes the field non-null and sets _N
		// to 0, so writexml and tojson will emit it afterwards.
		if ( gxTv_SdtOutputAnalysis_Speeches == null )
		{
			gxTv_SdtOutputAnalysis_Speeches = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputAnalysis_Speeches_N = (byte) (0) ;
		return gxTv_SdtOutputAnalysis_Speeches ;
	}

	/**
	 * Sets _N to 0 even when value is null, so the flag alone does not show whether the field is
	 * null.
	 */
	public void setgxTv_SdtOutputAnalysis_Speeches( GXBaseCollection<SdtOutputLabel> value )
	{
		gxTv_SdtOutputAnalysis_Speeches_N = (byte) (0) ;

		gxTv_SdtOutputAnalysis_Speeches = value;
	}

	/**
	 * Sets the flag to 1 and drops the collection, so writexml and tojson omit it until a getter
	 * recreates it.
	 */
	public void setgxTv_SdtOutputAnalysis_Speeches_SetNull( )
	{
		gxTv_SdtOutputAnalysis_Speeches_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Speeches = null ;
	}

	public boolean getgxTv_SdtOutputAnalysis_Speeches_IsNull( )
	{
		// Tests the field itself, not the _N flag.
		return (gxTv_SdtOutputAnalysis_Speeches==null) ;
	}

	public byte getgxTv_SdtOutputAnalysis_Speeches_N( )
	{
		return gxTv_SdtOutputAnalysis_Speeches_N ;
	}

	/**
	 * > List of recognized categories.
	 */
	public  GXBaseCollection<SdtOutputLabel> getgxTv_SdtOutputAnalysis_Categories( )
	{
		// Same lazy creation as Speeches, with the OutputLabel item type.
		if ( gxTv_SdtOutputAnalysis_Categories == null )
		{
			gxTv_SdtOutputAnalysis_Categories = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputAnalysis_Categories_N = (byte) (0) ;
		return gxTv_SdtOutputAnalysis_Categories ;
	}

	public void setgxTv_SdtOutputAnalysis_Categories( GXBaseCollection<SdtOutputLabel> value )
	{
		// The flag is set to 0 before the value is stored, whatever the value is.
		gxTv_SdtOutputAnalysis_Categories_N = (byte) (0) ;

		gxTv_SdtOutputAnalysis_Categories = value;
	}

	public void setgxTv_SdtOutputAnalysis_Categories_SetNull( )
	{
		gxTv_SdtOutputAnalysis_Categories_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Categories = null ;
	}

	public boolean getgxTv_SdtOutputAnalysis_Categories_IsNull( )
	{
		return (gxTv_SdtOutputAnalysis_Categories==null) ;
	}

	public byte getgxTv_SdtOutputAnalysis_Categories_N( )
	{
		return gxTv_SdtOutputAnalysis_Categories_N ;
	}

	/**
	 * > List of recognized sentiments (scores).
	 */
	public  GXBaseCollection<SdtOutputScore> getgxTv_SdtOutputAnalysis_Sentiments( )
	{
		if ( gxTv_SdtOutputAnalysis_Sentiments == null )
		{
			// Created with the "OutputScore" type name on first access.
			gxTv_SdtOutputAnalysis_Sentiments = new GXBaseCollection<SdtOutputScore>(SdtOutputScore.class, "OutputScore", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputAnalysis_Sentiments_N = (byte) (0) ;
		return gxTv_SdtOutputAnalysis_Sentiments ;
	}

	public void setgxTv_SdtOutputAnalysis_Sentiments( GXBaseCollection<SdtOutputScore> value )
	{
		gxTv_SdtOutputAnalysis_Sentiments_N = (byte) (0) ;

		gxTv_SdtOutputAnalysis_Sentiments = value;
	}

	public void setgxTv_SdtOutputAnalysis_Sentiments_SetNull( )
	{
		gxTv_SdtOutputAnalysis_Sentiments_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Sentiments = null ;
	}

	public boolean getgxTv_SdtOutputAnalysis_Sentiments_IsNull( )
	{
		return (gxTv_SdtOutputAnalysis_Sentiments==null) ;
	}

	public byte getgxTv_SdtOutputAnalysis_Sentiments_N( )
	{
		return gxTv_SdtOutputAnalysis_Sentiments_N ;
	}

	/**
	 * > List of recognized faces in the video.
	 */
	public  GXBaseCollection<SdtOutputRegion> getgxTv_SdtOutputAnalysis_Faces( )
	{
		if ( gxTv_SdtOutputAnalysis_Faces == null )
		{
			// Created with the "OutputRegion" type name on first access.
			gxTv_SdtOutputAnalysis_Faces = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputAnalysis_Faces_N = (byte) (0) ;
		return gxTv_SdtOutputAnalysis_Faces ;
	}

	public void setgxTv_SdtOutputAnalysis_Faces( GXBaseCollection<SdtOutputRegion> value )
	{
		gxTv_SdtOutputAnalysis_Faces_N = (byte) (0) ;

		gxTv_SdtOutputAnalysis_Faces = value;
	}

	public void setgxTv_SdtOutputAnalysis_Faces_SetNull( )
	{
		gxTv_SdtOutputAnalysis_Faces_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Faces = null ;
	}

	public boolean getgxTv_SdtOutputAnalysis_Faces_IsNull( )
	{
		return (gxTv_SdtOutputAnalysis_Faces==null) ;
	}

	public byte getgxTv_SdtOutputAnalysis_Faces_N( )
	{
		return gxTv_SdtOutputAnalysis_Faces_N ;
	}

	/**
	 * > List of recognized OCR texts in the video.
	 */
	public  GXBaseCollection<SdtOutputRegion> getgxTv_SdtOutputAnalysis_Ocrs( )
	{
		if ( gxTv_SdtOutputAnalysis_Ocrs == null )
		{
			// OCRs share the "OutputRegion" item type with Faces.
			gxTv_SdtOutputAnalysis_Ocrs = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle);
		}
		gxTv_SdtOutputAnalysis_Ocrs_N = (byte) (0) ;
		return gxTv_SdtOutputAnalysis_Ocrs ;
	}

	public void setgxTv_SdtOutputAnalysis_Ocrs( GXBaseCollection<SdtOutputRegion> value )
	{
		gxTv_SdtOutputAnalysis_Ocrs_N = (byte) (0) ;

		gxTv_SdtOutputAnalysis_Ocrs = value;
	}

	public void setgxTv_SdtOutputAnalysis_Ocrs_SetNull( )
	{
		gxTv_SdtOutputAnalysis_Ocrs_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Ocrs = null ;
	}

	public boolean getgxTv_SdtOutputAnalysis_Ocrs_IsNull( )
	{
		return (gxTv_SdtOutputAnalysis_Ocrs==null) ;
	}

	public byte getgxTv_SdtOutputAnalysis_Ocrs_N( )
	{
		return gxTv_SdtOutputAnalysis_Ocrs_N ;
	}

	/**
	 * Ix is not used; the call is the same as initialize().
	 */
	public void initialize( int Ix )
	{
		initialize( ) ;
	}

	@Override
	public void initialize( )
	{
		// Videoid becomes empty and Progress zero. Completed and the collection fields are not
		// touched, while all five _N flags are set to 1.
		gxTv_SdtOutputAnalysis_Videoid = "" ;
		gxTv_SdtOutputAnalysis_Progress = DecimalUtil.ZERO ;
		gxTv_SdtOutputAnalysis_Speeches_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Categories_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Sentiments_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Faces_N = (byte) (1) ;
		gxTv_SdtOutputAnalysis_Ocrs_N = (byte) (1) ;
		tagName = "" ;
	}

	public SdtOutputAnalysis Clone( )
	{
		// Returns whatever clone() produces, cast to this type.
		return (SdtOutputAnalysis)(clone()) ;
	}

	/**
	 * Each _N byte is 1 after initialize or SetNull and 0 after any getter or setter of its
	 * collection.
	 */
	protected byte gxTv_SdtOutputAnalysis_Speeches_N ;
	protected byte gxTv_SdtOutputAnalysis_Categories_N ;
	protected byte gxTv_SdtOutputAnalysis_Sentiments_N ;
	protected byte gxTv_SdtOutputAnalysis_Faces_N ;
	protected byte gxTv_SdtOutputAnalysis_Ocrs_N ;
	/**
	 * readOk and outParmCount are per-pass scratch values for readxml: a match flag and the pass
	 * counter used for the negative error code.
	 */
	protected short readOk ;
	protected short outParmCount ;
	protected String gxTv_SdtOutputAnalysis_Videoid ;
	/**
	 * Holds the name of the element readxml started on, used to detect its closing tag.
	 */
	protected String tagName ;
	protected boolean gxTv_SdtOutputAnalysis_Completed ;
	/**
	 * Reset to false at the start of each readxml and checked with readOk after every pass.
	 */
	protected boolean formatError ;
	/**
	 * Set to DecimalUtil.ZERO by initialize; sdttoentity, writexml and tojson read it as it
	 * stands.
	 */
	protected BigDecimal gxTv_SdtOutputAnalysis_Progress ;
	protected GXBaseCollection<SdtOutputLabel> gxTv_SdtOutputAnalysis_Speeches=null ;
	protected GXBaseCollection<SdtOutputLabel> gxTv_SdtOutputAnalysis_Categories=null ;
	protected GXBaseCollection<SdtOutputScore> gxTv_SdtOutputAnalysis_Sentiments=null ;
	protected GXBaseCollection<SdtOutputRegion> gxTv_SdtOutputAnalysis_Faces=null ;
	protected GXBaseCollection<SdtOutputRegion> gxTv_SdtOutputAnalysis_Ocrs=null ;
	/**
	 * Backs getJsonMap and is created empty once per class load.
	 */
	private static java.util.HashMap jsonMap ;
	static {
		jsonMap = new java.util.HashMap();
	}
}
