/*
 * Holds a rectangle of four short values (Top, Left, Width, Height), each paired with a byte flag
 * that is 1 while the value is unset and 0 once it is assigned. The values move to and from an
 * IEntity as trimmed decimal strings, are parsed from XML by readxml, and are written out by
 * writexml and tojson. Setters, entitytosdt and readxml clear a field's flag, while initialize
 * zeroes every value and sets every flag to 1. writexml and tojson read those flags to decide
 * which fields to emit.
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

@SuppressWarnings("unchecked")
public final  class SdtDataOutput_Region extends GXXMLSerializable implements Cloneable, Serializable
{
	/**
	 * Nothing in this class adds entries, so getJsonMap returns null for every key.
	 */
	private static HashMap mapper;
	static {
		mapper = new HashMap();
	}
	public SdtDataOutput_Region( )
	{
		super( new ModelContext(SdtDataOutput_Region.class) ,"SdtDataOutput_Region");
	}

	public SdtDataOutput_Region( ModelContext context )
	{
		super( context,"SdtDataOutput_Region");
	}

	public SdtDataOutput_Region( int remoteHandle,
							ModelContext context )
	{
		super( remoteHandle, context, "SdtDataOutput_Region");
	}


	public String getJsonMap( String value )
	{
		return (String) mapper.get(value);
	}

	/**
	 * Each value is formatted with a length of 4 and no decimals, then trimmed, so 12 becomes
	 * "12"; the flags are not checked, so an unset field is written as "0".
	 */
	public  void sdttoentity( IEntity results )
	{
		results.setProperty("Top", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Top, 4, 0)));
		results.setProperty("Left", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Left, 4, 0)));
		results.setProperty("Width", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Width, 4, 0)));
		results.setProperty("Height", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Height, 4, 0)));
	}

	/**
	 * Each property is parsed to a long and cast to short, which keeps only the low 16 bits (70000
	 * becomes 4464); going through the setters marks all four fields as set.
	 */
	public  void entitytosdt( IEntity source  )
	{
		setgxTv_SdtDataOutput_Region_Top( (short)(GXutil.lval( source.optStringProperty( "Top"))));
		setgxTv_SdtDataOutput_Region_Left( (short)(GXutil.lval( source.optStringProperty( "Left"))));
		setgxTv_SdtDataOutput_Region_Width( (short)(GXutil.lval( source.optStringProperty( "Width"))));
		setgxTv_SdtDataOutput_Region_Height( (short)(GXutil.lval( source.optStringProperty( "Height"))));
	}

	/**
	 * An empty (simple) element returns 1 at once. Otherwise each pass of the loop adds one to
	 * nOutParmCount, and a pass that matches no known child or meets non-numeric text ends the
	 * read with that count negated, so a failure on the third pass returns -3.
	 */
	public short readxml( com.genexus.xml.XMLReader oReader ,
						   String sName )
	{
		formatError = false ;
		sTagName = oReader.getName() ;
		if ( oReader.getIsSimple() == 0 )
		{
			short GXSoapError = oReader.read();
			nOutParmCount = (short)(0) ;
			// Reading continues until the closing tag carrying sTagName is reached (a same-named
			// node of type 1 does not stop it) or a read reports a status of 0 or below.
			while ( ( (GXutil.strcmp(oReader.getName(), sTagName) != 0) || ( oReader.getNodeType() == 1) ) && ( GXSoapError > 0 ) )
			{
				readOk = (short)(0) ;
				// The four checks are separate ifs rather than else-ifs, so after one child is
				// consumed the next check sees the following sibling, and children in Top, Left,
				// Width, Height order can all be read in a single pass.
				if ( GXutil.strcmp2( oReader.getLocalName(), "Top") )
				{
					// Non-numeric text still stores lval's result here; the problem only shows
					// through formatError at the check after the four fields.
					gxTv_SdtDataOutput_Region_Top = (short)(getnumericvalue( oReader.getValue())) ;
					gxTv_SdtDataOutput_Region_Top_N = (byte)(0) ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Left") )
				{
					gxTv_SdtDataOutput_Region_Left = (short)(getnumericvalue( oReader.getValue())) ;
					gxTv_SdtDataOutput_Region_Left_N = (byte)(0) ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Width") )
				{
					gxTv_SdtDataOutput_Region_Width = (short)(getnumericvalue( oReader.getValue())) ;
					gxTv_SdtDataOutput_Region_Width_N = (byte)(0) ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Height") )
				{
					gxTv_SdtDataOutput_Region_Height = (short)(getnumericvalue( oReader.getValue())) ;
					gxTv_SdtDataOutput_Region_Height_N = (byte)(0) ;
					if ( GXSoapError > 0 )
					{
						readOk = (short)(1) ;
					}
					GXSoapError = oReader.read() ;
				}
				nOutParmCount = (short)(nOutParmCount+1) ;
				if ( ( readOk == 0 ) || ( formatError ) )
				{
					context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
					context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML();
					return (short)(nOutParmCount*-1) ;
				}
			}
			return GXSoapError ;
		}
		return (short)(1) ;
	}

	public void writexml( com.genexus.xml.XMLWriter oWriter ,
						   String sName ,
						   String sNameSpace )
	{
		writexml(oWriter, sName, sNameSpace, true);
	}
	/**
	 * When sName is empty, the default element name is used instead.
	 */
	public void writexml( com.genexus.xml.XMLWriter oWriter ,
						   String sName ,
						   String sNameSpace ,
						   boolean sIncludeState )
	{
		oWriter.writeStartElement(GXutil.strcmp("", sName) == 0 ? "QuaroVo\\Custom\\DataOutput.Region" : sName );
		// A namespace starting with the 10-character "[*:nosend]" suppresses the xmlns attribute
		// and is stripped, so "[*:nosend]QuaroVo" becomes "QuaroVo" and the children below
		// also skip theirs.
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns",sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// A field is written if it is nonzero or its flag is not 1. After initialize, Top is 0
		// with flag 1 and is left out; after setgxTv_SdtDataOutput_Region_Top(0) its flag is 0, so
		// "0" is written.
		if ( (gxTv_SdtDataOutput_Region_Top !=0) || (gxTv_SdtDataOutput_Region_Top_N!=1) )
		{
			oWriter.writeElement("Top", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Top, 4, 0)));
			// Each written child gets xmlns "QuaroVo" unless the parent's effective namespace,
			// after any prefix has been stripped, is already "QuaroVo".
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
		}
		if ( (gxTv_SdtDataOutput_Region_Left !=0) || (gxTv_SdtDataOutput_Region_Left_N!=1) )
		{
			oWriter.writeElement("Left", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Left, 4, 0)));
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
		}
		if ( (gxTv_SdtDataOutput_Region_Width !=0) || (gxTv_SdtDataOutput_Region_Width_N!=1) )
		{
			oWriter.writeElement("Width", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Width, 4, 0)));
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
		}
		if ( (gxTv_SdtDataOutput_Region_Height !=0) || (gxTv_SdtDataOutput_Region_Height_N!=1) )
		{
			oWriter.writeElement("Height", GXutil.trim( GXutil.str( gxTv_SdtDataOutput_Region_Height, 4, 0)));
			if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
			{
				oWriter.writeAttribute("xmlns", "QuaroVo");
			}
		}
		oWriter.writeEndElement();
	}

	/**
	 * Bad input is recorded in formatError instead of throwing, and readxml resets that flag at
	 * the start of each call.
	 */
	public  long getnumericvalue( String sValue )
	{
		if ( GXutil.notNumeric(sValue) )
			formatError = true;
		return GXutil.lval(sValue);
	}



	public void tojson( )
	{
		tojson(true) ;
	}

	public void tojson( boolean includeState )
	{
		tojson(includeState, true) ;
	}

	/**
	 * Only fields whose flag is not 1 are emitted, so unset fields are absent from the JSON.
	 */
	public void tojson( boolean includeState ,
						boolean includeNonInitialized )
	{
		if ( gxTv_SdtDataOutput_Region_Top_N != 1 )
		{
			AddObjectProperty("Top", gxTv_SdtDataOutput_Region_Top, false, false);
		}
		if ( gxTv_SdtDataOutput_Region_Left_N != 1 )
		{
			AddObjectProperty("Left", gxTv_SdtDataOutput_Region_Left, false, false);
		}
		if ( gxTv_SdtDataOutput_Region_Width_N != 1 )
		{
			AddObjectProperty("Width", gxTv_SdtDataOutput_Region_Width, false, false);
		}
		if ( gxTv_SdtDataOutput_Region_Height_N != 1 )
		{
			AddObjectProperty("Height", gxTv_SdtDataOutput_Region_Height, false, false);
		}
	}

	public short getgxTv_SdtDataOutput_Region_Top( )
	{
		return gxTv_SdtDataOutput_Region_Top ;
	}

	/**
	 * Clearing the flag is what makes writexml and tojson emit this field even when the value is
	 * 0.
	 */
	public void setgxTv_SdtDataOutput_Region_Top( short value )
	{
		gxTv_SdtDataOutput_Region_Top_N = (byte)(0);
		gxTv_SdtDataOutput_Region_Top = value ;
	}

	/**
	 * Returns 1 until the field is assigned through its setter, readxml or entitytosdt, and 0
	 * after that.
	 */
	public  byte getgxTv_SdtDataOutput_Region_Top_N( )
	{
		return gxTv_SdtDataOutput_Region_Top_N ;
	}




	public short getgxTv_SdtDataOutput_Region_Left( )
	{
		return gxTv_SdtDataOutput_Region_Left ;
	}

	public void setgxTv_SdtDataOutput_Region_Left( short value )
	{
		gxTv_SdtDataOutput_Region_Left_N = (byte)(0);
		gxTv_SdtDataOutput_Region_Left = value ;
	}

	public  byte getgxTv_SdtDataOutput_Region_Left_N( )
	{
		return gxTv_SdtDataOutput_Region_Left_N ;
	}




	public short getgxTv_SdtDataOutput_Region_Width( )
	{
		return gxTv_SdtDataOutput_Region_Width ;
	}

	public void setgxTv_SdtDataOutput_Region_Width( short value )
	{
		gxTv_SdtDataOutput_Region_Width_N = (byte)(0);
		gxTv_SdtDataOutput_Region_Width = value ;
	}

	public  byte getgxTv_SdtDataOutput_Region_Width_N( )
	{
		return gxTv_SdtDataOutput_Region_Width_N ;
	}




	public short getgxTv_SdtDataOutput_Region_Height( )
	{
		return gxTv_SdtDataOutput_Region_Height ;
	}

	public void setgxTv_SdtDataOutput_Region_Height( short value )
	{
		gxTv_SdtDataOutput_Region_Height_N = (byte)(0);
		gxTv_SdtDataOutput_Region_Height = value ;
	}

	public  byte getgxTv_SdtDataOutput_Region_Height_N( )
	{
		return gxTv_SdtDataOutput_Region_Height_N ;
	}




	public void initialize( int remoteHandle )
	{
		initialize( ) ;
	}
	/**
	 * Each field starts at 0 with its flag at 1, so a fresh instance reports every field as
	 * unset.
	 */
	public void initialize( )
	{
		gxTv_SdtDataOutput_Region_Top = (short)(0) ;
		gxTv_SdtDataOutput_Region_Top_N = (byte)(1) ;
		gxTv_SdtDataOutput_Region_Left = (short)(0) ;
		gxTv_SdtDataOutput_Region_Left_N = (byte)(1) ;
		gxTv_SdtDataOutput_Region_Width = (short)(0) ;
		gxTv_SdtDataOutput_Region_Width_N = (byte)(1) ;
		gxTv_SdtDataOutput_Region_Height = (short)(0) ;
		gxTv_SdtDataOutput_Region_Height_N = (byte)(1) ;
		sTagName = "" ;
	}

	/**
	 * Goes through Object.clone, which is why the class implements Cloneable.
	 */
	public SdtDataOutput_Region Clone( )
	{
		return (SdtDataOutput_Region)(clone()) ;
	}

	/**
	 * Each short value is paired with the _N byte that follows it, and every method in the class
	 * reads or updates the two together.
	 */
	protected short gxTv_SdtDataOutput_Region_Top  ;
	protected byte gxTv_SdtDataOutput_Region_Top_N ;
	protected short gxTv_SdtDataOutput_Region_Left  ;
	protected byte gxTv_SdtDataOutput_Region_Left_N ;
	protected short gxTv_SdtDataOutput_Region_Width  ;
	protected byte gxTv_SdtDataOutput_Region_Width_N ;
	protected short gxTv_SdtDataOutput_Region_Height  ;
	protected byte gxTv_SdtDataOutput_Region_Height_N ;
	/**
	 * Scratch state for readxml: the name of the element being read, the pass count used for the
	 * negative error code, whether the current pass matched a child, and whether non-numeric text
	 * was seen.
	 */
	protected String sTagName ;
	protected short nOutParmCount ;
	protected short readOk ;
	protected  boolean formatError ;
}
