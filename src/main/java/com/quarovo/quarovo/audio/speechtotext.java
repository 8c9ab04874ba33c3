/*
 * Turns audio into text by handing the work to an inference procedure chosen at run time. The
 * property-bag execute unpacks audio, locale, provider and messages into SDTs, runs the typed
 * execute, and packs messages and output text back into the same bag. The typed paths copy their
 * arguments into fields and reset working state in initialize. privateExecute then either rejects
 * a provider that has no name, calls the on-device procedure directly, or runs the cloud procedure
 * through the application context. The caller sees results only through one-element arrays, which
 * cleanup fills from the fields before exiting.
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
import com.quarovo.quarovo.SdtOutputText;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class speechtotext extends GXProcedure implements IGxProcedure
{
   private String AV8audio ;
   private String AV16locale ;
   private GXBaseCollection<SdtMessages_Message> AV10Messages ;
   private SdtOutputText AV21OutputText ;
   private SdtProvider AV11provider ;
   private String AV15Exception ;
   private SdtMessages_Message AV9message ;
   private SdtOutputText outputTextTemp ;
   private String stringTemp ;
   private SdtOutputText[] outputTextArrayTemp ;
   private String[] stringArrayTemp ;
   private GXBaseCollection<SdtMessages_Message>[] messagesArrayTemp ;
   private short errorCode ;
   private String AV24Pgmname ;
   /**
    * These are the caller's output arrays, kept until cleanup writes the final messages and text
    * into slot 0.
    */
   private GXBaseCollection<SdtMessages_Message>[] aP3 ;
   private SdtOutputText[] aP4 ;
   private IEntity outObjOutputText ;
   private IPropertiesObject outPropertyObject ;
   private List<IEntity> outObjAV10Messages ;
   private IPropertiesObject inPropertyObject ;
   private IEntity inObjAV11provider ;
   private boolean returnInSub ;

   public boolean execute( IPropertiesObject pparms )
   {
      SdtProvider provider = new SdtProvider();
      // The one-element arrays act as out-parameters. The typed execute replaces slot 0, so
      // results are read back from the arrays and not from the local objects.
      GXBaseCollection<SdtMessages_Message>[] messagesSlot = new GXBaseCollection[1];
      messagesSlot[0] = new GXBaseCollection<SdtMessages_Message>();
      SdtOutputText[] outputTextSlot = new SdtOutputText[1];
      outputTextSlot[0] = new SdtOutputText();
      String audio = pparms.optStringProperty("audio") ;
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

      execute( audio,  locale,  provider,  messagesSlot,  outputTextSlot);

      // Each returned message is rebuilt as a Messages.Message entity. When there are no messages,
      // the property becomes an empty list instead of keeping the input list.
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
      IEntity outputTextEntity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputText", null);
      // The OutputText property is always set. If the slot came back null, it holds a fresh,
      // unfilled entity.
      if( outputTextSlot[0] != null )
         outputTextSlot[0].sdttoentity(outputTextEntity);
      pparms.setProperty("OutputText", outputTextEntity);
      return true;
   }

   public speechtotext( int remoteHandle )
   {
      super(remoteHandle,new ModelContext(speechtotext.class),"");
   }

   public speechtotext( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * This typed call returns the output text directly, while messages still come back through slot
    * 0 of aP3.
    */
   public SdtOutputText executeUdp( String aP0 ,
                                    String aP1 ,
                                    SdtProvider aP2 ,
                                    GXBaseCollection<SdtMessages_Message>[] aP3 )
   {
      this.aP4 = new SdtOutputText[] {new SdtOutputText()};
      execute_int(aP0, aP1, aP2, aP3, this.aP4);
      return this.aP4[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        SdtProvider aP2 ,
                        GXBaseCollection<SdtMessages_Message>[] aP3 ,
                        SdtOutputText[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * initialize must run before privateExecute, because it allocates the temporary one-element
    * arrays that privateExecute writes into.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             SdtProvider aP2 ,
                             GXBaseCollection<SdtMessages_Message>[] aP3 ,
                             SdtOutputText[] aP4 )
   {
      speechtotext.this.AV8audio = aP0;
      speechtotext.this.AV16locale = aP1;
      speechtotext.this.AV11provider = aP2;
      speechtotext.this.AV10Messages = aP3[0];
      this.aP3 = aP3;
      this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The collection is replaced with a new empty one, so messages passed in by the caller do
      // not reach the result.
      AV10Messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // A provider whose name is the empty string ends the call early with message GXAI6000 of
      // type 1. Its text is looked up by code in the exception domain, and the output text stays
      // as initialize left it.
      if ( (GXutil.strcmp("", AV11provider.getgxTv_SdtProvider_Name())==0) )
      {
         AV15Exception = "GXAI6000";
         AV9message = new SdtMessages_Message(remoteHandle, context);
         AV9message.setgxTv_SdtMessages_Message_Type((byte)(1));
         AV9message.setgxTv_SdtMessages_Message_Id(AV15Exception);
         AV9message.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( gxdomainexception.getDescription(httpContext,AV15Exception), ""));
         AV10Messages.add(AV9message, 0);
         returnInSub = true;
         // cleanup has to run before the return, or the caller's arrays keep their old contents.
         cleanup();
         return;
      }
      /* Runs the on-device inference procedure or, otherwise, the cloud one. */
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         // An environment value of 2 takes this branch. Here the device procedure gets the values
         // directly and writes messages and text back through the temporary arrays.
         outputTextTemp = AV21OutputText;
         messagesArrayTemp[0] = AV10Messages;
         outputTextArrayTemp[0] = outputTextTemp;
         new com.quarovo.quarovo.audio.inference.device.speechtotext(remoteHandle, context).execute( AV8audio, AV16locale, AV11provider, messagesArrayTemp, outputTextArrayTemp );
         AV10Messages = messagesArrayTemp[0];
         outputTextTemp = outputTextArrayTemp[0];
         AV21OutputText = outputTextTemp;
      }
      else
      {
         outputTextTemp = AV21OutputText;
         // The cloud procedure is run by name with positional keys: 0 is the trimmed audio, 1 the
         // trimmed locale, and 2 the provider converted to a Provider entity.
         inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
         inPropertyObject.setProperty("0", GXutil.trim( AV8audio));
         inPropertyObject.setProperty("1", GXutil.trim( AV16locale));

         inObjAV11provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
         if( AV11provider != null )
            AV11provider.sdttoentity(inObjAV11provider);
         inPropertyObject.setProperty("2", inObjAV11provider);

         messagesArrayTemp[0] = AV10Messages;
         outputTextArrayTemp[0] = outputTextTemp;
         outPropertyObject =  AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.audio.inference.cloud.speechtotext", inPropertyObject);

         // Messages are rebuilt from key 1 of the returned object. If that key is absent, the
         // collection stays empty.
         AV10Messages = new GXBaseCollection<SdtMessages_Message>();
         outObjAV10Messages = (List<IEntity>)outPropertyObject.getProperty("1");
         if( outObjAV10Messages != null )
         {
            for( IEntity elem : outObjAV10Messages )
            {
               SdtMessages_Message ent = new SdtMessages_Message();
               ent.entitytosdt(elem);
               AV10Messages.add(ent);
            }
         }



         // Key 2 holds the text entity. When it is present, it is copied into the existing output
         // object, which is created here only if it was null. When it is absent, the output keeps
         // the empty text from initialize.
         outObjOutputText = ((IEntity)(outPropertyObject.getProperty("2")));
         if( outObjOutputText!= null )
         {
            if( outputTextTemp == null )
               outputTextTemp = new SdtOutputText(remoteHandle, context);
            outputTextTemp.entitytosdt(outObjOutputText);
         }

         AV21OutputText = outputTextTemp;
      }
      // Empty text with no messages from either path is reported as GXAI6001 of type 0. Because
      // the collection is empty here, this message becomes its only entry.
      if ( (GXutil.strcmp("", AV21OutputText.getgxTv_SdtOutputText_Text())==0)&&(AV10Messages.size()==0) )
      {
         AV15Exception = "GXAI6001";
         AV9message = new SdtMessages_Message(remoteHandle, context);
         AV9message.setgxTv_SdtMessages_Message_Type((byte)(0));
         AV9message.setgxTv_SdtMessages_Message_Id(AV15Exception);
         AV9message.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( gxdomainexception.getDescription(httpContext,AV15Exception), ""));
         // Placeholders are filled in turn. %1 becomes QuaroVo.Audio.SpeechToText, %2 becomes the
         // provider type's description, and %3 becomes the environment name.
         AV9message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%1", AV24Pgmname));
         AV9message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,AV11provider.getgxTv_SdtProvider_Type())));
         // The slot is cleared before the environment-name procedure writes its result into slot
         // 0.
         stringTemp = "";
         stringArrayTemp[0] = stringTemp;
         new environmentname(remoteHandle, context).execute( stringArrayTemp );
         stringTemp = stringArrayTemp[0];
         AV9message.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%3", stringTemp));
         AV10Messages.add(AV9message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      cleanup();
   }

   /**
    * Every path of privateExecute ends here. It publishes the fields to the caller's arrays and
    * then ends the procedure through exitApplication.
    */
   protected void cleanup( )
   {
      this.aP3[0] = speechtotext.this.AV10Messages;
      this.aP4[0] = speechtotext.this.AV21OutputText;
      CloseOpenCursors();
      exitApplication();
   }

   /**
    * Resets all working state on each call, so a reused instance carries nothing over, and sets
    * the program name used for %1.
    */
   public void initialize( )
   {
      AV21OutputText = new SdtOutputText(remoteHandle, context);
      AV15Exception = "";
      AV9message = new SdtMessages_Message(remoteHandle, context);
      outputTextTemp = new SdtOutputText(remoteHandle, context);
      messagesArrayTemp = new GXBaseCollection[1];
      outputTextArrayTemp = new SdtOutputText[1];
      AV24Pgmname = "";
      stringTemp = "";
      stringArrayTemp = new String[1];
      /* GeneXus formulas. */
      AV24Pgmname = "QuaroVo.Audio.SpeechToText";
      errorCode = (short)(0);
   }

   protected void CloseOpenCursors( )
   {
   }

}
