/*
 * Holds one string and converts it to and from XML (readxml and writexml), JSON (tojson) and
 * entities (sdttoentity and entitytosdt), always under the element or property name "label". The
 * string passes through unchanged when it is read from XML or an entity and when it goes to JSON.
 * Writing trims it: rtrim for XML and a full trim for entities. readxml keeps its parse state (tag
 * name, pass count, match flag) in fields that are reset at the start of each call.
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
 * Holds one recognized label, "label", and moves it between XML, JSON and IEntity under that name.
 */
public final  class SdtOutputLabel extends GXXMLSerializable implements Cloneable, Serializable
{
   public SdtOutputLabel( )
   {
      this( new ModelContext(SdtOutputLabel.class));
   }

   public SdtOutputLabel( ModelContext context )
   {
      super( context, "SdtOutputLabel");
   }

   public SdtOutputLabel( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle, context, "SdtOutputLabel");
   }

   /**
    * Nothing in this class puts entries into the private static jsonmap, so this lookup yields
    * null for every name.
    */
   public String getJsonMap( String value )
   {
      return (String)jsonmap.get(value) ;
   }

   public void sdttoentity( IEntity entity )
   {
      // Both ends are trimmed, so a label of " cat " reaches the entity as "cat".
      entity.setProperty("label" , GXutil.trim( gxTv_SdtOutputLabel_Label));
   }

   public void entitytosdt( IEntity entity )
   {
      // The entity's string is stored as it is, with no trimming on the way in.
      setgxTv_SdtOutputLabel_Label( entity.optStringProperty("label"));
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
      // Only an element with content enters the loop; for a self-closing element nothing is read,
      // the label keeps its value and nOutParmCount keeps whatever it held before.
      if ( oReader.getIsSimple() == 0 )
      {
         // Moves from the start tag to the first child; a non-positive result from read() ends the
         // loop before any child is examined.
         ErrCode = oReader.read();
         nOutParmCount = (short)(0) ;
         // Stops at the end tag that carries the starting name; a start tag with that same name
         // (node type 1) is a nested element, so the loop keeps going past it.
         while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( ErrCode > 0 ) )
         {
            readOk = (short)(0) ;
            if ( GXutil.strcmp2(oReader.getLocalName(), "label") )
            {
               // The value is taken untrimmed, and read() then advances so the next pass sees the
               // following node.
               gxTv_SdtOutputLabel_Label = oReader.getValue() ;
               readOk = (short)(1) ;
               ErrCode = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ((readOk==0) || (formatError==true)) )
            {
               // The tag name and the raw XML of the failing node are appended to the context's
               // shared sSOAPErrMsg, and the negative code then ends the loop; for example, an
               // unknown first child gives -1.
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
         // An empty name falls back to the default element name OutputLabel.
         sName = "OutputLabel";
      }
      oWriter.writeStartElement(sName);
      // A namespace that begins with the 10-character prefix [*:nosend] puts no xmlns on the outer
      // element and loses that prefix, so "[*:nosend]QuaroVo" becomes "QuaroVo" for the check
      // after the label.
      if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
      }
      // Only trailing blanks are removed here, unlike the full trim in sdttoentity.
      oWriter.writeElement("label", GXutil.rtrim( gxTv_SdtOutputLabel_Label));
      // Any namespace other than QuaroVo, including an empty one, makes the writer add an xmlns of
      // QuaroVo right after the label element.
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
      // Every tojson overload ends here, and the label is added as stored, without trimming.
      AddObjectProperty("label", gxTv_SdtOutputLabel_Label, false, false);
   }

   public String getgxTv_SdtOutputLabel_Label( )
   {
      return gxTv_SdtOutputLabel_Label ;
   }

   public void setgxTv_SdtOutputLabel_Label( String value )
   {
      gxTv_SdtOutputLabel_Label = value ;
   }

   public void initialize( int Gx_SdtsMode )
   {
      initialize() ;
   }

   public void initialize( )
   {
      // Resets the label and the remembered tag name to empty strings.
      gxTv_SdtOutputLabel_Label = "";
      sTagName = "";
   }

   public SdtOutputLabel Clone( )
   {
      return (SdtOutputLabel)(clone()) ;
   }

   protected short nOutParmCount ;
   protected short readOk ;
   protected String sTagName ;
   protected boolean formatError ;
   protected String gxTv_SdtOutputLabel_Label ;
   private static HashMap jsonmap = new HashMap() ;
}
