/*
 * Holds one key/value entry of a measure's Additional list: a String Key and a BigDecimal Value.
 * It converts itself to and from an IEntity, XML and JSON the same way SdtMeasure does, and
 * SdtMeasure creates and converts each item through these methods. Unlike its parent, writexml
 * gives the namespace no default value, so the caller passes one; SdtMeasure passes QuaroVo.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.IEntity;
import com.genexus.DecimalUtil;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.math.BigDecimal;

public final  class SdtMeasure_AdditionalItem extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtMeasure_AdditionalItem( )
   {
      this( new ModelContext(SdtMeasure_AdditionalItem.class));
   }

   public SdtMeasure_AdditionalItem( ModelContext context )
   {
      super( context, "SdtMeasure_AdditionalItem");
   }

   public SdtMeasure_AdditionalItem( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle, context, "SdtMeasure_AdditionalItem");
   }

   private static java.util.HashMap mapper = new java.util.HashMap();
   public String getJsonMap( String value )
   {
      return (String) mapper.get(value);
   }

   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("Key", GXutil.trim( gxTv_SdtMeasure_AdditionalItem_Key));
      // Value uses strNoRound with length 10 and 5 decimals, wider than the parent's Score.
      // writexml formats it the same way, so the entity text and the XML text match.
      entity.setProperty("Value", GXutil.trim( GXutil.strNoRound( gxTv_SdtMeasure_AdditionalItem_Value, 10, 5)));
   }

   public void entitytosdt( IEntity entity )
   {
      // Key is stored as given; sdttoentity trims it only on the way out.
      setgxTv_SdtMeasure_AdditionalItem_Key(entity.optStringProperty("Key"));
      setgxTv_SdtMeasure_AdditionalItem_Value(DecimalUtil.stringToDec(entity.optStringProperty("Value")));
   }

   public short readxml( XMLReader oReader ,
                         String sName )
   {
      formatError = false;
      sTagName = oReader.getName() ;
      if ( oReader.getIsSimple() == 0 )
      {
         short GXSoapError = oReader.read();

         nOutParmCount = 0 ;
         // Same read loop as SdtMeasure. Key and Value are checked in turn, and each match
         // advances the reader before the next check.
         while ( ( (GXutil.strcmp(oReader.getName(), sTagName) != 0) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            if ( GXutil.strcmp2( oReader.getLocalName() , "Key") )
            {
               gxTv_SdtMeasure_AdditionalItem_Key = oReader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Value") )
            {
               gxTv_SdtMeasure_AdditionalItem_Value = DecimalUtil.stringToDec(oReader.getValue()) ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            // A pass that set neither field appends the raw XML to the shared sSOAPErrMsg and
            // returns minus the pass count. For example, an unknown first child gives -1.
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk == 0 ) || ( formatError ) )
            {
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine();
               context.globals.sSOAPErrMsg += "Message: " + oReader.readRawXML();
               GXSoapError = (short)(nOutParmCount* -1) ;
            }
         }
         return GXSoapError ;
      }
      return 1 ;
   }

   public void writexml( XMLWriter oWriter ,
                         String sName ,
                         String sNamespace )
   {
      writexml(oWriter, sName, sNamespace, true);
   }

   public void writexml( XMLWriter oWriter ,
                         String sName ,
                         String sNamespace ,
                         boolean sIncludeState )
   {
      // An empty name falls back to the qualified type name; the namespace has no fallback.
      if ( GXutil.strcmp("", sName) == 0 )
      {
         sName = "QuaroVo\\Custom\\Measure.AdditionalItem" ;
      }
      oWriter.writeStartElement(sName);
      // A "[*:nosend]" prefix skips the xmlns attribute and is cut off (10 characters) before the
      // QuaroVo comparisons.
      if ( GXutil.strcmp(GXutil.left( sNamespace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNamespace);
      }
      else
      {
         sNamespace = GXutil.right( sNamespace, GXutil.len( sNamespace)-10);
      }
      // Key is right-trimmed here but fully trimmed in sdttoentity, so leading spaces survive only
      // in XML.
      oWriter.writeElement("Key", GXutil.rtrim( gxTv_SdtMeasure_AdditionalItem_Key));
      // When the namespace is not QuaroVo, each element is followed by an xmlns attribute naming
      // QuaroVo.
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("Value", GXutil.trim( GXutil.strNoRound( gxTv_SdtMeasure_AdditionalItem_Value, 10, 5)));
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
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
      // Both fields are always added, even at their initialize values of "" and zero.
      AddObjectProperty("Key", gxTv_SdtMeasure_AdditionalItem_Key, false, false);
      AddObjectProperty("Value", gxTv_SdtMeasure_AdditionalItem_Value, false, false);
   }

   public String getgxTv_SdtMeasure_AdditionalItem_Key( )
   {
      return gxTv_SdtMeasure_AdditionalItem_Key ;
   }

   public void setgxTv_SdtMeasure_AdditionalItem_Key( String value )
   {
      gxTv_SdtMeasure_AdditionalItem_Key = value ;
      return  ;
   }

   public BigDecimal getgxTv_SdtMeasure_AdditionalItem_Value( )
   {
      return gxTv_SdtMeasure_AdditionalItem_Value ;
   }

   public void setgxTv_SdtMeasure_AdditionalItem_Value( BigDecimal value )
   {
      gxTv_SdtMeasure_AdditionalItem_Value = value ;
      return  ;
   }

   public  void initialize( int remoteHandle )
   {
      initialize();
   }

   public  void initialize( )
   {
      // An item that was never read still has a non-null Key and Value, so every output method has
      // values to write.
      gxTv_SdtMeasure_AdditionalItem_Key = "" ;
      gxTv_SdtMeasure_AdditionalItem_Value = DecimalUtil.ZERO ;
      sTagName = "" ;
      return  ;
   }

   public SdtMeasure_AdditionalItem Clone( )
   {
      return (SdtMeasure_AdditionalItem)(clone()) ;
   }

   /**
    * readOk, nOutParmCount and formatError are readxml scratch state, reset on each call or pass.
    * sTagName is the element name that ends the loop.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected String gxTv_SdtMeasure_AdditionalItem_Key ;
   protected boolean formatError ;
   protected BigDecimal gxTv_SdtMeasure_AdditionalItem_Value ;
}
