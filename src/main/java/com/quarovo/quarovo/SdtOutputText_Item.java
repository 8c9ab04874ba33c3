/*
 * Holds one property/value pair of text and moves it between three forms: an IEntity, XML and
 * JSON. sdttoentity and entitytosdt copy both strings to and from entity properties named
 * "property" and "value", readxml and writexml parse and emit two child elements of the same
 * names, and tojson adds them as object properties. readxml keeps its progress in the protected
 * sTagName, readOk, nOutParmCount and formatError fields, so one instance should parse one
 * document at a time.
 */
package com.quarovo.quarovo;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;

public final  class SdtOutputText_Item extends GXXMLSerializable implements Cloneable, Serializable
{
   public SdtOutputText_Item( )
   {
      this( new ModelContext(SdtOutputText_Item.class));
   }

   public SdtOutputText_Item( ModelContext context )
   {
      super( context, "SdtOutputText_Item");
   }

   public SdtOutputText_Item( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "SdtOutputText_Item");
   }

   static
   {
      jsonmap = new HashMap() ;
   }
   /**
    * The static map is created empty and nothing here adds to it, so this returns null for every
    * key.
    */
   public String getJsonMap( String value )
   {
      return (String)jsonmap.get(value) ;
   }

   /**
    * Both values are trimmed on both ends, while writexml trims only the right end.
    */
   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("property" , GXutil.trim( gxTv_SdtOutputText_Item_Property));
      entity.setProperty("value" , GXutil.trim( gxTv_SdtOutputText_Item_Value));
   }

   public void entitytosdt( IEntity entity )
   {
      setgxTv_SdtOutputText_Item_Property( entity.optStringProperty("property"));
      setgxTv_SdtOutputText_Item_Value( entity.optStringProperty("value"));
   }

   public short readxml( XMLReader oReader ,
                         String sName )
   {
      formatError = false ;
      sTagName = oReader.getName();
      short ErrCode = 0;
      // An element with no content returns 1 at once and leaves both fields unchanged.
      if ( oReader.getIsSimple() == 0 )
      {
         ErrCode = oReader.read();
         nOutParmCount = (short)(0) ;
         // Reading goes on until a node has the outer tag's name and a node type other than 1, or
         // until a read or an error sets ErrCode to zero or below.
         while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( ErrCode > 0 ) )
         {
            readOk = (short)(0) ;
            // Both checks run in the same pass, so a property element followed directly by a value
            // element is consumed in one iteration.
            if ( GXutil.strcmp2(oReader.getLocalName(), "property") )
            {
               gxTv_SdtOutputText_Item_Property = oReader.getValue() ;
               if ( ErrCode > 0 )
               {
                  readOk = (short)(1) ;
               }
               ErrCode = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "value") )
            {
               gxTv_SdtOutputText_Item_Value = oReader.getValue() ;
               if ( ErrCode > 0 )
               {
                  readOk = (short)(1) ;
               }
               ErrCode = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            // A child that is neither property nor value leaves readOk at 0 and ends the parse
            // with an error.
            if ( ((readOk==0) || (formatError==true)) )
            {
               context.globals.sSOAPErrMsg += "Error reading "+sTagName+GXutil.newLine() ;
               context.globals.sSOAPErrMsg += "Message: "+oReader.readRawXML() ;
               // The negative count identifies the failing child: for an unknown first child
               // nOutParmCount is 1, so the method returns -1 and the loop stops.
               ErrCode = (short)(nOutParmCount*-1) ;
            }
         }
         return ErrCode ;
      }
      else
      {
         return 1 ;
      }
   }

   public void writexml( XMLWriter oWriter ,
                         String sName ,
                         String sNameSpace )
   {
      writexml(oWriter, sName, sNameSpace, true);
   }

   public void writexml( XMLWriter oWriter ,
                         String sName ,
                         String sNameSpace ,
                         boolean isOutput )
   {
      if( GXutil.strcmp("", sName) == 0 )
      {
         sName = "QuaroVo\\OutputText.Item";
      }
      oWriter.writeStartElement(sName);
      // A namespace starting with the 10-character marker "[*:nosend]" writes no xmlns attribute
      // and has the marker cut off, so "[*:nosend]QuaroVo" becomes "QuaroVo" for the checks below.
      if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
      }
      oWriter.writeElement("property", GXutil.rtrim( gxTv_SdtOutputText_Item_Property));
      // The child xmlns attribute is written only when the effective namespace differs from
      // "QuaroVo".
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("value", GXutil.rtrim( gxTv_SdtOutputText_Item_Value));
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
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
      tojson( includeState, true );
   }

   /**
    * Both flags are ignored, and property and value are always added.
    */
   public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      AddObjectProperty("property", gxTv_SdtOutputText_Item_Property, false, false);
      AddObjectProperty("value", gxTv_SdtOutputText_Item_Value, false, false);
   }

   public String getgxTv_SdtOutputText_Item_Property( )
   {
      return gxTv_SdtOutputText_Item_Property ;
   }

   public void setgxTv_SdtOutputText_Item_Property( String value )
   {
      gxTv_SdtOutputText_Item_Property = value ;
   }

   public String getgxTv_SdtOutputText_Item_Value( )
   {
      return gxTv_SdtOutputText_Item_Value ;
   }

   public void setgxTv_SdtOutputText_Item_Value( String value )
   {
      gxTv_SdtOutputText_Item_Value = value ;
   }

   /**
    * The mode argument is ignored, and both fields are reset to empty strings.
    */
   public void initialize( int Gx_SdtsMode )
   {
      initialize() ;
   }

   public void initialize( )
   {
      gxTv_SdtOutputText_Item_Property = "";
      gxTv_SdtOutputText_Item_Value = "";
      sTagName = "";
   }

   public SdtOutputText_Item Clone( )
   {
      return (SdtOutputText_Item)(clone()) ;
   }

   protected short nOutParmCount ;
   protected short readOk ;
   protected String sTagName ;
   protected boolean formatError ;
   protected String gxTv_SdtOutputText_Item_Property ;
   protected String gxTv_SdtOutputText_Item_Value ;
   private static HashMap jsonmap ;
}
