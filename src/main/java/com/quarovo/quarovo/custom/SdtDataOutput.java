/*
 * Carries one result record, made of a label, a nested region, a numeric value and a confidence,
 * between XML, JSON and entity-property forms. Each field has a one-byte flag beside it where 1
 * means not set; initialize sets all four flags to 1 with an empty label and zero numbers, and
 * each value setter clears its flag to 0. The flags decide which fields writexml and tojson leave
 * out. The region is held by reference: it stays null until a getter, readxml or entitytosdt
 * creates it, is written only when non-null, and the SdtDataOutput_Region object does its own
 * reading, writing and entity copying.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.DecimalUtil;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

public final  class SdtDataOutput extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
	private static HashMap mapper = new HashMap() ;
	protected boolean  formatError;
	protected short  readOk;
	protected short  nOutParmCount;
	protected String  sTagName;
	public SdtDataOutput( )
	{
		this( new ModelContext(SdtDataOutput.class));
	}

	public SdtDataOutput( ModelContext context )
	{
		super( context, "SdtDataOutput");
	}

	public SdtDataOutput( int remoteHandle ,
					ModelContext context )
	{
		super( remoteHandle,context, "SdtDataOutput");
	}


	@Override
	public String getJsonMap( String value )
	{
		return (String)mapper.get(value);
	}


	public void sdttoentity( IEntity iEntity)
	{
		// Every field becomes a plain text property; the two decimals are turned into text with
		// strNoRound, Numeric at length 18 with 5 decimals and Confidence at length 5 with 3, and
		// then trimmed.
		iEntity.setProperty("Label", GXutil.trim( gxTv_SdtDataOutput_Label));
		// The nested Region entity is created and attached even when the region field is null, so
		// the target always gets a Region property, left empty in that case.
		IEntity nested0 = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "DataOutput.Region", iEntity);

		if(gxTv_SdtDataOutput_Region != null) { gxTv_SdtDataOutput_Region.sdttoentity(nested0); }
		iEntity.setProperty("Region",nested0);
		iEntity.setProperty("Numeric", GXutil.trim( GXutil.strNoRound(gxTv_SdtDataOutput_Numeric, 18, 5)));
		iEntity.setProperty("Confidence", GXutil.trim( GXutil.strNoRound(gxTv_SdtDataOutput_Confidence, 5, 3)));
	}


	public void entitytosdt( IEntity iEntity )
	{
		// Label and the two decimals go through their setters, so their null flags are cleared
		// even when the property is missing; a missing Region property leaves the current region
		// untouched.
		setgxTv_SdtDataOutput_Label(iEntity.optStringProperty("Label"));
		IEntity nested0 = (IEntity)iEntity.getProperty("Region");
		if(nested0 != null) {
			if(gxTv_SdtDataOutput_Region == null) { gxTv_SdtDataOutput_Region = new SdtDataOutput_Region(remoteHandle, context); }
			gxTv_SdtDataOutput_Region.entitytosdt(nested0);
		}
		setgxTv_SdtDataOutput_Numeric(com.genexus.DecimalUtil.stringToDec( iEntity.optStringProperty("Numeric")));
		setgxTv_SdtDataOutput_Confidence(com.genexus.DecimalUtil.stringToDec( iEntity.optStringProperty("Confidence")));
	}

	@Override
	public  short readxml( XMLReader oReader, String sName)
	{
		formatError = false;
		sTagName = oReader.getName();
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = (short)(1);
			nOutParmCount = (short)(0);
			GXSoapError = oReader.read();
			// Loops until the end tag matching the outer element's name, or until a read returns
			// zero or less; a same-named node of type 1 keeps it going.
			while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
			{
				readOk = (short)(0);
				// The four checks run one after another in a single pass and each matched check
				// advances the reader, so consecutive children can be consumed in one pass and
				// nOutParmCount counts passes, not elements. Example: with Label followed by
				// Numeric, the Label read leaves the reader on Numeric, which the third check then
				// reads in the same pass.
				if ( GXutil.strcmp2(oReader.getLocalName(), "Label") )
				{
					gxTv_SdtDataOutput_Label = oReader.getValue() ;
					gxTv_SdtDataOutput_Label_N = (byte)(0);
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1);
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Region") )
				{
					if ( gxTv_SdtDataOutput_Region == null )
					{
						gxTv_SdtDataOutput_Region = new SdtDataOutput_Region(remoteHandle, context);
					}
					SdtDataOutput_Region region1 = gxTv_SdtDataOutput_Region;
					// The region parses its own children, and its result decides readOk for this
					// pass.
					GXSoapError = region1.readxml(oReader, "Region");
					gxTv_SdtDataOutput_Region_N = (byte)(0);
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1);
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Numeric") )
				{
					gxTv_SdtDataOutput_Numeric = com.genexus.DecimalUtil.stringToDec( oReader.getValue()) ;
					gxTv_SdtDataOutput_Numeric_N = (byte)(0);
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1);
					}
					GXSoapError = oReader.read();
				}
				if ( GXutil.strcmp2(oReader.getLocalName(), "Confidence") )
				{
					gxTv_SdtDataOutput_Confidence = com.genexus.DecimalUtil.stringToDec( oReader.getValue()) ;
					gxTv_SdtDataOutput_Confidence_N = (byte)(0);
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1);
					}
					GXSoapError = oReader.read();
				}
				nOutParmCount = (short)(nOutParmCount+1);
				// A pass that matched none of the four names appends the tag name and the raw XML
				// to the shared SOAP error text and sets the result to minus the pass count, which
				// ends the loop; for example, an unknown element met in the third pass returns -3.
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
					sName = "DataOutput";
				}
				if ( GXutil.strcmp("", sNameSpace) == 0 )
				{
					sNameSpace = "QuaroVo";
				}
				oWriter.writeStartElement(sName);
				if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
				{
					oWriter.writeAttribute("xmlns", sNameSpace);
				}
				else
				{
					sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
				}
		// Label is left out only when it is empty and still flagged as not set, so an empty label
		// that was set explicitly is written as an empty element; trailing spaces are trimmed.
		if ( ( GXutil.strcmp("", gxTv_SdtDataOutput_Label) != 0 ) || ( gxTv_SdtDataOutput_Label_N != 1 ) )
		{
			oWriter.writeElement("Label", GXutil.rtrim( gxTv_SdtDataOutput_Label));
			// Children declare QuaroVo themselves only when the parent element uses another
			// namespace.
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
		}
		if ( gxTv_SdtDataOutput_Region != null )
		{
	    String sNameSpace1 = "" ;
	    if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 ) )
	    {
		    sNameSpace1 = "[*:nosend]"+"QuaroVo" ;
	    }
	    else
	    {
		    sNameSpace1 = "QuaroVo";
	    }
	    gxTv_SdtDataOutput_Region.writexml(oWriter, "Region", sNameSpace1);
		}
		// Numeric has no guard: it is always written, as zero when it was never set after
		// initialize.
		oWriter.writeElement("Numeric", GXutil.trim( GXutil.strNoRound(gxTv_SdtDataOutput_Numeric, 18, 5)));
				if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
				{
					oWriter.writeAttribute("xmlns", "QuaroVo");
				}
		// Confidence is skipped only when it equals zero and its flag still says not set.
		if ( ( com.genexus.DecimalUtil.compareTo(DecimalUtil.ZERO, gxTv_SdtDataOutput_Confidence) != 0 ) || ( gxTv_SdtDataOutput_Confidence_N != 1 ) )
		{
			oWriter.writeElement("Confidence", GXutil.trim( GXutil.strNoRound(gxTv_SdtDataOutput_Confidence, 5, 3)));
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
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
		// Only the flags decide inclusion here, unlike writexml, which also writes a non-empty
		// Label and always writes Numeric. Numeric goes out as formatted, left-trimmed text, while
		// Confidence goes out as the decimal value itself.
		if ( gxTv_SdtDataOutput_Label_N != 1 )
		{
		   AddObjectProperty("Label", gxTv_SdtDataOutput_Label, false, false);
		}
		if ( gxTv_SdtDataOutput_Region != null )
		{
		   AddObjectProperty("Region", gxTv_SdtDataOutput_Region, false, false);
		}
		if ( gxTv_SdtDataOutput_Numeric_N != 1 )
		{
		   AddObjectProperty("Numeric", GXutil.ltrim(GXutil.strNoRound(gxTv_SdtDataOutput_Numeric, 18, 5)), false, false);
		}
		if ( gxTv_SdtDataOutput_Confidence_N != 1 )
		{
		   AddObjectProperty("Confidence", gxTv_SdtDataOutput_Confidence, false, false);
		}
	}

	public String getgxTv_SdtDataOutput_Label( )
	{
		return gxTv_SdtDataOutput_Label ;
	}

	public void setgxTv_SdtDataOutput_Label(String value )
	{
		gxTv_SdtDataOutput_Label_N = (byte)(0);
		gxTv_SdtDataOutput_Label = value;
	}

	public byte getgxTv_SdtDataOutput_Label_N( )
	{
		return gxTv_SdtDataOutput_Label_N ;
	}

	public SdtDataOutput_Region getgxTv_SdtDataOutput_Region( )
	{
		// Creates the region on first access and clears its flag whether or not it was just
		// created.
		if ( gxTv_SdtDataOutput_Region == null )
		{
			gxTv_SdtDataOutput_Region = new SdtDataOutput_Region(remoteHandle, context);
		}
		gxTv_SdtDataOutput_Region_N = (byte)(0);
		return gxTv_SdtDataOutput_Region ;
	}

	public void setgxTv_SdtDataOutput_Region(SdtDataOutput_Region value )
	{
		gxTv_SdtDataOutput_Region_N = (byte)(0);
		gxTv_SdtDataOutput_Region = value;
	}

	public void setgxTv_SdtDataOutput_Region_SetNull( )
	{
		gxTv_SdtDataOutput_Region_N = (byte)(1);
		gxTv_SdtDataOutput_Region = (SdtDataOutput_Region)null;
	}

	/**
	 * Looks only at the reference; the flag returned by getgxTv_SdtDataOutput_Region_N can differ,
	 * for example it stays 0 after setgxTv_SdtDataOutput_Region(null).
	 */
	public boolean getgxTv_SdtDataOutput_Region_IsNull( )
	{
		if ( gxTv_SdtDataOutput_Region == null )
		{
			return true ;
		}
		return false ;
	}

	public byte getgxTv_SdtDataOutput_Region_N( )
	{
		return gxTv_SdtDataOutput_Region_N ;
	}

	public java.math.BigDecimal getgxTv_SdtDataOutput_Numeric( )
	{
		return gxTv_SdtDataOutput_Numeric ;
	}

	public void setgxTv_SdtDataOutput_Numeric(java.math.BigDecimal value )
	{
		gxTv_SdtDataOutput_Numeric_N = (byte)(0);
		gxTv_SdtDataOutput_Numeric = value;
	}

	public byte getgxTv_SdtDataOutput_Numeric_N( )
	{
		return gxTv_SdtDataOutput_Numeric_N ;
	}

	public java.math.BigDecimal getgxTv_SdtDataOutput_Confidence( )
	{
		return gxTv_SdtDataOutput_Confidence ;
	}

	public void setgxTv_SdtDataOutput_Confidence(java.math.BigDecimal value )
	{
		gxTv_SdtDataOutput_Confidence_N = (byte)(0);
		gxTv_SdtDataOutput_Confidence = value;
	}

	public byte getgxTv_SdtDataOutput_Confidence_N( )
	{
		return gxTv_SdtDataOutput_Confidence_N ;
	}

	protected byte gxTv_SdtDataOutput_Label_N;
	protected byte gxTv_SdtDataOutput_Region_N;
	protected byte gxTv_SdtDataOutput_Numeric_N;
	protected byte gxTv_SdtDataOutput_Confidence_N;
	protected String gxTv_SdtDataOutput_Label ;
	protected java.math.BigDecimal gxTv_SdtDataOutput_Numeric ;
	protected java.math.BigDecimal gxTv_SdtDataOutput_Confidence ;
	protected SdtDataOutput_Region gxTv_SdtDataOutput_Region =null ;

  public void initialize( int remoteHandle )
  {
		initialize();
	}

	@Override
	public void initialize( )
	{
		gxTv_SdtDataOutput_Label = "";
		gxTv_SdtDataOutput_Label_N = (byte)(1);
		gxTv_SdtDataOutput_Region_N = (byte)(1);
		// Zero defaults paired with flags of 1 let writexml skip an untouched Confidence.
		gxTv_SdtDataOutput_Numeric = DecimalUtil.ZERO ;
		gxTv_SdtDataOutput_Numeric_N = (byte)(1);
		gxTv_SdtDataOutput_Confidence = DecimalUtil.ZERO ;
		gxTv_SdtDataOutput_Confidence_N = (byte)(1);
		sTagName = "";
	}



	public SdtDataOutput Clone( )
	{
		return (SdtDataOutput)(clone());
	}

}
