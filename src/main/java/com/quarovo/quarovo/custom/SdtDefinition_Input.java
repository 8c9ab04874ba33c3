/*
 * Models an input definition as an optional collection of feature items and converts it between an
 * IEntity tree (sdttoentity and entitytosdt), XML (readxml and writexml) and JSON (tojson). Each
 * conversion hands the per-item work to SdtDefinition_Input_Feature, so a change to the item
 * layout only touches that class. The collection is created lazily by the getter and by readxml. A
 * separate byte flag records whether the collection was assigned or explicitly nulled, and
 * initialize marks it as null.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final  class SdtDefinition_Input extends GXXMLSerializable implements Cloneable, Serializable
{
	/**
	 * This map is private and this class never adds entries, so getJsonMap returns null for every
	 * key.
	 */
	private static HashMap mapper = new HashMap();

	@Override
	public String getJsonMap( String value )
	{
		return (String) mapper.get(value);
	}

	public SdtDefinition_Input( )
	{
		this(new ModelContext(SdtDefinition_Input.class));
	}

	public SdtDefinition_Input( ModelContext context )
	{
		super( context, "SdtDefinition_Input" );
	}

	public SdtDefinition_Input( int remoteHandle ,
							    ModelContext context )
	{
		super( remoteHandle , context, "SdtDefinition_Input" );
	}

	public void sdttoentity( IEntity entity )
	{
		IEntity entityToAdd;

		// The property is set even when the collection is null, in which case "Features" becomes
		// an empty list.
		List result = new LinkedList();
		if (this.gxTv_SdtDefinition_Input_Features != null)
		{
			for(int i=0; i < this.gxTv_SdtDefinition_Input_Features.size(); i++)
			{
				SdtDefinition_Input_Feature sdt = this.gxTv_SdtDefinition_Input_Features.elementAt(i);
				// Each child entity is created with the parent entity passed in and filled by the
				// item's own sdttoentity, so list order matches collection order.
				entityToAdd = AndroidContext.ApplicationContext.createEntity("quarovo.custom","Definition.Input.Feature", entity);
				sdt.sdttoentity(entityToAdd);
				result.add(entityToAdd);
			}
		}
		entity.setProperty("Features", result);
	}
	public void entitytosdt( IEntity entity )
	{
		IEntity entityToAdd;

		List result = (List)entity.getProperty("Features");
		// A missing "Features" property leaves the collection untouched; otherwise the getter
		// creates it if needed and sets the null flag to 0.
		if (result != null)
		{
			this.gxTv_SdtDefinition_Input_Features = getgxTv_SdtDefinition_Input_Features();
			for(int i=0; i <result.size(); i++)
			{
				SdtDefinition_Input_Feature sdt = new SdtDefinition_Input_Feature();
				entityToAdd = (IEntity)result.get(i);
				sdt.entitytosdt(entityToAdd);
				// Items are appended to whatever the collection already holds, so calling this
				// twice with the same entity repeats every item.
				gxTv_SdtDefinition_Input_Features.add(sdt);
			}
		}
	}

	@Override
	public short readxml( XMLReader oReader ,
						  String sName )
	{
		formatError = false;
		sTagName = oReader.getName() ;
		// An element with no content returns 1 straight away and leaves the collection as it was.
		if ( oReader.getIsSimple() == 0 )
		{
			short readcount= oReader.read();
			nOutParmCount = 0;
			// The loop stops once the reader sits on a node named like the start tag whose node
			// type is not 1, or once a read returns 0 or less.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( ( oReader.getNodeType() == 1 ) ) ) && ( readcount > 0 ) )
			{
				readOk = (short)(0);
				// Only a Features child is accepted; any other element leaves readOk at 0 and ends
				// the loop through the error branch below.
				if ( GXutil.strcmp2(oReader.getLocalName(), "Features") )
				{
					if ( gxTv_SdtDefinition_Input_Features == null )
					{
						gxTv_SdtDefinition_Input_Features = new GXBaseCollection<SdtDefinition_Input_Feature>(SdtDefinition_Input_Feature.class, "Definition.Input.Feature", "QuaroVo", remoteHandle);
					}
					if ( oReader.getIsSimple() == 0 )
					{
						// The collection reader consumes the Feature children and its result
						// decides readOk; the read below then steps past the Features node if the
						// reader is still on it.
						readcount = gxTv_SdtDefinition_Input_Features.readxmlcollection(oReader, "Features", "Feature");
					}
					if ( readcount > 0 )
					{
						readOk = (short)(1);
					}
					if ( GXutil.strcmp2(oReader.getLocalName(), "Features") )
					{
						readcount = oReader.read();
					}
				}
				nOutParmCount = (short)(nOutParmCount+1);
				// On failure the raw XML is appended to the shared SOAP error message and the
				// number of children processed is returned negated, for example -1 when the first
				// child is not Features.
				if ( readOk == 0 || formatError )
				{
					context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine() ;
					context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML();
					readcount = (short)(nOutParmCount*-1);
					break;
				}
			}
			return readcount ;
		}
		return 1 ;
	}

	@Override
	public void writexml( XMLWriter oWriter ,
						  String sName ,
						  String sNameSpace )
	{
		writexml( oWriter,  sName,  sNameSpace,  true);
	}

	@Override
	public void writexml( XMLWriter oWriter ,
						  String sName ,
						  String sNameSpace ,
						  boolean sIncludeNamespace)
	{
		// An empty element name falls back to the default name.
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "QuaroVo\\Custom\\Definition.Input";
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			// The 10-character prefix is dropped, so "[*:nosend]QuaroVo" becomes "QuaroVo" for
			// the checks below.
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// A null collection writes an empty element with no Features child.
		if ( gxTv_SdtDefinition_Input_Features != null )
		{
			String sNameSpace1;
			sNameSpace1 = "QuaroVo";
			// When the enclosing namespace is already QuaroVo, the prefix stops the collection
			// from repeating the xmlns attribute.
			if ( GXutil.strcmp(sNameSpace, sNameSpace1) == 0 )
			{
				sNameSpace1 = "[*:nosend]"+sNameSpace1 ;
			}
			gxTv_SdtDefinition_Input_Features.writexmlcollection(oWriter, "Features", sNameSpace1, "Feature", sNameSpace1);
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

	@Override
	public void tojson( boolean includeState ,
						boolean includeNonInitialized )
	{
		// A null collection adds nothing, so the JSON leaves out Features entirely.
		if (gxTv_SdtDefinition_Input_Features != null)
		{
			AddObjectProperty("Features", gxTv_SdtDefinition_Input_Features, false,false);
		}
	}

	@SuppressWarnings("unchecked")
	public GXBaseCollection<SdtDefinition_Input_Feature> getgxTv_SdtDefinition_Input_Features( )
	{
		// Callers never get null from here, and the flag is set to 0 on every call, even when the
		// collection already existed.
		if ( gxTv_SdtDefinition_Input_Features == null )
		{
			gxTv_SdtDefinition_Input_Features = new GXBaseCollection<SdtDefinition_Input_Feature>(SdtDefinition_Input_Feature.class, "Definition.Input.Feature", "QuaroVo", remoteHandle);
		}
		gxTv_SdtDefinition_Input_Features_N = (byte)(0);
		return gxTv_SdtDefinition_Input_Features ;
	}

	@SuppressWarnings("unchecked")
	public void setgxTv_SdtDefinition_Input_Features( GXBaseCollection<SdtDefinition_Input_Feature> value )
	{
		gxTv_SdtDefinition_Input_Features_N = (byte)(0);
		gxTv_SdtDefinition_Input_Features = value ;
	}

	/**
	 * After this the next getter call creates a new empty collection and sets the flag back to 0.
	 */
	public void setgxTv_SdtDefinition_Input_Features_SetNull( )
	{
		gxTv_SdtDefinition_Input_Features_N = (byte)(1);
		gxTv_SdtDefinition_Input_Features = null ;
	}

	/**
	 * Only the reference is checked, not the flag, so this is false after any getter call even if
	 * the collection is empty.
	 */
	public boolean getgxTv_SdtDefinition_Input_Features_IsNull( )
	{
		if ( (gxTv_SdtDefinition_Input_Features==null))
		{
			return true ;
		}
		return false ;
	}

	/**
	 * Flag 1 comes from initialize and the SetNull method, 0 from the getter and setter; readxml
	 * does not change it.
	 */
	public byte getgxTv_SdtDefinition_Input_Features_N( )
	{
		return gxTv_SdtDefinition_Input_Features_N ;
	}

	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	@Override
	public void initialize( )
	{
		// The collection reference is not touched here; only the flag and the saved tag name are
		// reset.
		gxTv_SdtDefinition_Input_Features_N = (byte)(1);
		sTagName = "";
	}

	public SdtDefinition_Input Clone( )
	{
		return (SdtDefinition_Input)this.clone();
	}

	/**
	 * Scratch state for readxml: readOk marks whether the current child was accepted, and
	 * nOutParmCount counts children processed for the negative return value.
	 */
	protected short readOk;
	protected boolean formatError;
	protected short nOutParmCount;


	@SuppressWarnings("unchecked")
	protected GXBaseCollection<SdtDefinition_Input_Feature> gxTv_SdtDefinition_Input_Features=null ;
	protected byte gxTv_SdtDefinition_Input_Features_N ;
	protected String sTagName;

}
