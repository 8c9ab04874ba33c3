/*
 * Holds a dataset option made of a short Batch, a nested SdtDefinition_Dataset_Option_Size and a
 * byte Seed, and converts it to and from an IEntity property bag (sdttoentity, entitytosdt), XML
 * (readxml, writexml) and JSON (tojson). Each conversion handles Batch and Seed itself and
 * delegates the same call to the Size object, which is created on first need by entitytosdt,
 * readxml and the Size getter. Batch and Seed each have a companion _N flag that initialize sets
 * to 1, and setters and readxml reset to 0; tojson emits a scalar only when its flag is not 1.
 * readxml reports failures by appending to context.globals.sSOAPErrMsg and returning a negative
 * count.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

public final  class SdtDefinition_Dataset_Option extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtDefinition_Dataset_Option( )
   {
      this( new ModelContext(SdtDefinition_Dataset_Option.class));
   }

   public SdtDefinition_Dataset_Option( ModelContext context )
   {
      super( context, "SdtDefinition_Dataset_Option");
   }

   public SdtDefinition_Dataset_Option( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle, context, "SdtDefinition_Dataset_Option");
   }

   @Override
	public String getJsonMap( String value ) {
		// Looks the key up in the static mapper and returns null for any key it does not hold.
		return (String) mapper.get(value);
	}

   public void sdttoentity( IEntity entity )
   {
      // Batch is formatted at length 4 with no decimals, and trim drops any padding that
      // fixed-width formatting adds.
      entity.setProperty("Batch", GXutil.trim( GXutil.str( gxTv_SdtDefinition_Dataset_Option_Batch, 4, 0)));
      // The child entity is created and attached even when Size is null, so the "Size" property is
      // then an empty entity rather than absent.
      IEntity ent_Size=AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Definition.Dataset.Option.Size", entity);
      SdtDefinition_Dataset_Option_Size Size = gxTv_SdtDefinition_Dataset_Option_Size;
      if (Size != null)
      {
         Size.sdttoentity(ent_Size);
      }
      entity.setProperty("Size", ent_Size);
      // Seed uses length 2, matching its byte range more closely than Batch's length 4.
      entity.setProperty("Seed", GXutil.trim( GXutil.str( gxTv_SdtDefinition_Dataset_Option_Seed, 2, 0)));
   }

   public void entitytosdt( IEntity entity )
   {
      // lval parses the text to a long and the cast to short keeps only the low 16 bits; going
      // through the setter also resets the Batch flag to 0.
      setgxTv_SdtDefinition_Dataset_Option_Batch((short)(GXutil.lval( entity.optStringProperty("Batch"))));
      // Size is touched only when the entity carries a Size property; an existing Size instance is
      // updated in place rather than replaced.
      IEntity ent_Size=(IEntity)entity.getProperty("Size");
      if (ent_Size!=null)
      {
         if (gxTv_SdtDefinition_Dataset_Option_Size == null )
         {
            gxTv_SdtDefinition_Dataset_Option_Size = new SdtDefinition_Dataset_Option_Size(remoteHandle, context);
         }
         gxTv_SdtDefinition_Dataset_Option_Size.entitytosdt(ent_Size);
      }
      // The byte cast wraps values above 127, so a Seed text of "200" becomes 200 - 256 = -56.
      setgxTv_SdtDefinition_Dataset_Option_Seed((byte)(GXutil.lval( entity.optStringProperty("Seed"))));
   }

   /**
    * Reads the element at the reader's current position; for a simple element it returns 1 without
    * touching any field, otherwise it walks child nodes until it returns to a node named like the
    * opening tag whose node type is not 1.
    */
   public short readxml( XMLReader oReader ,
                         String sNameSpace )
   {
      // formatError is reset per call and only getnumericvalue sets it, so a bad Batch or Seed
      // value fails the pass in which it is read.
      formatError = false ;
      sTagName = oReader.getName();
      if ( oReader.getIsSimple() == 0 )
      {
         // Each read result is kept in GXSoapError, and the loop continues only while it stays
         // positive.
         short GXSoapError = oReader.read();
         nOutParmCount = (short)(0) ;
         while ( ( ( GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            // readOk starts at 0 each pass, so a pass whose current node matches none of the three
            // names is treated as an error.
            readOk = (short)(0);
            // The three checks are sequential, not else-if, so after Batch is consumed the same
            // pass can also consume Size and Seed if they follow in that order.
            if ( GXutil.strcmp2(oReader.getLocalName(), "Batch") )
            {
               gxTv_SdtDefinition_Dataset_Option_Batch = (short)(getnumericvalue(oReader.getValue()));
               gxTv_SdtDefinition_Dataset_Option_Batch_N = (byte)(0);
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1);
               }
               GXSoapError = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "Size") )
            {
               if ( gxTv_SdtDefinition_Dataset_Option_Size == null )
               {
                  gxTv_SdtDefinition_Dataset_Option_Size = new SdtDefinition_Dataset_Option_Size(remoteHandle, context);
               }
               // The child readxml consumes the Size element up to its own end tag; the read below
               // then moves past it.
               GXSoapError = gxTv_SdtDefinition_Dataset_Option_Size.readxml(oReader, "Size");
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1);
               }
               GXSoapError = oReader.read();
            }
            if ( GXutil.strcmp2(oReader.getLocalName(), "Seed") )
            {
               gxTv_SdtDefinition_Dataset_Option_Seed = (byte)(getnumericvalue(oReader.getValue()));
               gxTv_SdtDefinition_Dataset_Option_Seed_N = (byte)(0);
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1);
               }
               GXSoapError = oReader.read();
            }
            // nOutParmCount counts passes so that an error can report where it happened: a failure
            // on the third pass returns -3 and ends the loop.
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk == 0 ) || formatError )
            {
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Error reading "+sTagName+GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Message: "+oReader.readRawXML();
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
      // Delegates with includeState set to true.
      writexml(oWriter, sName, sNameSpace, true);
   }


   public void writexml( XMLWriter oWriter ,
                         String sName ,
                         String sNameSpace ,
                         boolean sIncludeState )
   {
      String sXMLLocalName;
      // An empty name falls back to a fixed default element name.
      oWriter.writeStartElement( GXutil.strcmp("", sName)==0 ? "QuaroVo\\Custom\\Definition.Dataset.Option" :sName);
      // A "[*:nosend]" prefix means the namespace is known but no xmlns attribute is written
      if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         // Strips the 10-character prefix, so "[*:nosend]QuaroVo" becomes "QuaroVo".
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10) ;
      }
      sXMLLocalName = "Batch";
      // Batch is written whatever its _N flag says, unlike tojson, which skips unset values.
      oWriter.writeElement(sXMLLocalName, GXutil.trim( GXutil.str( gxTv_SdtDefinition_Dataset_Option_Batch, 4, 0)));
      // Child values get their own xmlns only when the enclosing namespace is not QuaroVo.
      if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      // Size is written only when the reference is non-null; its flag is not consulted.
      if ( ( gxTv_SdtDefinition_Dataset_Option_Size != null ) )
      {
         String GXt_char1 ;
         // When the parent is already in QuaroVo, the prefixed form stops Size from repeating
         // the xmlns attribute.
         if ( GXutil.strcmp(sNameSpace, "QuaroVo") == 0 )
         {
            GXt_char1 = "[*:nosend]QuaroVo" ;
         }
         else
         {
            GXt_char1 = "QuaroVo" ;
         }
         gxTv_SdtDefinition_Dataset_Option_Size.writexml( oWriter, "Size", GXt_char1);
      }
      sXMLLocalName = "Seed";
      oWriter.writeElement(sXMLLocalName, GXutil.trim( GXutil.str( gxTv_SdtDefinition_Dataset_Option_Seed, 2, 0)));
      if ( GXutil.strcmp(sNameSpace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeEndElement();
   }

   /**
    * A non-numeric input still yields lval's result, but formatError makes the enclosing readxml
    * pass report an error.
    */
   public long getnumericvalue( String input )
   {
      if ( GXutil.notNumeric(input) )
      {
         formatError = true ;
      }
      return GXutil.lval(input) ;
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
    * Inclusion is decided by the _N flags, not the values, so a Batch explicitly set to 0 is
    * emitted while one never set is not; Size is emitted whenever non-null.
    */
   @SuppressWarnings("unchecked")
	public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      if ( (gxTv_SdtDefinition_Dataset_Option_Batch_N!=1) )
      {
         AddObjectProperty("Batch", gxTv_SdtDefinition_Dataset_Option_Batch, false,false);
      }
      if ( ( gxTv_SdtDefinition_Dataset_Option_Size != null ) )
      {
         AddObjectProperty("Size", gxTv_SdtDefinition_Dataset_Option_Size, false,false);
      }
      if ( (gxTv_SdtDefinition_Dataset_Option_Seed_N!=1) )
      {
         AddObjectProperty("Seed", gxTv_SdtDefinition_Dataset_Option_Seed, false,false);
      }
   }

   public short getgxTv_SdtDefinition_Dataset_Option_Batch( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Batch ;
   }

   public void setgxTv_SdtDefinition_Dataset_Option_Batch( short value )
   {
      gxTv_SdtDefinition_Dataset_Option_Batch_N = (byte)(0);
      gxTv_SdtDefinition_Dataset_Option_Batch = value ;
      return  ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Batch_N( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Batch_N ;
   }

   /**
    * Calling this getter creates Size when it is missing, so afterwards writexml and tojson both
    * include a Size element.
    */
   public SdtDefinition_Dataset_Option_Size getgxTv_SdtDefinition_Dataset_Option_Size( )
   {
      if ( gxTv_SdtDefinition_Dataset_Option_Size == null )
      {
         gxTv_SdtDefinition_Dataset_Option_Size = new SdtDefinition_Dataset_Option_Size(remoteHandle, context);
      }
      gxTv_SdtDefinition_Dataset_Option_Size_N = (byte)(0);
      return gxTv_SdtDefinition_Dataset_Option_Size ;
   }

   public void setgxTv_SdtDefinition_Dataset_Option_Size( SdtDefinition_Dataset_Option_Size value )
   {
      gxTv_SdtDefinition_Dataset_Option_Size_N = (byte)(0);
      gxTv_SdtDefinition_Dataset_Option_Size = value ;
      return  ;
   }

   /**
    * Clearing both the flag and the reference makes writexml and tojson omit Size until it is set
    * again.
    */
   public void setgxTv_SdtDefinition_Dataset_Option_Size_SetNull( )
   {
      gxTv_SdtDefinition_Dataset_Option_Size_N = (byte)(1);
      gxTv_SdtDefinition_Dataset_Option_Size = (SdtDefinition_Dataset_Option_Size)null ;
      return  ;
   }

   /**
    * Tests the reference, not the _N flag, so a Size created by the getter reports false here.
    */
   public boolean getgxTv_SdtDefinition_Dataset_Option_Size_IsNull( )
   {
      return (gxTv_SdtDefinition_Dataset_Option_Size==null) ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Size_N( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Size_N ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Seed( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Seed ;
   }

   public void setgxTv_SdtDefinition_Dataset_Option_Seed( byte value )
   {
      gxTv_SdtDefinition_Dataset_Option_Seed_N = (byte)(0);
      gxTv_SdtDefinition_Dataset_Option_Seed = value ;
      return  ;
   }

   public byte getgxTv_SdtDefinition_Dataset_Option_Seed_N( )
   {
      return gxTv_SdtDefinition_Dataset_Option_Seed_N ;
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Only marks Batch, Size and Seed as unset and clears the tag name; the Batch and Seed values
    * and the Size reference are left unchanged.
    */
   public void initialize( )
	{
      gxTv_SdtDefinition_Dataset_Option_Batch_N = (byte)(1);
      gxTv_SdtDefinition_Dataset_Option_Size_N = (byte)(1);
      gxTv_SdtDefinition_Dataset_Option_Seed_N = (byte)(1);
      sTagName = "" ;
	}

   public SdtDefinition_Dataset_Option Clone( )
   {
      return (SdtDefinition_Dataset_Option)(clone()) ;
   }




   /**
    * Flags where 1 means unset and 0 means assigned; tojson reads the Batch and Seed flags.
    */
   protected byte gxTv_SdtDefinition_Dataset_Option_Batch_N ;
   protected byte gxTv_SdtDefinition_Dataset_Option_Size_N ;
   protected byte gxTv_SdtDefinition_Dataset_Option_Seed_N ;
   protected short gxTv_SdtDefinition_Dataset_Option_Batch  ;
   protected byte gxTv_SdtDefinition_Dataset_Option_Seed  ;
   protected boolean formatError ;
   /**
    * Number of child passes in the current readxml call, negated to form its error return.
    */
   protected short nOutParmCount ;
   protected short readOk ;
   protected String sTagName ;
   private static HashMap mapper = new HashMap();
   protected SdtDefinition_Dataset_Option_Size gxTv_SdtDefinition_Dataset_Option_Size = null;
}
