/*
 * Holds a measure made of a decimal Score, a list of key/value AdditionalItem entries and a Local
 * flag, and converts it between an IEntity property bag, XML, JSON properties and plain getters
 * and setters. At every step the Additional list is handed to SdtMeasure_AdditionalItem, and each
 * item converts itself, so both classes rely on the item type name "Measure.AdditionalItem" and
 * the QuaroVo namespace. The list is created only when needed, and a separate flag records whether
 * it was set to null.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.math.BigDecimal;
import java.util.LinkedList;

public final  class SdtMeasure extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtMeasure( )
   {
      // The no-argument form builds its own ModelContext keyed on this class, so the object can be
      // made without a context from the caller.
      this( new ModelContext(SdtMeasure.class));
   }

   public SdtMeasure( ModelContext context )
   {
      super( context, "SdtMeasure");
   }

   public SdtMeasure( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle, context, "SdtMeasure");
   }

   /**
    * Static and never filled in this class, so getJsonMap returns null for every name.
    */
   private static java.util.HashMap mapper = new java.util.HashMap();
   public String getJsonMap( String value )
   {
      return (String) mapper.get(value);
   }

   public void sdttoentity( IEntity entity )
   {
      java.util.List<IEntity> subEntities;

      // Score goes out as trimmed strNoRound text with length 5 and 3 decimals, the same
      // formatting writexml uses.
      entity.setProperty("Score", GXutil.trim( GXutil.strNoRound( gxTv_SdtMeasure_Score, 5, 3)));
      {
         // The list is built even when the collection is null, so the entity always gets an
         // Additional property, which is empty in that case.
         subEntities = new LinkedList<IEntity>() ;
         if ( gxTv_SdtMeasure_Additional != null )
         {
            GXBaseCollection<SdtMeasure_AdditionalItem> subCollGxTv_SdtMeasure_Additional ; 
            subCollGxTv_SdtMeasure_Additional = gxTv_SdtMeasure_Additional ;
            SdtMeasure_AdditionalItem currItemCollGxTv_SdtMeasure_Additional ;
            for ( int jGxTv_SdtMeasure_Additional = 0 ; jGxTv_SdtMeasure_Additional < subCollGxTv_SdtMeasure_Additional.size(); jGxTv_SdtMeasure_Additional++)
            {
               currItemCollGxTv_SdtMeasure_Additional = subCollGxTv_SdtMeasure_Additional.elementAt(jGxTv_SdtMeasure_Additional) ;
               // Each child entity is created under the parent entity with the item type
               // "Measure.AdditionalItem" and is filled by the item's own sdttoentity, keeping
               // collection order.
               IEntity subEntityGxTv_SdtMeasure_Additional = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Measure.AdditionalItem", entity) ;
               currItemCollGxTv_SdtMeasure_Additional.sdttoentity(subEntityGxTv_SdtMeasure_Additional) ;
               subEntities.add(subEntityGxTv_SdtMeasure_Additional) ;
            }
         }
         entity.setProperty("Additional", subEntities );
      }
      entity.setProperty("Local", GXutil.trim( GXutil.booltostr( gxTv_SdtMeasure_Local)));
   }

   public void entitytosdt( IEntity entity )
   {
      java.util.List<IEntity> subEntities;

      // Properties are read back under the same names sdttoentity writes, so renaming one side
      // breaks the round trip.
      setgxTv_SdtMeasure_Score(DecimalUtil.stringToDec(entity.optStringProperty("Score")));
      subEntities = (java.util.List<IEntity>)entity.getProperty("Additional");
      // With no Additional property, the current collection is left as it is. Otherwise the getter
      // creates the collection if needed and clears its null flag, and each child entity becomes a
      // new item appended after any items already present.
      if ( subEntities!= null) 
      {
         gxTv_SdtMeasure_Additional = getgxTv_SdtMeasure_Additional();
         for (IEntity subEntityGxTv_SdtMeasure_Additional :subEntities)
         {
            SdtMeasure_AdditionalItem currItemGxTv_SdtMeasure_Additional = new SdtMeasure_AdditionalItem();
            currItemGxTv_SdtMeasure_Additional.entitytosdt(subEntityGxTv_SdtMeasure_Additional);
            gxTv_SdtMeasure_Additional.add(currItemGxTv_SdtMeasure_Additional);
         }
      }
      setgxTv_SdtMeasure_Local(GXutil.boolval(entity.optStringProperty("Local")));
   }

   /**
    * Returns a positive code on success and a negative one on failure. An element with no content
    * returns 1 at once and leaves every field unchanged.
    */
   public short readxml( XMLReader oReader ,
                         String sName )
   {
      formatError = false;
      sTagName = oReader.getName() ;
      if ( oReader.getIsSimple() == 0 )
      {
         short GXSoapError = oReader.read();

         nOutParmCount = 0 ;
         // Loops until the reader is back on a node named like the starting element whose node
         // type is not 1. Each field check tests the current node after the previous check may
         // have advanced the reader.
         while ( ( (GXutil.strcmp(oReader.getName(), sTagName) != 0) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            if ( GXutil.strcmp2( oReader.getLocalName() , "Score") )
            {
               gxTv_SdtMeasure_Score = DecimalUtil.stringToDec(oReader.getValue()) ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Additional") )
            {
               // The collection is created here with remoteHandle, so even an Additional element
               // with no content leaves a non-null, empty collection.
               if ( gxTv_SdtMeasure_Additional == null )
               {
                  gxTv_SdtMeasure_Additional = new GXBaseCollection<SdtMeasure_AdditionalItem>( SdtMeasure_AdditionalItem.class, "Measure.AdditionalItem", "QuaroVo", remoteHandle);
               }
               if ( oReader.getIsSimple() == 0 )
               {
                  GXSoapError = gxTv_SdtMeasure_Additional.readxmlcollection(oReader, "Additional", "AdditionalItem");
               }
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               // After readxmlcollection the reader may still sit on the Additional node, and one
               // more read moves past it so the next check sees a new node.
               if ( GXutil.strcmp2( oReader.getLocalName() , "Additional") )
               {
                  GXSoapError = oReader.read() ;
               }
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Local") )
            {
               // Only the exact text "true" or "1" gives true; anything else, including "TRUE" or
               // an empty value, gives false.
               gxTv_SdtMeasure_Local = (GXutil.strcmp(oReader.getValue(), "true")==0)||(GXutil.strcmp(oReader.getValue(), "1")==0) ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            // Counts loop passes. A pass that set no field appends the raw XML to the shared
            // sSOAPErrMsg and sets the result to minus the pass count. For example, an unknown
            // element in the third pass returns -3 and ends the loop.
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
      // An empty name or namespace falls back to "Measure" or "QuaroVo".
      if ( GXutil.strcmp("", sName) == 0 )
      {
         sName = "Measure" ;
      }
      if ( GXutil.strcmp("", sNamespace) == 0 )
      {
         sNamespace = "QuaroVo" ;
      }
      oWriter.writeStartElement(sName);
      // A "[*:nosend]" prefix skips the xmlns attribute and is cut off (10 characters), e.g.
      // "[*:nosend]QuaroVo" becomes "QuaroVo" for the comparisons below.
      if ( GXutil.strcmp(GXutil.left( sNamespace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNamespace);
      }
      else
      {
         sNamespace = GXutil.right( sNamespace, GXutil.len( sNamespace)-10);
      }
      oWriter.writeElement("Score", GXutil.trim( GXutil.strNoRound( gxTv_SdtMeasure_Score, 5, 3)));
      // When the namespace is not QuaroVo, each element written is followed by an xmlns attribute
      // naming QuaroVo.
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      // A null collection writes no Additional element at all, while Score and Local are always
      // written.
      if (gxTv_SdtMeasure_Additional != null)
      {
         String sNameSpace1 ;
         // When the namespace is already QuaroVo, the collection gets it with the nosend prefix,
         // so no second declaration is written.
         if ( GXutil.strcmp(sNamespace, "QuaroVo") == 0 )
         {
            sNameSpace1 = "[*:nosend]QuaroVo" ;
         }
         else
         {
            sNameSpace1 = "QuaroVo" ;
         }
         gxTv_SdtMeasure_Additional.writexmlcollection(oWriter, "Additional", sNameSpace1, "AdditionalItem", sNameSpace1);
      }
      oWriter.writeElement("Local", GXutil.rtrim( GXutil.booltostr( gxTv_SdtMeasure_Local)));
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
      // Score and Local are always added; Additional is added only when the collection exists, as
      // in writexml.
      AddObjectProperty("Score", gxTv_SdtMeasure_Score, false, false);
      if (gxTv_SdtMeasure_Additional != null)
      {
         AddObjectProperty("Additional", gxTv_SdtMeasure_Additional, false, false);
      }
      AddObjectProperty("Local", gxTv_SdtMeasure_Local, false, false);
   }

   public BigDecimal getgxTv_SdtMeasure_Score( )
   {
      return gxTv_SdtMeasure_Score ;
   }

   public void setgxTv_SdtMeasure_Score( BigDecimal value )
   {
      gxTv_SdtMeasure_Score = value ;
      return  ;
   }

   /**
    * The first get creates an empty collection and sets the _N flag to 0, so just reading the
    * property makes IsNull return false from then on.
    */
   public GXBaseCollection<SdtMeasure_AdditionalItem> getgxTv_SdtMeasure_Additional( )
   {
      if ( gxTv_SdtMeasure_Additional == null )
      {
         gxTv_SdtMeasure_Additional = new GXBaseCollection<SdtMeasure_AdditionalItem>( SdtMeasure_AdditionalItem.class, "Measure.AdditionalItem", "QuaroVo", remoteHandle);
      }
      gxTv_SdtMeasure_Additional_N = (byte)(0) ;
      return gxTv_SdtMeasure_Additional ;
   }

   public void setgxTv_SdtMeasure_Additional( GXBaseCollection<SdtMeasure_AdditionalItem> value )
   {
      gxTv_SdtMeasure_Additional_N = (byte)(0) ;
      gxTv_SdtMeasure_Additional = value ;
      return  ;
   }

   /**
    * Clears both the reference and the flag state. IsNull looks only at the reference, while _N is
    * kept by the getter, the setter and this method.
    */
   public void setgxTv_SdtMeasure_Additional_SetNull( )
   {
      gxTv_SdtMeasure_Additional_N = (byte)(1) ;
      gxTv_SdtMeasure_Additional = null ;
      return  ;
   }

   public boolean getgxTv_SdtMeasure_Additional_IsNull( )
   {
      if ( gxTv_SdtMeasure_Additional == null )
      {
         return true ;
      }
      return false ;
   }

   public byte getgxTv_SdtMeasure_Additional_N( )
   {
      return gxTv_SdtMeasure_Additional_N ;
   }

   public boolean getgxTv_SdtMeasure_Local( )
   {
      return gxTv_SdtMeasure_Local ;
   }

   public void setgxTv_SdtMeasure_Local( boolean value )
   {
      gxTv_SdtMeasure_Local = value ;
      return  ;
   }

   public  void initialize( int remoteHandle )
   {
      initialize();
   }

   /**
    * Score starts at -1 rather than zero, and the collection stays null with its flag at 1. Local
    * keeps Java's default of false.
    */
   public  void initialize( )
   {
      gxTv_SdtMeasure_Score = DecimalUtil.doubleToDec(-1) ;
      gxTv_SdtMeasure_Additional_N = (byte)(1) ;
      sTagName = "" ;
      return  ;
   }

   public SdtMeasure Clone( )
   {
      return (SdtMeasure)(clone()) ;
   }

   /**
    * 1 means the collection was set to null or never touched; 0 means it has been got or set.
    */
   protected byte gxTv_SdtMeasure_Additional_N ;
   /**
    * readOk, nOutParmCount and formatError are scratch state for readxml, reset at the start of
    * each call or pass. sTagName holds the element name that ends the read loop.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected boolean gxTv_SdtMeasure_Local ;
   protected boolean formatError ;
   protected BigDecimal gxTv_SdtMeasure_Score ;
   protected GXBaseCollection<SdtMeasure_AdditionalItem> gxTv_SdtMeasure_Additional=null ;
}
