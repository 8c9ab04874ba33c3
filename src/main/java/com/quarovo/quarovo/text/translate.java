/*
 * Translates a text from a source to a target language by delegating to either an on-device or a
 * cloud translation procedure, chosen from the runtime environment, and returns the translated
 * text plus a message collection. The properties-based execute unpacks the text, both languages,
 * the provider and the messages into typed values. It then calls the typed execute and writes the
 * messages and a TranslatedText property back into the same properties object. The typed entry
 * points copy their arguments into fields and call initialize, then privateExecute. Every return
 * path of privateExecute ends in cleanup, which writes the messages and text into the caller's
 * single-element arrays. An empty translation with no messages is turned into an error message.
 */
package com.quarovo.quarovo.text;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class translate extends GXProcedure implements IGxProcedure
{
   /**
    * Adapts the property-object calling convention to the typed execute. A missing provider entity
    * leaves a default SdtProvider, a missing Messages list leaves an empty collection, and the
    * method returns true whatever messages were produced.
    */
   @Override
   public boolean execute( IPropertiesObject properties )
   {
      SdtProvider provider = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] messagesOut = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
      // Single-element arrays act as out parameters; cleanup replaces element 0 of each with the
      // run's results.
      String[] translatedOut = new String[] {""};
      String text = properties.optStringProperty("text");
      String sourceLanguage = properties.optStringProperty("sourceLanguage");
      String targetLanguage = properties.optStringProperty("targetLanguage");
      IEntity providerEntity = (IEntity) properties.getProperty("provider");
      if (providerEntity != null)
         provider.entitytosdt(providerEntity);
      List<IEntity> inMessages = (List<IEntity>) properties.getProperty("Messages");
      if (inMessages != null)
      {
         for (IEntity gxentity : inMessages)
         {
            SdtMessages_Message gxsdtentity = new SdtMessages_Message();
            gxsdtentity.entitytosdt(gxentity);
            messagesOut[0].add(gxsdtentity);
         }
      }
      execute(text, sourceLanguage, targetLanguage, provider, messagesOut, translatedOut);
      // Rebuilds platform entities from the collection that cleanup stored into messagesOut[0],
      // one Messages.Message entity per element.
      LinkedList<IEntity> outMessages = new LinkedList<IEntity>();
      if (messagesOut[0] != null)
      {
         for (int index = 0; index < messagesOut[0].size(); index++)
         {
            SdtMessages_Message gxsdtentity = messagesOut[0].elementAt(index);
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            gxsdtentity.sdttoentity(gxentity);
            outMessages.add(gxentity);
         }
      }
      properties.setProperty("Messages", outMessages);
      // The translated text is trimmed before it is stored. An empty value here means either an
      // early provider error or a failed translation, and the Messages property tells which.
      properties.setProperty("TranslatedText", GXutil.trim(translatedOut[0]));
      return true;
   }

   public translate( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(translate.class), "" );
   }

   public translate( int remoteHandle ,
                     ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns the translation directly instead of through an array. It allocates its own text
    * holder so that cleanup has somewhere to write, while messages still come back through aP4[0].
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             SdtProvider aP3 ,
                             GXBaseCollection<SdtMessages_Message>[] aP4 )
   {
      translate.this.AV8text = aP0;
      translate.this.AV16sourceLanguage = aP1;
      translate.this.AV17targetLanguage = aP2;
      translate.this.AV14provider = aP3;
      translate.this.AV13Messages = aP4[0];
      translate.this.aP4 = aP4;
      translate.this.aP5 = new String[] {""};
      initialize();
      privateExecute();
      return aP5[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        SdtProvider aP3 ,
                        GXBaseCollection<SdtMessages_Message>[] aP4 ,
                        String[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   /**
    * Arguments are kept in fields because privateExecute and cleanup read them from there.
    * initialize must run before privateExecute so that the translated text starts empty and the
    * helper arrays exist.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             SdtProvider aP3 ,
                             GXBaseCollection<SdtMessages_Message>[] aP4 ,
                             String[] aP5 )
   {
      translate.this.AV8text = aP0;
      translate.this.AV16sourceLanguage = aP1;
      translate.this.AV17targetLanguage = aP2;
      translate.this.AV14provider = aP3;
      translate.this.AV13Messages = aP4[0];
      translate.this.aP4 = aP4;
      translate.this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts a new collection, so the messages returned are the ones produced during this run.
      AV13Messages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // An empty provider name stops the run at once with a GXAI6000 message; the translated text
      // stays at the empty string set by initialize.
      if ( (GXutil.strcmp("", AV14provider.getgxTv_SdtProvider_Name())==0) )
      {
         AV15Exception = "GXAI6000";
         AV12message = new SdtMessages_Message(remoteHandle, context);
         AV12message.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         AV12message.setgxTv_SdtMessages_Message_Id( AV15Exception );
         // The description is looked up from the exception id through the exception domain, then
         // resolved through httpContext.getMessage.
         AV12message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV15Exception), "") );
         AV13Messages.add(AV12message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      // A runtime environment value of 2 selects the device procedure; every other value takes the
      // cloud branch.
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         /* Run the translation on the device */
         tempString = AV11TranslatedText;
         // The reference arrays let the device procedure replace both the collection and the text,
         // which are read back right after the call.
         messagesRef[0] = AV13Messages;
         stringRef[0] = tempString;
         new com.quarovo.quarovo.text.inference.device.translate(remoteHandle, context).execute( AV8text, AV16sourceLanguage, AV17targetLanguage, AV14provider, messagesRef, stringRef);
         AV13Messages = messagesRef[0];
         tempString = stringRef[0];
         AV11TranslatedText = tempString;
      }
      else
      {
         /* Run the cloud translation procedure */
         tempString = AV11TranslatedText;
         // The cloud procedure takes positional properties: "0" is the trimmed text, "1" is the
         // trimmed source language, "2" is the trimmed target language and "3" is the provider
         // entity.
         inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
         inPropertyObject.setProperty("0", GXutil.trim( AV8text));
         inPropertyObject.setProperty("1", GXutil.trim( AV16sourceLanguage));
         inPropertyObject.setProperty("2", GXutil.trim( AV17targetLanguage));
         inObjAV14provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration","Provider", null);
         // The provider is copied into the entity only when present; otherwise an empty Provider
         // entity is sent.
         if (AV14provider!=null)
            AV14provider.sdttoentity(inObjAV14provider);
         inPropertyObject.setProperty("3", inObjAV14provider);
         messagesRef[0] = AV13Messages;
         stringRef[0] = tempString;
         outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.text.inference.cloud.translate", inPropertyObject);
         // Results come back positionally: property "1" holds message entities and property "2"
         // holds the translated text.
         AV13Messages = new GXBaseCollection();
         outObjAV13Messages = (List<IEntity>) outPropertyObject.getProperty("1");
         if (outObjAV13Messages != null)
         {
            for (IEntity gxentity : outObjAV13Messages)
            {
               SdtMessages_Message gxsdtentity = new SdtMessages_Message();
               gxsdtentity.entitytosdt(gxentity);
               AV13Messages.add(gxsdtentity);
            }
         }
         tempString = outPropertyObject.optStringProperty("2");
         AV11TranslatedText = tempString;
      }
      // An empty translation with no messages means the backend returned neither text nor a
      // reason. A GXAI6001 message is then built whose %1, %2 and %3 placeholders become the
      // program name, the provider type description and the environment name. A non-empty
      // translation, or any message returned by the backend, skips this step.
      if ( (GXutil.strcmp("", AV11TranslatedText)==0) && (AV13Messages.size()==0) )
      {
         AV15Exception = "GXAI6001";
         AV12message = new SdtMessages_Message(remoteHandle, context);
         AV12message.setgxTv_SdtMessages_Message_Type( (byte)(0) );
         AV12message.setgxTv_SdtMessages_Message_Id( AV15Exception );
         AV12message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV15Exception), "") );
         AV12message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV12message.getgxTv_SdtMessages_Message_Description(), "%1", AV23Pgmname) );
         AV12message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV12message.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,AV14provider.getgxTv_SdtProvider_Type())) );
         // tempString is reused here for the environment name, after its value was already copied
         // into AV11TranslatedText, so the translation is not affected.
         tempString = "";
         stringRef[0] = tempString;
         // environmentname fills element 0 of the string array, which is read back for the %3
         // substitution.
         new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( stringRef );
         tempString = stringRef[0];
         AV12message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV12message.getgxTv_SdtMessages_Message_Description(), "%3", tempString) );
         AV13Messages.add(AV12message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      cleanup();
   }

   /**
    * Publishes the messages and translated text into the caller's arrays before exitApplication.
    * Because every path in privateExecute calls it, callers always receive a collection and a
    * string, possibly empty.
    */
   protected void cleanup()
   {
      this.aP4[0] = translate.this.AV13Messages;
      this.aP5[0] = translate.this.AV11TranslatedText;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors()
   {
   }

   public void initialize( )
   {
      // The empty string marks "no translation yet" and is tested after inference to detect a
      // silent failure.
      AV11TranslatedText = "";
      AV15Exception = "";
      AV12message = new SdtMessages_Message(remoteHandle, context);
      messagesRef = new GXBaseCollection[1];
      AV23Pgmname = "";
      tempString = "";
      stringRef = new String[1];
      // Substituted for %1 in the GXAI6001 description.
      AV23Pgmname = "QuaroVo.Text.Translate";
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private String AV15Exception ;
   private String tempString ;
   private String AV23Pgmname ;
   private boolean returnInSub ;
   private String AV8text ;
   private String AV16sourceLanguage ;
   private String AV17targetLanguage ;
   private String AV11TranslatedText ;
   private SdtMessages_Message AV12message ;
   private SdtProvider AV14provider ;
   /**
    * Caller-owned holders; cleanup writes into element 0 of each.
    */
   private GXBaseCollection<SdtMessages_Message>[] aP4 ;
   private String[] aP5 ;
   private IPropertiesObject inPropertyObject ;
   private IEntity inObjAV14provider ;
   private List<IEntity> outObjAV13Messages ;
   private IPropertiesObject outPropertyObject ;
   private GXBaseCollection<SdtMessages_Message> AV13Messages ;
   /**
    * Allocated fresh in initialize and used to pass values by reference to the device procedure
    * and to environmentname.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesRef ;
   private String[] stringRef ;
}
