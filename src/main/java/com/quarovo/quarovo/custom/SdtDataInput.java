/*
 * Carries an optional list of feature strings between three forms: XML through readxml and
 * writexml, JSON through tojson, and a string property of an entity through sdttoentity and
 * entitytosdt. The list stays null until the getter, the setter or a Features element met by
 * readxml supplies it, and every output path skips it while it is null. A one-byte flag beside it
 * holds null state: initialize sets it to 1, while the getter and the setter clear it to 0.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.IEntity;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

/**
 * Holds one optional Features list of strings, read and written as XML, JSON and entity properties
 * under the QuaroVo namespace.
 */
public final  class SdtDataInput extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	/**
	 * Nothing in this class adds entries, so getJsonMap returns null for every key.
	 */
	private static HashMap mapper = new HashMap() ;
	protected boolean  formatError;
	protected short  readOk;
	protected short  nOutParmCount;
	protected String  sTagName;
	public SdtDataInput( )
	{
		this( new ModelContext(SdtDataInput.class));
	}

	public SdtDataInput( ModelContext context )
	{
		super( context, "SdtDataInput");
	}

	public SdtDataInput( int remoteHandle ,
					ModelContext context )
	{
		super( remoteHandle,context, "SdtDataInput");
	}


	@Override
	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}


	public void sdttoentity( IEntity iEntity)
	{
		// The list is stored as a single JSON string; when the list is null the property is left
		// untouched rather than cleared.
		if(gxTv_SdtDataInput_Features != null) { iEntity.setProperty("Features", gxTv_SdtDataInput_Features.toJSonString()); }
	}


	public void entitytosdt( IEntity iEntity )
	{
		// An empty or absent property leaves the current list as it is; otherwise the getter
		// creates the list if needed and clears the null flag before the JSON is loaded into it.
		if( ( !iEntity.optStringProperty("Features").isEmpty() ) )
		{
			gxTv_SdtDataInput_Features=getgxTv_SdtDataInput_Features();
			gxTv_SdtDataInput_Features.fromJSonString(iEntity.optStringProperty("Features"));
		}
	}

	@Override
	public  short readxml( XMLReader oReader, String sName)
	{
		formatError = false;
		sTagName = oReader.getName();
		// A self-closing element has no children to read, so the method returns 1 without touching
		// the list.
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = (short)(1);
			nOutParmCount = (short)(0);
			GXSoapError = oReader.read();
			// Reading stops at the closing tag whose name matches the starting tag, or as soon as
			// a read returns zero or less; a node of type 1 with that same name does not end the
			// loop.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = (short)(0);
				if ( GXutil.strcmp2(oReader.getLocalName(), "Features") )
				{
					if ( gxTv_SdtDataInput_Features == null )
					{
						gxTv_SdtDataInput_Features = new GXSimpleCollection<String>(java.lang.String.class, "internal", "");
					}
					// For a self-closing Features element the collection is left empty, and the
					// earlier positive read result still marks this step as successful.
					if ( oReader.getIsSimple() == 0 )
					{
						GXSoapError = gxTv_SdtDataInput_Features.readxmlcollection(oReader, "Features", "Value");
					}
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1);
					}
					if ( GXutil.strcmp2(oReader.getLocalName(), "Features") )
					{
						GXSoapError = oReader.read();
					}
				}
				nOutParmCount = (short)(nOutParmCount+1);
				// Any child other than Features leaves readOk at 0, so an unknown element aborts
				// the read: its raw XML is appended to the shared SOAP error text and the result
				// becomes minus the child count, for example -2 when the second child is unknown,
				// which also ends the loop.
				if ( ( readOk == 0 ) || formatError )
				{
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Error reading "+sTagName+GXutil.newLine();
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Message: "+oReader.readRawXML();
					GXSoapError = (short)(nOutParmCount*-1);
				}
			}
			return GXSoapError ;
		}
		return 1 ;
	}

	@Override
  public void writexml( XMLWriter oWriter ,
                        String sName ,
                        String sNameSpace  )
  {
		writexml( oWriter ,
							sName ,
							sNameSpace ,
							true);
	}

	@Override
	public void writexml( XMLWriter oWriter ,
												String sName ,
												String sNameSpace ,
												boolean sIncludeState )
	{
				if ( GXutil.strcmp("", sName) == 0 )
				{
					sName = "DataInput";
				}
				if ( GXutil.strcmp("", sNameSpace) == 0 )
				{
					sNameSpace = "QuaroVo";
				}
				oWriter.writeStartElement(sName);
				// A namespace that starts with the 10-character marker "[*:nosend]" writes no
				// xmlns attribute. The marker is stripped, so "[*:nosend]QuaroVo" becomes
				// "QuaroVo".
				if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
				{
					oWriter.writeAttribute("xmlns", sNameSpace);
				}
				else
				{
					sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
				}
		if ( gxTv_SdtDataInput_Features != null )
		{
	    String sNameSpace1 = "" ;
	    // Passing the marked namespace lets the Features element inherit QuaroVo from this element
	    // instead of repeating the xmlns attribute.
	    if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 ) )
	    {
		    sNameSpace1 = "[*:nosend]"+"QuaroVo" ;
	    }
	    else
	    {
		    sNameSpace1 = "QuaroVo";
	    }
	    gxTv_SdtDataInput_Features.writexmlcollection(oWriter, "Features", sNameSpace1, "Value", sNameSpace1);
		}
		oWriter.writeEndElement();
	}


	@Override
  public void tojson( )
  {
		tojson( true) ;
	}

	@Override
	public void tojson( boolean includeState)
	{
		tojson( includeState, true);
	}

	@Override
	public void tojson( boolean includeState ,
												 boolean includeNonInitialized)
	{
		// A null list is left out of the JSON entirely, while a created but empty list is still
		// added.
		if ( gxTv_SdtDataInput_Features != null )
		{
		   AddObjectProperty("Features", gxTv_SdtDataInput_Features, false, false);
		}
	}

	public GXSimpleCollection<String> getgxTv_SdtDataInput_Features( )
	{
		// Creates an empty list on first access, so calling the getter alone marks the field as
		// set.
		if ( gxTv_SdtDataInput_Features == null )
		{
			gxTv_SdtDataInput_Features = new GXSimpleCollection<String>(java.lang.String.class, "internal", "");
		}
		gxTv_SdtDataInput_Features_N = (byte)(0);
		return gxTv_SdtDataInput_Features ;
	}

	public void setgxTv_SdtDataInput_Features(GXSimpleCollection<String>  value )
	{
		gxTv_SdtDataInput_Features_N = (byte)(0);
		gxTv_SdtDataInput_Features = value;
	}

	public void setgxTv_SdtDataInput_Features_SetNull( )
	{
		gxTv_SdtDataInput_Features_N = (byte)(1);
		gxTv_SdtDataInput_Features = null;
	}

	public boolean getgxTv_SdtDataInput_Features_IsNull( )
	{
		// Checks only the reference, not the flag, so after setgxTv_SdtDataInput_Features(null)
		// this reports null while the flag stays 0.
		if ( gxTv_SdtDataInput_Features == null )
		{
			return true ;
		}
		return false ;
	}

	public byte getgxTv_SdtDataInput_Features_N( )
	{
		return gxTv_SdtDataInput_Features_N ;
	}

	protected byte gxTv_SdtDataInput_Features_N;
	protected GXSimpleCollection<String> gxTv_SdtDataInput_Features =null ;

  public void initialize( int remoteHandle )
  {
		initialize();
	}

	@Override
	public void initialize( )
	{
		gxTv_SdtDataInput_Features_N = (byte)(1);
		sTagName = "";
	}



	public SdtDataInput Clone( )
	{
		return (SdtDataInput)(clone());
	}

}
