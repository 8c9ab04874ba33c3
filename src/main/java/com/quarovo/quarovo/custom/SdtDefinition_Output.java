/*
 * Holds a single output type string and converts it to and from an IEntity, XML and JSON,
 * following the same pattern as the feature class but with one field. After initialize the type is
 * an empty string. readxml and entitytosdt overwrite it, and sdttoentity, writexml and tojson read
 * it.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;

public final  class SdtDefinition_Output extends GXXMLSerializable implements Cloneable, Serializable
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

	public SdtDefinition_Output( )
	{
		this(new ModelContext(SdtDefinition_Output.class));
	}

	public SdtDefinition_Output( ModelContext context )
	{
		super( context, "SdtDefinition_Output" );
	}

	public SdtDefinition_Output( int remoteHandle ,
								 ModelContext context )
	{
		super( remoteHandle , context, "SdtDefinition_Output" );
	}

	public void sdttoentity( IEntity entity )
	{
		// The entity gets a value trimmed on both sides, while writexml removes only trailing
		// spaces.
		entity.setProperty("Type", GXutil.trim( this.gxTv_SdtDefinition_Output_Type));
	}
	public void entitytosdt( IEntity entity )
	{
		// The value is stored as given, without trimming.
		this.setgxTv_SdtDefinition_Output_Type( entity.optStringProperty("Type") );
	}

	@Override
	public short readxml( XMLReader oReader ,
						  String sName )
	{
		formatError = false;
		sTagName = oReader.getName() ;
		// An element with no content returns 1 without touching Type.
		if ( oReader.getIsSimple() == 0 )
		{
			short readcount= oReader.read();
			nOutParmCount = 0;
			// The loop ends on a node named like the start tag whose node type is not 1, or when a
			// read returns 0 or less.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( ( oReader.getNodeType() == 1 ) ) ) && ( readcount > 0 ) )
			{
				readOk = (short)(0);
				// Only a Type child is accepted; any other child leaves readOk at 0 and takes the
				// error branch below.
				if ( GXutil.strcmp2(oReader.getLocalName(), "Type") )
				{
					gxTv_SdtDefinition_Output_Type = oReader.getValue() ;
					if ( readcount > 0 )
					{
						readOk = (short)(1);
					}
					readcount = oReader.read();
				}
				nOutParmCount = (short)(nOutParmCount+1);
				// The raw XML is appended to the shared SOAP error message and the number of
				// children processed is returned negated, for example -1 when the first child is
				// not Type.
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
			sName = "QuaroVo\\Custom\\Definition.Output";
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			// The 10-character prefix is removed, so "[*:nosend]QuaroVo" becomes "QuaroVo" and
			// the check below skips the attribute.
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// Type is always written, even when empty, with trailing spaces removed.
		oWriter.writeElement("Type", GXutil.rtrim( gxTv_SdtDefinition_Output_Type));
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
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
		// The property is always added, including an empty string.
		AddObjectProperty("Type", gxTv_SdtDefinition_Output_Type, false,false);
	}

	public String getgxTv_SdtDefinition_Output_Type( )
	{
		return gxTv_SdtDefinition_Output_Type ;
	}

	public void setgxTv_SdtDefinition_Output_Type( String value )
	{
		gxTv_SdtDefinition_Output_Type = value ;
	}

	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	@Override
	public void initialize( )
	{
		// Type resets to an empty string, which writexml and tojson then output as an empty value.
		gxTv_SdtDefinition_Output_Type = "";
		sTagName = "";
	}

	public SdtDefinition_Output Clone( )
	{
		return (SdtDefinition_Output)this.clone();
	}

	/**
	 * Scratch state for readxml: readOk marks whether the current child was accepted, and
	 * nOutParmCount counts children processed for the negative return value.
	 */
	protected short readOk;
	protected boolean formatError;
	protected short nOutParmCount;


	protected String gxTv_SdtDefinition_Output_Type;
	protected String sTagName;

}
