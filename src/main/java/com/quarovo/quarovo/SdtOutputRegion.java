/*
 * Holds a string label and four short numbers (top, left, width, height) and converts them to and
 * from XML, JSON and entities, following the same pattern as the single-field label class. Numbers
 * leave as trimmed text for entities and XML. They come back from text through GXutil.lval and a
 * cast to short. readxml tests the five child names in field order on each pass of its loop, and
 * writexml writes them in that same order. The namespace handling of writexml is repeated after
 * every child element.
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

/**
 * Holds one recognized region: its "label" and its "top", "left", "width" and "height" as shorts,
 * moved between XML, JSON and IEntity under those names.
 */
public final  class SdtOutputRegion extends GXXMLSerializable implements Cloneable, Serializable
{
   public SdtOutputRegion( )
   {
      this( new ModelContext(SdtOutputRegion.class));
   }

   public SdtOutputRegion( ModelContext context )
   {
      super( context, "SdtOutputRegion");
   }

   public SdtOutputRegion( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle, context, "SdtOutputRegion");
   }

   public String getJsonMap( String value )
   {
      // Nothing in this class puts entries into the private static jsonmap, so this lookup yields
      // null for every name.
      return (String)jsonmap.get(value) ;
   }

   /**
    * Each number is formatted with length 4 and no decimals, and trim drops the padding.
    */
   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("label" , GXutil.trim( gxTv_SdtOutputRegion_Label));
      entity.setProperty("top" , GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Top, 4, 0)));
      entity.setProperty("left" , GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Left, 4, 0)));
      entity.setProperty("width" , GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Width, 4, 0)));
      entity.setProperty("height" , GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Height, 4, 0)));
   }

   public void entitytosdt( IEntity entity )
   {
      // The label is stored untrimmed, while the numbers are parsed from their text forms.
      setgxTv_SdtOutputRegion_Label( entity.optStringProperty("label"));
      // lval yields a long and the cast keeps only its low 16 bits, so "40000" becomes -25536
      // instead of failing.
      setgxTv_SdtOutputRegion_Top( (short)(GXutil.lval( entity.optStringProperty("top"))));
      setgxTv_SdtOutputRegion_Left( (short)(GXutil.lval( entity.optStringProperty("left"))));
      setgxTv_SdtOutputRegion_Width( (short)(GXutil.lval( entity.optStringProperty("width"))));
      setgxTv_SdtOutputRegion_Height( (short)(GXutil.lval( entity.optStringProperty("height"))));
   }

   /**
    * Reads child elements until the closing tag of the element it started on. A self-closing
    * element returns 1; an unknown child gives minus the number of children seen.
    */
   public short readxml( XMLReader oReader ,
                         String sName )
   {
      formatError = false ;
      sTagName = oReader.getName();
      short ErrCode = 1;
      // Only an element with content is scanned; a self-closing element leaves every field as it
      // was.
      if ( oReader.getIsSimple() == 0 )
      {
         // Moves from the start tag to the first child; a non-positive result from read() ends the
         // loop at once.
         ErrCode = oReader.read();
         nOutParmCount = (short)(0) ;
         // Stops at the end tag that carries the starting name; a start tag with that same name
         // (node type 1) is a nested element, so the loop continues.
         while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( ErrCode > 0 ) )
         {
            readOk = (short)(0) ;
            // The five checks are separate ifs in field order, not else-ifs. After one matches and
            // read() moves on, the next node is tested in the same pass whenever its name comes
            // later in that order. So label, top, left, width and height given in order are all
            // consumed in a single pass, and nOutParmCount counts passes rather than children.
            if ( GXutil.strcmp2(oReader.getLocalName(), "label") )
            {
               gxTv_SdtOutputRegion_Label = oReader.getValue() ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "top") )
            {
               // The text goes through lval and a cast to short, with the same 16-bit wrap as in
               // entitytosdt.
               gxTv_SdtOutputRegion_Top = (short)(GXutil.lval( oReader.getValue())) ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "left") )
            {
               gxTv_SdtOutputRegion_Left = (short)(GXutil.lval( oReader.getValue())) ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "width") )
            {
               gxTv_SdtOutputRegion_Width = (short)(GXutil.lval( oReader.getValue())) ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "height") )
            {
               gxTv_SdtOutputRegion_Height = (short)(GXutil.lval( oReader.getValue())) ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            // Only a pass in which no check matched raises this error. For example, with children
            // label, top, Colour, the first two are consumed in pass one, Colour fails pass two,
            // and the call returns -2.
            if ( ((readOk==0) || (formatError==true)) )
            {
               // The failure text collects in the context's shared globals, so a caller finds the
               // details there and only the count in the return value.
               context.globals.sSOAPErrMsg += "Error reading "+sTagName+GXutil.newLine() ;
               context.globals.sSOAPErrMsg += "Message: "+oReader.readRawXML() ;
               ErrCode = (short)(nOutParmCount*-1) ;
            }
         }
      }
      return ErrCode ;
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
         // An empty name falls back to the default element name OutputRegion.
         sName = "OutputRegion";
      }
      oWriter.writeStartElement(sName);
      // A namespace that begins with the 10-character prefix [*:nosend] puts no xmlns on the outer
      // element and loses that prefix, so "[*:nosend]QuaroVo" is compared as "QuaroVo" after each
      // child.
      if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
      }
      // The label is only right-trimmed, while each number is formatted with length 4 and no
      // decimals and then fully trimmed, so the padding never reaches the XML.
      oWriter.writeElement("label", GXutil.rtrim( gxTv_SdtOutputRegion_Label));
      // The same check follows all five elements: any namespace other than QuaroVo, empty
      // included, adds an xmlns of QuaroVo after that element.
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("top", GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Top, 4, 0)));
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("left", GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Left, 4, 0)));
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("width", GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Width, 4, 0)));
      if ( ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("height", GXutil.trim( GXutil.str( gxTv_SdtOutputRegion_Height, 4, 0)));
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

   public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      // Every tojson overload ends here, adding the five fields under the same names the entity
      // and XML methods use; the label goes in untrimmed.
      AddObjectProperty("label", gxTv_SdtOutputRegion_Label, false, false);
      AddObjectProperty("top", gxTv_SdtOutputRegion_Top, false, false);
      AddObjectProperty("left", gxTv_SdtOutputRegion_Left, false, false);
      AddObjectProperty("width", gxTv_SdtOutputRegion_Width, false, false);
      AddObjectProperty("height", gxTv_SdtOutputRegion_Height, false, false);
   }

   public String getgxTv_SdtOutputRegion_Label( )
   {
      return gxTv_SdtOutputRegion_Label ;
   }

   public void setgxTv_SdtOutputRegion_Label( String value )
   {
      gxTv_SdtOutputRegion_Label = value ;
   }

   public short getgxTv_SdtOutputRegion_Top( )
   {
      return gxTv_SdtOutputRegion_Top ;
   }

   public void setgxTv_SdtOutputRegion_Top( short value )
   {
      gxTv_SdtOutputRegion_Top = value ;
   }

   public short getgxTv_SdtOutputRegion_Left( )
   {
      return gxTv_SdtOutputRegion_Left ;
   }

   public void setgxTv_SdtOutputRegion_Left( short value )
   {
      gxTv_SdtOutputRegion_Left = value ;
   }

   public short getgxTv_SdtOutputRegion_Width( )
   {
      return gxTv_SdtOutputRegion_Width ;
   }

   public void setgxTv_SdtOutputRegion_Width( short value )
   {
      gxTv_SdtOutputRegion_Width = value ;
   }

   public short getgxTv_SdtOutputRegion_Height( )
   {
      return gxTv_SdtOutputRegion_Height ;
   }

   public void setgxTv_SdtOutputRegion_Height( short value )
   {
      gxTv_SdtOutputRegion_Height = value ;
   }

   public void initialize( int Gx_SdtsMode )
   {
      initialize() ;
   }

   public void initialize( )
   {
      // Only the label and the tag name are reset; the four numbers keep their current values,
      // which are Java's default 0 on a new object.
      gxTv_SdtOutputRegion_Label = "";
      sTagName = "";
   }

   public SdtOutputRegion Clone( )
   {
      return (SdtOutputRegion)(clone()) ;
   }

   protected short nOutParmCount ;
   protected short readOk ;
   protected String sTagName ;
   protected boolean formatError ;
   protected String gxTv_SdtOutputRegion_Label ;
   protected short gxTv_SdtOutputRegion_Top ;
   protected short gxTv_SdtOutputRegion_Left ;
   protected short gxTv_SdtOutputRegion_Width ;
   protected short gxTv_SdtOutputRegion_Height ;
   private static HashMap jsonmap = new HashMap() ;
}
