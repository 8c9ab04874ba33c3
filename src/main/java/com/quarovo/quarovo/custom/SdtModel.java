/*
 * Describes a model by four text fields, Id, Version, Dataset and Type, and converts it between an
 * IEntity, XML and JSON with the same pattern as SdtMeasure but with no nested collection.
 * sdttoentity and entitytosdt pair the property names one to one. readxml fills whichever of the
 * four child elements appear, and writexml always writes all four in a fixed order. initialize
 * sets every field to "", so a model that was only initialized writes four empty values.
 */
package com.quarovo.quarovo.custom;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

public final  class SdtModel extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtModel( )
   {
      this( new ModelContext(SdtModel.class));
   }

   public SdtModel( ModelContext context )
   {
      super( context, "SdtModel");
   }

   public SdtModel( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle, context, "SdtModel");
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
      // Each value is trimmed on the way out, so leading and trailing spaces are lost after one
      // round trip through an entity.
      entity.setProperty("Id", GXutil.trim( gxTv_SdtModel_Id));
      entity.setProperty("Version", GXutil.trim( gxTv_SdtModel_Version));
      entity.setProperty("Dataset", GXutil.trim( gxTv_SdtModel_Dataset));
      entity.setProperty("Type", GXutil.trim( gxTv_SdtModel_Type));
   }

   public void entitytosdt( IEntity entity )
   {
      // Each setter stores the property text unchanged, under the same name sdttoentity writes.
      setgxTv_SdtModel_Id(entity.optStringProperty("Id"));
      setgxTv_SdtModel_Version(entity.optStringProperty("Version"));
      setgxTv_SdtModel_Dataset(entity.optStringProperty("Dataset"));
      setgxTv_SdtModel_Type(entity.optStringProperty("Type"));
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
         // Loops until the reader is back on a node named like the starting element whose node
         // type is not 1.
         while ( ( (GXutil.strcmp(oReader.getName(), sTagName) != 0) || ( oReader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            // Checks run in the order Id, Version, Dataset, Type. After each match the reader
            // advances, so the next check sees the following node.
            if ( GXutil.strcmp2( oReader.getLocalName() , "Id") )
            {
               gxTv_SdtModel_Id = oReader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Version") )
            {
               gxTv_SdtModel_Version = oReader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Dataset") )
            {
               gxTv_SdtModel_Dataset = oReader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            if ( GXutil.strcmp2( oReader.getLocalName() , "Type") )
            {
               gxTv_SdtModel_Type = oReader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = (short)(1) ;
               }
               GXSoapError = oReader.read() ;
            }
            // A pass that set no field appends the raw XML to the shared sSOAPErrMsg and returns
            // minus the pass count. For example, an unknown element in the second pass gives -2.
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
      // An empty name or namespace falls back to "Model" or "QuaroVo".
      if ( GXutil.strcmp("", sName) == 0 )
      {
         sName = "Model" ;
      }
      if ( GXutil.strcmp("", sNamespace) == 0 )
      {
         sNamespace = "QuaroVo" ;
      }
      oWriter.writeStartElement(sName);
      // A "[*:nosend]" prefix skips the xmlns attribute and is cut off (10 characters), e.g.
      // "[*:nosend]QuaroVo" becomes "QuaroVo".
      if ( GXutil.strcmp(GXutil.left( sNamespace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNamespace);
      }
      else
      {
         sNamespace = GXutil.right( sNamespace, GXutil.len( sNamespace)-10);
      }
      // XML uses rtrim, so leading spaces are kept here even though sdttoentity drops them.
      oWriter.writeElement("Id", GXutil.rtrim( gxTv_SdtModel_Id));
      // When the namespace is not QuaroVo, each of the four elements is followed by an xmlns
      // attribute naming QuaroVo.
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("Version", GXutil.rtrim( gxTv_SdtModel_Version));
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("Dataset", GXutil.rtrim( gxTv_SdtModel_Dataset));
      if ( GXutil.strcmp(sNamespace, "QuaroVo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QuaroVo");
      }
      oWriter.writeElement("Type", GXutil.rtrim( gxTv_SdtModel_Type));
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
      // All four fields are always added, even when they are still "".
      AddObjectProperty("Id", gxTv_SdtModel_Id, false, false);
      AddObjectProperty("Version", gxTv_SdtModel_Version, false, false);
      AddObjectProperty("Dataset", gxTv_SdtModel_Dataset, false, false);
      AddObjectProperty("Type", gxTv_SdtModel_Type, false, false);
   }

   public String getgxTv_SdtModel_Id( )
   {
      return gxTv_SdtModel_Id ;
   }

   public void setgxTv_SdtModel_Id( String value )
   {
      gxTv_SdtModel_Id = value ;
      return  ;
   }

   public String getgxTv_SdtModel_Version( )
   {
      return gxTv_SdtModel_Version ;
   }

   public void setgxTv_SdtModel_Version( String value )
   {
      gxTv_SdtModel_Version = value ;
      return  ;
   }

   public String getgxTv_SdtModel_Dataset( )
   {
      return gxTv_SdtModel_Dataset ;
   }

   public void setgxTv_SdtModel_Dataset( String value )
   {
      gxTv_SdtModel_Dataset = value ;
      return  ;
   }

   public String getgxTv_SdtModel_Type( )
   {
      return gxTv_SdtModel_Type ;
   }

   public void setgxTv_SdtModel_Type( String value )
   {
      gxTv_SdtModel_Type = value ;
      return  ;
   }

   public  void initialize( int remoteHandle )
   {
      initialize();
   }

   public  void initialize( )
   {
      // Empty strings rather than null, so every output method has a value to write for each
      // field.
      gxTv_SdtModel_Id = "" ;
      gxTv_SdtModel_Version = "" ;
      gxTv_SdtModel_Dataset = "" ;
      gxTv_SdtModel_Type = "" ;
      sTagName = "" ;
      return  ;
   }

   public SdtModel Clone( )
   {
      return (SdtModel)(clone()) ;
   }

   /**
    * readOk, nOutParmCount and formatError are readxml scratch state, reset on each call or pass.
    * sTagName is the element name that ends the loop.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected boolean formatError ;
   protected String gxTv_SdtModel_Id ;
   protected String gxTv_SdtModel_Version ;
   protected String gxTv_SdtModel_Dataset ;
   protected String gxTv_SdtModel_Type ;
}
