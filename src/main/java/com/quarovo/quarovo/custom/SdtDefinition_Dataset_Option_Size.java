/*
 * Holds the two decimals, Training and Testing, that form the Size part of a dataset option, and
 * converts them to and from an IEntity, XML and JSON in step with SdtDefinition_Dataset_Option,
 * which calls these same methods on it. Values live as BigDecimal and are written to entities and
 * XML as text through strNoRound at length 5 with 3 decimals, then read back with
 * DecimalUtil.stringToDec. Each value has an _N flag that initialize sets to 1 and that setters
 * and readxml reset to 0; tojson emits only values whose flag is not 1.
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
import java.util.HashMap;

public final  class SdtDefinition_Dataset_Option_Size extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtDefinition_Dataset_Option_Size( )
   {
      this( new ModelContext(SdtDefinition_Dataset_Option_Size.class));
   }

   public SdtDefinition_Dataset_Option_Size( ModelContext context )
   {
      super( context, "SdtDefinition_Dataset_Option_Size");
   }

   public SdtDefinition_Dataset_Option_Size( int remoteHandle ,
                                             ModelContext context )
   {
      super( remoteHandle, context, "SdtDefinition_Dataset_Option_Size");
   }

   @Override
	public String getJsonMap( String value ) {
		return (String) mapper.get(value);
	}

   public void sdttoentity( IEntity entity )
   {
      // Both values are formatted at length 5 with 3 decimals and trimmed of padding before being
      // stored as text properties.
      entity.setProperty("Training", GXutil.trim( GXutil.strNoRound( gxTv_SdtDefinition_Dataset_Option_Size_Training, 5, 3)));
      entity.setProperty("Testing", GXutil.trim( GXutil.strNoRound( gxTv_SdtDefinition_Dataset_Option_Size_Testing, 5, 3)));
   }

   public void entitytosdt( IEntity entity )
   {
      // Both setters run even when the properties are absent, so after this call both flags are 0
      // and tojson emits both values.
      setgxTv_SdtDefinition_Dataset_Option_Size_Training( DecimalUtil.stringToDec( entity.optStringProperty("Training")));
      setgxTv_SdtDefinition_Dataset_Option_Size_Testing( DecimalUtil.stringToDec( entity.optStringProperty("Testing")));
   }

   /**
    * Follows the same walk as the enclosing option's readxml, but decimal text is parsed by
    * stringToDec without any numeric check, so formatError stays false and only unmatched child
    * names produce errors.
    */
   public short readxml( XMLReader oReader ,
                         String sNameSpace )
   {
      formatError = false ;
      sTagName = oReader.getName();
      if ( oReader.getIsSimple() == 0 )
      {
         short GXSoapError = oReader.read();
         nOutParmCount = (short)(0) ;
         while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            // Reset each pass; a node named neither Training nor Testing leaves it at 0 and ends
            // the read with an error.
            readOk = (short)(0);
            if ( GXutil.strcmp2(oReader.getLocalName(), "Training") )
            {
               gxTv_SdtDefinition_Dataset_Option_Size_Training = DecimalUtil.stringToDec(oReader.getValue()) ;
               gxTv_SdtDefinition_Dataset_Option_Size_Training_N = (byte)(0);
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1);
               }
               GXSoapError = oReader.read();
            }
            // Checked right after the Training block, so a Training element followed by Testing is
            // consumed in one pass.
            if ( GXutil.strcmp2(oReader.getLocalName(), "Testing") )
            {
               gxTv_SdtDefinition_Dataset_Option_Size_Testing = DecimalUtil.stringToDec(oReader.getValue()) ;
               gxTv_SdtDefinition_Dataset_Option_Size_Testing_N = (byte)(0);
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1);
               }
               GXSoapError = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk == 0 ) || formatError )
            {
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Error reading "+sTagName+GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Message: "+oReader.readRawXML();
               // An unknown child on the first pass returns -1 to the caller; the enclosing
               // option's readxml then stops its own loop because the value is not positive.
               GXSoapError = (short)((nOutParmCount*-1));
            }
         }
         return GXSoapError ;
      }
      return 1 ;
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
                         boolean sIncludeState )
   {
      String sXMLLocalName;
      oWriter.writeStartElement( GXutil.strcmp("", sName)==0 ? "QuaroVo\\Custom\\Definition.Dataset.Option.Size" :sName);
      // A "[*:nosend]" prefix means the namespace is known but no xmlns attribute is written
      if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
      }
      sXMLLocalName = "Training";
      // Written regardless of the _N flags, so a never-set value appears as its initialized zero.
      oWriter.writeElement(sXMLLocalName, GXutil.trim( GXutil.strNoRound( gxTv_SdtDefinition_Dataset_Option_Size_Training, 5, 3)));
      // xmlns is repeated on the child values only when the enclosing namespace differs from
      // QuaroVo.
      if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      sXMLLocalName = "Testing";
      // Testing uses the same length and decimals as Training.
      oWriter.writeElement(sXMLLocalName, GXutil.trim( GXutil.strNoRound( gxTv_SdtDefinition_Dataset_Option_Size_Testing, 5, 3)));
      if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeEndElement();
   }

   @SuppressWarnings("unchecked")
	public void tojson( )
   {
      tojson( true) ;
   }

   @SuppressWarnings("unchecked")
	public void tojson( boolean includeState )
   {
      tojson( includeState, true) ;
   }

   /**
    * A value assigned by a setter or read from XML is emitted even when it equals zero; one left
    * only by initialize is skipped.
    */
   @SuppressWarnings("unchecked")
	public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      if ( (gxTv_SdtDefinition_Dataset_Option_Size_Training_N!=1) )
      {
         AddObjectProperty("Training", gxTv_SdtDefinition_Dataset_Option_Size_Training, false,false);
      }
      if ( (gxTv_SdtDefinition_Dataset_Option_Size_Testing_N!=1) )
      {
         AddObjectProperty("Testing", gxTv_SdtDefinition_Dataset_Option_Size_Testing, false,false);
      }
   }

   public BigDecimal getgxTv_SdtDefinition_Dataset_Option_Size_Training( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Size_Training ;
   }

   /**
    * Resets the flag to 0 before storing, so any call, including one with a null value, marks
    * Training as assigned.
    */
   public void setgxTv_SdtDefinition_Dataset_Option_Size_Training( BigDecimal value )
   {
      gxTv_SdtDefinition_Dataset_Option_Size_Training_N = (byte)(0);
      gxTv_SdtDefinition_Dataset_Option_Size_Training = value ;
      return  ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Size_Training_N( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Size_Training_N ;
   }

   public BigDecimal getgxTv_SdtDefinition_Dataset_Option_Size_Testing( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Size_Testing ;
   }

   /**
    * Same rule as the Training setter: the flag is reset to 0 even for a null value.
    */
   public void setgxTv_SdtDefinition_Dataset_Option_Size_Testing( BigDecimal value )
   {
      gxTv_SdtDefinition_Dataset_Option_Size_Testing_N = (byte)(0);
      gxTv_SdtDefinition_Dataset_Option_Size_Testing = value ;
      return  ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Size_Testing_N( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Size_Testing_N ;
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Sets both values to zero, so the getters return a non-null value after initialization, while
    * the flags set to 1 still mark them as unset for tojson.
    */
   public void initialize( )
	{
      gxTv_SdtDefinition_Dataset_Option_Size_Training = DecimalUtil.ZERO ;
      gxTv_SdtDefinition_Dataset_Option_Size_Training_N = (byte)(1);
      gxTv_SdtDefinition_Dataset_Option_Size_Testing = DecimalUtil.ZERO ;
      gxTv_SdtDefinition_Dataset_Option_Size_Testing_N = (byte)(1);
      sTagName = "" ;
	}

   public SdtDefinition_Dataset_Option_Size Clone( )
   {
      return (SdtDefinition_Dataset_Option_Size)(clone()) ;
   }




   /**
    * Flags where 1 means unset and 0 means assigned, read by tojson.
    */
   protected byte gxTv_SdtDefinition_Dataset_Option_Size_Training_N ;
   protected byte gxTv_SdtDefinition_Dataset_Option_Size_Testing_N ;
   protected BigDecimal gxTv_SdtDefinition_Dataset_Option_Size_Training  ;
   protected BigDecimal gxTv_SdtDefinition_Dataset_Option_Size_Testing  ;
   /**
    * Reset at the start of readxml; no code in this class sets it to true.
    */
   protected boolean formatError ;
   protected short nOutParmCount ;
   protected short readOk ;
   protected String sTagName ;
   private static HashMap mapper = new HashMap();
}
