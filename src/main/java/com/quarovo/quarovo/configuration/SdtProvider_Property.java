/*
 * Holds one key/value pair of strings and moves it between three forms: mobile entities
 * (sdttoentity/entitytosdt), XML (readxml/writexml) and JSON (tojson through AddObjectProperty).
 * readxml fills the two fields from the child elements of whatever element the reader is on, and
 * writexml writes them back under one start element. The setters and getters give direct access to
 * the same two fields that every conversion reads and writes. Entity output trims both ends and
 * XML output trims only the right, while the stored fields and JSON keep the strings as given.
 */
package com.quarovo.quarovo.configuration;

import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;

public final class SdtProvider_Property extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtProvider_Property( )
   {
      this(  new ModelContext( SdtProvider_Property.class ));
   }

   public SdtProvider_Property( ModelContext context )
   {
      super( context, "SdtProvider_Property");
   }

   public SdtProvider_Property( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context, "SdtProvider_Property");
   }

   /**
    * Looks the name up in the class-wide static mapper and casts the hit to String; a name with no
    * entry gives null.
    */
   public String getJsonMap( String value )
   {
      return (String) mapper.get(value);
   }

   /**
    * Both fields are trimmed on both ends before being set, so " a " is stored in the entity as
    * "a".
    */
   public void sdttoentity( com.artech.base.services.IEntity entity )
   {
      entity.setProperty("Key", com.genexus.GXutil.trim( gxTv_SdtProvider_Property_Key));
      entity.setProperty("Value", com.genexus.GXutil.trim( gxTv_SdtProvider_Property_Value));
   }

   public void entitytosdt( com.artech.base.services.IEntity entity )
   {
      setgxTv_SdtProvider_Property_Key(entity.optStringProperty("Key"));
      setgxTv_SdtProvider_Property_Value(entity.optStringProperty("Value"));
   }

   /**
    * Consumes child elements until the reader is back on a node named like the starting one that
    * is not node type 1, or until read() stops returning a positive value. Returns 1 without
    * touching the fields when the reader reports the element as simple; otherwise returns the last
    * read() result, or minus the number of loop passes on failure.
    */
   public short readxml( com.genexus.xml.XMLReader oReader ,
                         String sName )
   {
      formatError = false ;
      sTagName = oReader.getName() ;
      short read = 0;
      if ( oReader.getIsSimple() == 0 )
      {
         read = oReader.read();
         nOutParmCount = (short)(0) ;
         while ( ( ( com.genexus.GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( read > 0 ) )
         {
            readOk = (short)(0) ;
            // Key and Value are checked one after the other in the same pass, so when Value
            // directly follows Key both are read before the loop condition is tested again.
            if ( com.genexus.GXutil.strcmp2( oReader.getLocalName(), "Key") )
            {
               gxTv_SdtProvider_Property_Key  = oReader.getValue() ;
               if ( read > 0 )
               {
                  readOk = (short)(1) ;
               }
               read = oReader.read();
            }
            if ( com.genexus.GXutil.strcmp2( oReader.getLocalName(), "Value") )
            {
               gxTv_SdtProvider_Property_Value  = oReader.getValue() ;
               if ( read > 0 )
               {
                  readOk = (short)(1) ;
               }
               read = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            // A pass that matched neither Key nor Value leaves readOk at 0, so an unexpected
            // element ends the parse; if that happens on the third pass, nOutParmCount is 3 and
            // the method returns -3.
            if ( ( readOk != 0 ) && ( ! formatError ) )
            {
            }
            else
            {
               // The error text is appended to the shared globals, so messages from several failed
               // reads accumulate.
               context.globals.sSOAPErrMsg   += "Error reading " + sTagName + com.genexus.GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg   += "Message: " + oReader.readRawXML() ;
               read = (short)(nOutParmCount*-1) ;
               break;
            }
         }
      }
      else
      {
         read = (short)(1) ;
      }
      return read ;
   }

   public void writexml( com.genexus.xml.XMLWriter oWriter ,
                         String sName ,
                         String sNamespace )
   {
      writexml(oWriter, sName, sNamespace, true);
   }

   /**
    * Both fields are always written, even when empty, with trailing spaces removed.
    */
   public void writexml( com.genexus.xml.XMLWriter oWriter ,
                         String sName ,
                         String sNamespace ,
                         boolean sIncludeState )
   {
      if ( com.genexus.GXutil.strcmp("", sName) == 0 )
      {
         sName = "QuaroVo\\Configuration\\Provider.Property" ;
      }
      oWriter.writeStartElement(sName);
      // A namespace prefixed with the 10-character "[*:nosend]" marker writes no xmlns attribute,
      // and the marker is stripped for the checks below, e.g. "[*:nosend]QuaroVo" becomes
      // "QuaroVo".
      if (com.genexus.GXutil.strcmp(com.genexus.GXutil.left( sNamespace, 10), "[*:nosend]") != 0)
      {
         oWriter.writeAttribute("xmlns", sNamespace);
      }
      else
      {
         sNamespace = com.genexus.GXutil.right( sNamespace, com.genexus.GXutil.len( sNamespace)-10) ;
      }
      oWriter.writeElement("Key", com.genexus.GXutil.rtrim( gxTv_SdtProvider_Property_Key));
      // The child's namespace attribute is written only when the enclosing namespace is not
      // already QuaroVo.
      if (com.genexus.GXutil.strcmp(sNamespace, "QuaroVo") != 0)
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("Value", com.genexus.GXutil.rtrim( gxTv_SdtProvider_Property_Value));
      if (com.genexus.GXutil.strcmp(sNamespace, "QuaroVo") != 0)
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

   /**
    * Both fields are added unconditionally, so empty strings still appear in the JSON, and neither
    * flag changes the output.
    */
   public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      AddObjectProperty("Key", gxTv_SdtProvider_Property_Key, false, false);
      AddObjectProperty("Value", gxTv_SdtProvider_Property_Value, false, false);
   }

   public String getgxTv_SdtProvider_Property_Key( )
   {
      return gxTv_SdtProvider_Property_Key ;
   }

   public void setgxTv_SdtProvider_Property_Key( String value )
   {
      gxTv_SdtProvider_Property_Key = value ;
   }

   public String getgxTv_SdtProvider_Property_Value( )
   {
      return gxTv_SdtProvider_Property_Value ;
   }

   public void setgxTv_SdtProvider_Property_Value( String value )
   {
      gxTv_SdtProvider_Property_Value = value ;
   }

   /**
    * The handle is ignored; this resets the same state as the no-argument form.
    */
   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Resets both fields and the remembered tag to empty strings, which are the values readxml and
    * writexml then see if nothing else is set.
    */
   public void initialize( )
   {
      gxTv_SdtProvider_Property_Key = "" ;
      gxTv_SdtProvider_Property_Value = "" ;
      sTagName = "" ;
      return  ;
   }

   /**
    * Delegates to clone() and narrows the result to this type.
    */
   public SdtProvider_Property Clone( )
   {
      return (SdtProvider_Property)clone() ;
   }

   /**
    * Static, so one map is shared by every instance, and getJsonMap only reads it.
    */
   private static HashMap mapper = new HashMap<>();
   /**
    * Name of the element readxml started on; it serves as the loop's end marker and appears in the
    * error text.
    */
   protected String sTagName;
   protected boolean formatError;
   protected String gxTv_SdtProvider_Property_Key ;
   protected String gxTv_SdtProvider_Property_Value ;
   /**
    * Per-pass success flag and pass counter for readxml; the counter's negation is the failure
    * return value.
    */
   protected short readOk;
   protected short nOutParmCount;
}
