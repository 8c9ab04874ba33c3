/*
 * Holds a Purpose string plus optional nested Input and Output objects, and converts the whole
 * tree between mobile entities, XML and JSON, handing each nested object its own part of the work.
 * Purpose carries a null flag (_N) that initialize sets and any assignment clears, while the
 * nested objects count as absent when their reference is null. XML and JSON output skip absent
 * parts. readxml, entitytosdt and the getters create nested objects on demand with this instance's
 * remoteHandle and context.
 */
package com.quarovo.quarovo.custom;

import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.HashMap;

public final class SdtData extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtData( )
   {
      this(  new ModelContext( SdtData.class ));
   }

   public SdtData( ModelContext context )
   {
      super( context, "SdtData");
   }

   public SdtData( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle, context, "SdtData");
   }

   /**
    * Reads the class-wide static mapper; a name with no entry gives null.
    */
   public String getJsonMap( String value )
   {
      return (String) mapper.get(value);
   }

   public void sdttoentity( com.artech.base.services.IEntity entity )
   {
      entity.setProperty("Purpose", com.genexus.GXutil.trim( gxTv_SdtData_Purpose));
      // Child entities for Input and Output are created and attached on every call; when a field
      // is null, its child is attached without being filled.
      com.artech.base.services.IEntity valueInput0 = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo.custom","DataInput",entity);
      if ( gxTv_SdtData_Input != null )
      {
         gxTv_SdtData_Input.sdttoentity(valueInput0);
      }
      entity.setProperty("Input", valueInput0);
      com.artech.base.services.IEntity valueOutput0 = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo.custom","DataOutput",entity);
      if ( gxTv_SdtData_Output != null )
      {
         gxTv_SdtData_Output.sdttoentity(valueOutput0);
      }
      entity.setProperty("Output", valueOutput0);
   }

   /**
    * Purpose is always assigned, which clears its null flag. A nested object is created only if
    * the entity has that property, and an existing one is refilled in place rather than replaced.
    */
   public void entitytosdt( com.artech.base.services.IEntity entity )
   {
      setgxTv_SdtData_Purpose(entity.optStringProperty("Purpose"));
      com.artech.base.services.IEntity modelInput0 = (com.artech.base.services.IEntity)entity.getProperty("Input");
      if (modelInput0 != null )
      {
         if (gxTv_SdtData_Input  == null)  
            gxTv_SdtData_Input = new SdtDataInput(remoteHandle, context);
         gxTv_SdtData_Input.entitytosdt(modelInput0);
      }
      com.artech.base.services.IEntity modelOutput0 = (com.artech.base.services.IEntity)entity.getProperty("Output");
      if (modelOutput0 != null )
      {
         if (gxTv_SdtData_Output  == null)  
            gxTv_SdtData_Output = new SdtDataOutput(remoteHandle, context);
         gxTv_SdtData_Output.entitytosdt(modelOutput0);
      }
   }

   /**
    * Same loop as the property type: each pass may consume Purpose, Input and Output in that
    * order. A pass that consumes none of them appends to the shared SOAP error text and returns
    * minus the pass count, for example -2 when the second pass fails.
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
            if ( com.genexus.GXutil.strcmp2( oReader.getLocalName(), "Purpose") )
            {
               gxTv_SdtData_Purpose  = oReader.getValue() ;
               // Reading Purpose from XML clears its null flag even when the element is empty, so
               // writexml will later write it.
               gxTv_SdtData_Purpose_N = (byte)(0) ;
               if ( read > 0 )
               {
                  readOk = (short)(1) ;
               }
               read = oReader.read();
            }
            if ( com.genexus.GXutil.strcmp2( oReader.getLocalName(), "Input") )
            {
               if ( gxTv_SdtData_Input == null )
               {
                  gxTv_SdtData_Input = new SdtDataInput(remoteHandle, context);
               }
               // Input parses its own subtree; only a positive result from it marks this pass as
               // successful, and read() then advances the reader.
               if ( gxTv_SdtData_Input.readxml(oReader, "Input") > 0 )
               {
                  readOk = (short)(1) ;
               }
               read = oReader.read();
            }
            if ( com.genexus.GXutil.strcmp2( oReader.getLocalName(), "Output") )
            {
               if ( gxTv_SdtData_Output == null )
               {
                  gxTv_SdtData_Output = new SdtDataOutput(remoteHandle, context);
               }
               if ( gxTv_SdtData_Output.readxml(oReader, "Output") > 0 )
               {
                  readOk = (short)(1) ;
               }
               read = oReader.read();
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk != 0 ) && ( ! formatError ) )
            {
            }
            else
            {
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
    * Elements are written in the fixed order Purpose, Input, Output, and the nested objects write
    * themselves through their own writexml.
    */
   public void writexml( com.genexus.xml.XMLWriter oWriter ,
                         String sName ,
                         String sNamespace ,
                         boolean sIncludeState )
   {
      if ( com.genexus.GXutil.strcmp("", sName) == 0 )
      {
         sName = "Data" ;
      }
      // An empty namespace defaults to QuaroVo, unlike the property type, which keeps it empty.
      if ( com.genexus.GXutil.strcmp("", sNamespace) == 0 )
      {
         sNamespace = "QuaroVo" ;
      }
      oWriter.writeStartElement(sName);
      if (com.genexus.GXutil.strcmp(com.genexus.GXutil.left( sNamespace, 10), "[*:nosend]") != 0)
      {
         oWriter.writeAttribute("xmlns", sNamespace);
      }
      else
      {
         sNamespace = com.genexus.GXutil.right( sNamespace, com.genexus.GXutil.len( sNamespace)-10) ;
      }
      // Purpose is skipped only when it is empty and still flagged null: after initialize it is
      // left out, while setting it to "" writes an empty element.
      if ( ( com.genexus.GXutil.strcmp("", gxTv_SdtData_Purpose) != 0 ) || ( gxTv_SdtData_Purpose_N != 1 ) )
      {
         oWriter.writeElement("Purpose", com.genexus.GXutil.rtrim( gxTv_SdtData_Purpose));
         if (com.genexus.GXutil.strcmp(sNamespace, "QuaroVo") != 0)
         {
            oWriter.writeAttribute("xmlns", "QuaroVo");
         }
      }
      if ( gxTv_SdtData_Input != null )
      {
         String sNameSpace1 ;
         // When the parent namespace is already QuaroVo, the child gets the nosend marker so it
         // does not repeat the xmlns attribute.
         if (com.genexus.GXutil.strcmp(sNamespace, "QuaroVo") == 0)
         {
            sNameSpace1 = "[*:nosend]" + "QuaroVo" ;
         }
         else
         {
            sNameSpace1 = "QuaroVo" ;
         }
         gxTv_SdtData_Input.writexml(oWriter, "Input", sNameSpace1);
      }
      // Same namespace choice as for Input, written as a nosend default that is overridden when
      // the parent namespace differs.
      if ( gxTv_SdtData_Output != null )
      {
         String sNameSpace1 ;
         sNameSpace1 = "[*:nosend]QuaroVo" ;
         if (com.genexus.GXutil.strcmp(sNamespace, "QuaroVo") != 0)
         {
            sNameSpace1 = "QuaroVo" ;
         }
         gxTv_SdtData_Output.writexml(oWriter, "Output", sNameSpace1);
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
    * Purpose is added only after something has assigned it, and nested objects are added only when
    * non-null; neither flag changes the output.
    */
   public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      if ( gxTv_SdtData_Purpose_N != 1 )
      {
         AddObjectProperty("Purpose", gxTv_SdtData_Purpose, false, false);
      }
      if ( gxTv_SdtData_Input != null )
      {
         AddObjectProperty("Input", gxTv_SdtData_Input, false, false);
      }
      if ( gxTv_SdtData_Output != null )
      {
         AddObjectProperty("Output", gxTv_SdtData_Output, false, false);
      }
   }

   public String getgxTv_SdtData_Purpose( )
   {
      return gxTv_SdtData_Purpose ;
   }

   public void setgxTv_SdtData_Purpose( String value )
   {
      gxTv_SdtData_Purpose_N = (byte)(0) ;
      gxTv_SdtData_Purpose = value ;
   }

   public byte getgxTv_SdtData_Purpose_N( )
   {
      return gxTv_SdtData_Purpose_N ;
   }

   /**
    * Lazily creates an empty Input on first access, so just calling this getter makes Input appear
    * in later XML and JSON output.
    */
   public SdtDataInput getgxTv_SdtData_Input( )
   {
      if ( gxTv_SdtData_Input == null )
      {
         gxTv_SdtData_Input = new SdtDataInput(remoteHandle, context);
      }
      gxTv_SdtData_Input_N = (byte)(0) ;
      return gxTv_SdtData_Input ;
   }

   public void setgxTv_SdtData_Input( SdtDataInput value )
   {
      gxTv_SdtData_Input_N = (byte)(0) ;
      gxTv_SdtData_Input = value ;
   }

   /**
    * Drops the reference, so later XML and JSON output leave Input out.
    */
   public void setgxTv_SdtData_Input_SetNull( )
   {
      gxTv_SdtData_Input_N = (byte)(1) ;
      gxTv_SdtData_Input = (SdtDataInput)null ;
   }

   /**
    * Checks only the reference, not the _N flag, so it reports false as soon as the getter has
    * created an object.
    */
   public boolean getgxTv_SdtData_Input_IsNull( )
   {
      if ( gxTv_SdtData_Input == null )
      {
         return true ;
      }
      return false ;
   }

   /**
    * Set to 0 by the getter and setter and to 1 by initialize and SetNull; the serialization
    * methods here do not read it.
    */
   public byte getgxTv_SdtData_Input_N( )
   {
      return gxTv_SdtData_Input_N ;
   }

   /**
    * Same lazy creation as for Input, with the same effect on later output.
    */
   public SdtDataOutput getgxTv_SdtData_Output( )
   {
      if ( gxTv_SdtData_Output == null )
      {
         gxTv_SdtData_Output = new SdtDataOutput(remoteHandle, context);
      }
      gxTv_SdtData_Output_N = (byte)(0) ;
      return gxTv_SdtData_Output ;
   }

   public void setgxTv_SdtData_Output( SdtDataOutput value )
   {
      gxTv_SdtData_Output_N = (byte)(0) ;
      gxTv_SdtData_Output = value ;
   }

   /**
    * Like the Input variant, this leaves Output out of later XML and JSON output.
    */
   public void setgxTv_SdtData_Output_SetNull( )
   {
      gxTv_SdtData_Output_N = (byte)(1) ;
      gxTv_SdtData_Output = (SdtDataOutput)null ;
   }

   public boolean getgxTv_SdtData_Output_IsNull( )
   {
      if ( gxTv_SdtData_Output == null )
      {
         return true ;
      }
      return false ;
   }

   public byte getgxTv_SdtData_Output_N( )
   {
      return gxTv_SdtData_Output_N ;
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Purpose becomes empty and flagged null, and all three flags are set to 1; the Input and
    * Output references keep whatever they held.
    */
   public void initialize( )
   {
      gxTv_SdtData_Purpose = "" ;
      gxTv_SdtData_Purpose_N = (byte)(1) ;
      gxTv_SdtData_Input_N = (byte)(1) ;
      gxTv_SdtData_Output_N = (byte)(1) ;
      sTagName = "" ;
      return  ;
   }

   /**
    * Delegates to clone() and narrows the result to this type.
    */
   public SdtData Clone( )
   {
      return (SdtData)clone() ;
   }

   private static HashMap mapper = new HashMap<>();
   protected String sTagName;
   protected boolean formatError;
   /**
    * 1 means never assigned and 0 means set; see initialize and the setters.
    */
   protected byte gxTv_SdtData_Purpose_N ;
   protected byte gxTv_SdtData_Input_N ;
   protected byte gxTv_SdtData_Output_N ;
   protected String gxTv_SdtData_Purpose ;
   /**
    * Null means absent; the object is created lazily by the getter, readxml and entitytosdt.
    */
   protected SdtDataInput gxTv_SdtData_Input=null ;
   protected SdtDataOutput gxTv_SdtData_Output=null ;
   protected short readOk;
   protected short nOutParmCount;
}
