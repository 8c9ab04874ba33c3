/*
 * Turns text into audio by handing the work to an on-device or cloud inference procedure. The
 * property-bag execute reads text, voice type, locale, provider and messages, runs the typed
 * execute, and writes back the messages and the trimmed Audio string. privateExecute rejects a
 * provider that has an empty name, otherwise picks a path from the runtime environment value, and
 * reports an empty result when no audio and no messages come back. The caller receives results
 * only when cleanup copies the fields into its one-element arrays.
 */
package com.quarovo.quarovo.audio;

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
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class texttospeech extends GXProcedure implements IGxProcedure
{
   private String AV12text ;
   private String AV13voiceType ;
   private String AV15locale ;
   private SdtProvider AV8provider ;
   private GXBaseCollection<SdtMessages_Message> AV11Messages ;
   private String AV9Audio ;
   private String AV14Exception ;
   private SdtMessages_Message AV10message ;
   private String audioTemp ;
   private String[] audioArrayTemp ;
   private GXBaseCollection<SdtMessages_Message>[] messagesArrayTemp ;
   private short errorCode ;
   private String AV23Audio_GXI ;
   private String AV24Pgmname ;
   /**
    * These are the caller's output arrays, held until cleanup writes the messages and audio into
    * slot 0.
    */
   private GXBaseCollection<SdtMessages_Message>[] aP4 ;
   private String[] aP5 ;
   private IPropertiesObject outPropertyObject ;
   private List<IEntity> outObjAV11Messages ;
   private IPropertiesObject inPropertyObject ;
   private IEntity inObjAV8provider ;
   private boolean returnInSub ;

   public boolean execute( IPropertiesObject pparms )
   {
      SdtProvider provider = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] messagesSlot = new GXBaseCollection[1];
      messagesSlot[0] = new GXBaseCollection<SdtMessages_Message>();
      // The audio comes back through slot 0 of this array, which starts as an empty string.
      String[] audio = new String[1];
      audio[0] = "";
      String text = pparms.optStringProperty("text") ;
      String voiceType = pparms.optStringProperty("voiceType") ;
      String locale = pparms.optStringProperty("locale") ;
      IEntity providerEntity = (IEntity)pparms.getProperty("provider");
      // Without a provider entity, the default-constructed provider is passed on unchanged.
      if( providerEntity != null )
         provider.entitytosdt(providerEntity);
      List<IEntity> inMessageEntities = (List<IEntity>)pparms.getProperty("Messages");
      if( inMessageEntities != null )
      {
         for( IEntity elem : inMessageEntities )
         {
            SdtMessages_Message message = new SdtMessages_Message();
            message.entitytosdt(elem);
            messagesSlot[0].add(message);
         }
      }

      execute( text,  voiceType,  locale,  provider,  messagesSlot,  audio);

      // Messages is always replaced, with an empty list when none came back, and Audio is trimmed
      // before it is stored.
      List<IEntity> messageEntities = new LinkedList<IEntity>();
      if( messagesSlot[0] != null )
      {
         for( int i=0; i< messagesSlot[0].size(); i++ ) 
         {
            SdtMessages_Message message = messagesSlot[0].elementAt(i);
            IEntity messageEntity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            message.sdttoentity(messageEntity);
            messageEntities.add(messageEntity);
         }
      }
      pparms.setProperty("Messages", messageEntities);
      pparms.setProperty("Audio", GXutil.trim( audio[0]));
      return true;
   }

   public texttospeech( int remoteHandle )
   {
      super(remoteHandle,new ModelContext(texttospeech.class),"");
   }

   public texttospeech( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * This typed call returns the audio string, while messages still come back through slot 0 of
    * aP4.
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             SdtProvider aP3 ,
                             GXBaseCollection<SdtMessages_Message>[] aP4 )
   {
      this.aP5 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, this.aP5);
      return this.aP5[0];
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

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             SdtProvider aP3 ,
                             GXBaseCollection<SdtMessages_Message>[] aP4 ,
                             String[] aP5 )
   {
      texttospeech.this.AV12text = aP0;
      texttospeech.this.AV13voiceType = aP1;
      texttospeech.this.AV15locale = aP2;
      texttospeech.this.AV8provider = aP3;
      texttospeech.this.AV11Messages = aP4[0];
      this.aP4 = aP4;
      this.aP5 = aP5;
      // initialize must run first. It allocates the temporary arrays that privateExecute writes
      // into and clears the audio left by any earlier call.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starting from a new empty collection means messages passed in by the caller are dropped
      // from the result.
      AV11Messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // A provider with an empty name ends the call early with message GXAI6000 of type 1, and the
      // returned audio stays empty.
      if ( (GXutil.strcmp("", AV8provider.getgxTv_SdtProvider_Name())==0) )
      {
         AV14Exception = "GXAI6000";
         AV10message = new SdtMessages_Message(remoteHandle, context);
         AV10message.setgxTv_SdtMessages_Message_Type((byte)(1));
         AV10message.setgxTv_SdtMessages_Message_Id(AV14Exception);
         AV10message.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( gxdomainexception.getDescription(httpContext,AV14Exception), ""));
         AV11Messages.add(AV10message, 0);
         returnInSub = true;
         // Skipping cleanup here would leave the caller's arrays unchanged.
         cleanup();
         return;
      }
      /* Runs the on-device inference procedure or, otherwise, the cloud one. */
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         // An environment value of 2 selects this branch. Here the device procedure writes
         // messages and audio back through the temporary arrays.
         audioTemp = AV9Audio;
         messagesArrayTemp[0] = AV11Messages;
         audioArrayTemp[0] = audioTemp;
         new com.quarovo.quarovo.audio.inference.device.texttospeech(remoteHandle, context).execute( AV12text, AV13voiceType, AV15locale, AV8provider, messagesArrayTemp, audioArrayTemp );
         AV11Messages = messagesArrayTemp[0];
         audioTemp = audioArrayTemp[0];
         AV9Audio = audioTemp;
      }
      else
      {
         audioTemp = AV9Audio;
         // Arguments go to the cloud procedure under positional keys: 0 is the text, 1 the voice
         // type and 2 the locale, all trimmed, and 3 is the provider as a Provider entity.
         inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
         inPropertyObject.setProperty("0", GXutil.trim( AV12text));
         inPropertyObject.setProperty("1", GXutil.trim( AV13voiceType));
         inPropertyObject.setProperty("2", GXutil.trim( AV15locale));

         inObjAV8provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
         if( AV8provider != null )
            AV8provider.sdttoentity(inObjAV8provider);
         inPropertyObject.setProperty("3", inObjAV8provider);

         messagesArrayTemp[0] = AV11Messages;
         audioArrayTemp[0] = audioTemp;
         outPropertyObject =  AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.audio.inference.cloud.texttospeech", inPropertyObject);

         AV11Messages = new GXBaseCollection<SdtMessages_Message>();
         // Messages are rebuilt from key 1 of the returned object. A missing key leaves the
         // collection empty.
         outObjAV11Messages = (List<IEntity>)outPropertyObject.getProperty("1");
         if( outObjAV11Messages != null )
         {
            for( IEntity elem : outObjAV11Messages )
            {
               SdtMessages_Message ent = new SdtMessages_Message();
               ent.entitytosdt(elem);
               AV11Messages.add(ent);
            }
         }



         // The audio is read as a plain string from key 2 of the returned object.
         audioTemp = outPropertyObject.optStringProperty("2");
         AV9Audio = audioTemp;
      }
      // AV23Audio_GXI is only set, to an empty string, in initialize, so this test comes down to
      // empty audio with no messages. GXAI6001 of type 0 then becomes the only entry.
      if ( (GXutil.strcmp("", AV9Audio)==0)&&(GXutil.strcmp("", AV23Audio_GXI)==0)&&(AV11Messages.size()==0) )
      {
         AV14Exception = "GXAI6001";
         AV10message = new SdtMessages_Message(remoteHandle, context);
         AV10message.setgxTv_SdtMessages_Message_Type((byte)(0));
         AV10message.setgxTv_SdtMessages_Message_Id(AV14Exception);
         AV10message.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( gxdomainexception.getDescription(httpContext,AV14Exception), ""));
         // %1 becomes QuaroVo.Audio.TextToSpeech, %2 becomes the provider type's description, and
         // %3 becomes the environment name.
         AV10message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%1", AV24Pgmname));
         AV10message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,AV8provider.getgxTv_SdtProvider_Type())));
         // audioTemp and its array are reused as scratch space for the environment name. The
         // returned audio already sits in AV9Audio, so this does not change it.
         audioTemp = "";
         audioArrayTemp[0] = audioTemp;
         new environmentname(remoteHandle, context).execute( audioArrayTemp );
         audioTemp = audioArrayTemp[0];
         AV10message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%3", audioTemp));
         AV11Messages.add(AV10message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      cleanup();
   }

   /**
    * Every path of privateExecute ends here. It publishes the messages and audio to the caller's
    * arrays and then ends the procedure through exitApplication.
    */
   protected void cleanup( )
   {
      this.aP4[0] = texttospeech.this.AV11Messages;
      this.aP5[0] = texttospeech.this.AV9Audio;
      CloseOpenCursors();
      exitApplication();
   }

   /**
    * Resets all working state on each call, so a reused instance carries nothing over, and sets
    * the program name used for %1.
    */
   public void initialize( )
   {
      AV9Audio = "";
      AV14Exception = "";
      AV10message = new SdtMessages_Message(remoteHandle, context);
      messagesArrayTemp = new GXBaseCollection[1];
      AV23Audio_GXI = "";
      AV24Pgmname = "";
      audioTemp = "";
      audioArrayTemp = new String[1];
      /* GeneXus formulas. */
      AV24Pgmname = "QuaroVo.Audio.TextToSpeech";
      errorCode = (short)(0);
   }

   protected void CloseOpenCursors( )
   {
   }

}
