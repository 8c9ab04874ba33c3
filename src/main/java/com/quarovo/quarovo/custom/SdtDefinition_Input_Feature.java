/*
 * Holds one feature as a name and a type string and converts it to and from an IEntity, XML and
 * JSON. SdtDefinition_Input creates one instance per list entry or XML Feature element and calls
 * these methods on it. Both strings start empty after initialize, and the converters differ only
 * in how they trim them.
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

public final  class SdtDefinition_Input_Feature extends GXXMLSerializable implements Cloneable, Serializable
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

	public SdtDefinition_Input_Feature( )
	{
		this(new ModelContext(SdtDefinition_Input_Feature.class));
	}

	public SdtDefinition_Input_Feature( ModelContext context )
	{
		super( context, "SdtDefinition_Input_Feature" );
	}

	public SdtDefinition_Input_Feature( int remoteHandle ,
										ModelContext context )
	{
		super( remoteHandle , context, "SdtDefinition_Input_Feature" );
	}

	public void sdttoentity( IEntity entity )
	{
		// Entity values are trimmed on both sides, while writexml trims only trailing spaces, so "
		// gpu " becomes "gpu" here and "  gpu" in XML.
		entity.setProperty("Name", GXutil.trim( this.gxTv_SdtDefinition_Input_Feature_Name));
		entity.setProperty("Type", GXutil.trim( this.gxTv_SdtDefinition_Input_Feature_Type));
	}
	public void entitytosdt( IEntity entity )
	{
		// Values pass through the setters unchanged, without trimming.
		this.setgxTv_SdtDefinition_Input_Feature_Name( entity.optStringProperty("Name") );
		this.setgxTv_SdtDefinition_Input_Feature_Type( entity.optStringProperty("Type") );
	}

	@Override
	public short readxml( XMLReader oReader ,
						  String sName )
	{
		formatError = false;
		sTagName = oReader.getName() ;
		// An element with no content returns 1 and leaves both values as they were.
		if ( oReader.getIsSimple() == 0 )
		{
			short readcount= oReader.read();
			nOutParmCount = 0;
			// The loop ends on a node named like the start tag whose node type is not 1, or when a
			// read returns 0 or less.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( ( oReader.getNodeType() == 1 ) ) ) && ( readcount > 0 ) )
			{
				readOk = (short)(0);
				// Name and Type are tested in turn within one pass, so a Name followed by a Type
				// is consumed in a single iteration, and either order is accepted.
				if ( GXutil.strcmp2(oReader.getLocalName(), "Name") )
				{
					gxTv_SdtDefinition_Input_Feature_Name = oReader.getValue() ;
					if ( readcount > 0 )
					{
						readOk = (short)(1);
					}
					readcount = oReader.read();
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Type") )
				{
					gxTv_SdtDefinition_Input_Feature_Type = oReader.getValue() ;
					if ( readcount > 0 )
					{
						readOk = (short)(1);
					}
					readcount = oReader.read();
				}
				nOutParmCount = (short)(nOutParmCount+1);
				// A child that is neither Name nor Type fails the read: the raw XML goes to the
				// shared SOAP error message and the count is returned negated, for example -2 if
				// the second child is unknown.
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
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "QuaroVo\\Custom\\Definition.Input.Feature";
		}
		oWriter.writeStartElement(sName);
		// A "[*:nosend]" prefix suppresses the xmlns attribute
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// Both child elements are always written, even when empty, with trailing spaces removed.
		oWriter.writeElement("Name", GXutil.rtrim( gxTv_SdtDefinition_Input_Feature_Name));
		// xmlns QuaroVo is written only when the namespace, after removing the prefix, differs
		// from QuaroVo.
		if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QuaroVo");
		}
		oWriter.writeElement("Type", GXutil.rtrim( gxTv_SdtDefinition_Input_Feature_Type));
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
		// Both properties are always added, including empty strings, unlike the container, which
		// skips a null collection.
		AddObjectProperty("Name", gxTv_SdtDefinition_Input_Feature_Name, false,false);
		AddObjectProperty("Type", gxTv_SdtDefinition_Input_Feature_Type, false,false);
	}

	public String getgxTv_SdtDefinition_Input_Feature_Name( )
	{
		return gxTv_SdtDefinition_Input_Feature_Name ;
	}

	public void setgxTv_SdtDefinition_Input_Feature_Name( String value )
	{
		gxTv_SdtDefinition_Input_Feature_Name = value ;
	}

	public String getgxTv_SdtDefinition_Input_Feature_Type( )
	{
		return gxTv_SdtDefinition_Input_Feature_Type ;
	}

	public void setgxTv_SdtDefinition_Input_Feature_Type( String value )
	{
		gxTv_SdtDefinition_Input_Feature_Type = value ;
	}

	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}

	@Override
	public void initialize( )
	{
		// Both values reset to empty strings, which writexml and tojson then output as empty
		// values.
		gxTv_SdtDefinition_Input_Feature_Name = "";
		gxTv_SdtDefinition_Input_Feature_Type = "";
		sTagName = "";
	}

	public SdtDefinition_Input_Feature Clone( )
	{
		return (SdtDefinition_Input_Feature)this.clone();
	}

	/**
	 * Scratch state for readxml: readOk marks whether the current child was accepted, and
	 * nOutParmCount counts children processed for the negative return value.
	 */
	protected short readOk;
	protected boolean formatError;
	protected short nOutParmCount;


	protected String gxTv_SdtDefinition_Input_Feature_Name;
	protected String gxTv_SdtDefinition_Input_Feature_Type;
	protected String sTagName;

}
