/*
 * Starts video processing and returns the resulting video id together with any messages. It first
 * requires a non-empty provider name. It then runs either the device implementation or the cloud
 * procedure, depending on the runtime environment. The property-object execute reads "video",
 * "locale", "callbackObject", "provider" and "Messages", and writes back "Messages" and the
 * trimmed "VideoId". The typed path stores its arguments in fields, initialize resets working
 * state, and privateExecute does the work. cleanup copies messages and video id into the caller's
 * one-slot arrays on each of privateExecute's three return paths. The two failure cases are
 * reported as messages with ids GXAI6000 and GXAI6001.
 */
package com.quarovo.quarovo.video;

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

public final  class process extends GXProcedure implements IGxProcedure
{
   /**
    * Bridge for a property object: messages are read from and written to "Messages", not
    * "outMessages" as in the device procedure, and the result is stored under "VideoId".
    */
   @Override
   public boolean execute( IPropertiesObject propertiesObject )
   {
      SdtProvider providerIn = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] messagesArray = new GXBaseCollection[]{ new GXBaseCollection<SdtMessages_Message>() };
      String[] videoIdArray = new String[]{ "" };
      String videoIn = propertiesObject.optStringProperty("video");
      String localeIn = propertiesObject.optStringProperty("locale");
      String callbackObjectIn = propertiesObject.optStringProperty("callbackObject");
      IEntity providerEntity = (IEntity) propertiesObject.getProperty("provider");
      // providerIn is never null here, so the provider-name check in privateExecute always has an
      // object to read.
      if ( providerEntity != null )
      {
         providerIn.entitytosdt(providerEntity);
      }
      List<IEntity> messageEntities = (List<IEntity>) propertiesObject.getProperty("Messages");
      if ( messageEntities != null )
      {
         for (IEntity entity : messageEntities)
         {
            SdtMessages_Message message = new SdtMessages_Message();
            message.entitytosdt(entity);
            messagesArray[0].add(message);
         }
      }
      execute(videoIn, localeIn, callbackObjectIn, providerIn, messagesArray, videoIdArray);
      List<IEntity> resultEntities = new LinkedList<>();
      if ( messagesArray[0] != null )
      {
         for (int i = 0; i < messagesArray[0].size(); i++)
         {
            SdtMessages_Message message = messagesArray[0].elementAt(i);
            IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            message.sdttoentity(entity);
            resultEntities.add(entity);
         }
      }
      propertiesObject.setProperty("Messages", resultEntities);
      // The id is trimmed before it is stored, so blanks around the returned value do not reach
      // the caller.
      propertiesObject.setProperty("VideoId", GXutil.trim(videoIdArray[0]));
      return true;
   }

   public process( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( process.class ), "" );
   }

   public process( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that returns the video id directly; messages still come back through aP4[0].
    */
   public  String executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              SdtProvider aP3 ,
                              GXBaseCollection<SdtMessages_Message>[] aP4 )
   {
      String[] videoIdResult = new String[]{ "" };
      execute_int(aP0, aP1, aP2, aP3, aP4, videoIdResult);
      return videoIdResult[0] ;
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
    * The caller's arrays must be saved before privateExecute, because every return path ends in
    * cleanup, which writes into them.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             SdtProvider aP3 ,
                             GXBaseCollection<SdtMessages_Message>[] aP4 ,
                             String[] aP5 )
   {
      this.video = aP0;
      this.locale = aP1;
      this.callbackObject = aP2;
      this.provider = aP3;
      this.messages = aP4[0];
      this.messagesOut = aP4;
      this.videoIdOut = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts from a new empty collection, so messages passed in aP4[0] are not forwarded to
      // either implementation or returned.
      messages = new GXBaseCollection<>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // An empty provider name stops the call before any processing. The video id stays "" from
      // initialize, and the GXAI6000 message, with its description looked up for the current
      // context, is the only message returned.
      if ( GXutil.strcmp("", provider.getgxTv_SdtProvider_Name()) == 0 )
      {
         exceptionId = "GXAI6000";
         errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
         errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         errorMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
         errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionId), "") );
         messages.add(errorMessage, 0);
         returned = true;
         cleanup();
         return  ;
      }
      SdtRuntime runtime = new SdtRuntime(remoteHandle, context);
      /* Environment 2 runs the device implementation, any other calls the cloud procedure */
      if ( runtime.getgxTv_SdtRuntime_Environment() == 2 )
      {
         // videoId is still "" from initialize here. The device procedure replaces
         // tempStringArray[0] with its result, and that value is copied back below.
         tempString = videoId ;
         tempMessagesArray[0] = messages ;
         tempStringArray[0] = tempString ;
         // On this path video, locale and callbackObject are passed untrimmed, while the cloud
         // path trims all three.
         new com.quarovo.quarovo.video.inference.device.process(remoteHandle, context).execute(video, locale, callbackObject, provider, tempMessagesArray, tempStringArray);
         messages = tempMessagesArray[0] ;
         tempString = tempStringArray[0] ;
         videoId = tempString ;
      }
      else
      {
         tempString = videoId ;
         // The cloud procedure takes positional properties: "0" video, "1" locale, "2"
         // callbackObject, each trimmed first, and "3" the provider entity.
         inProperties = com.artech.base.services.AndroidContext.ApplicationContext.createPropertyObject();
         inProperties.setProperty("0", GXutil.trim( video));
         inProperties.setProperty("1", GXutil.trim( locale));
         inProperties.setProperty("2", GXutil.trim( callbackObject));
         com.quarovo.quarovo.configuration.SdtProvider providerToSend = provider;
         // A Provider entity is always created. provider was already dereferenced by the name
         // check above, so the null test passes and the entity is filled from it.
         inProvider = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
         if ( providerToSend != null )
         {
            providerToSend.sdttoentity(inProvider);
         }
         inProperties.setProperty("3", inProvider);
         tempMessagesArray[0] = messages ;
         tempStringArray[0] = tempString ;
         // Runs the cloud procedure; its output properties carry the messages under "1" and the
         // video id under "2".
         outProperties = com.artech.base.services.AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.video.inference.cloud.process", inProperties);
         // Messages collected so far are dropped here, so on this path only messages returned by
         // the cloud procedure remain.
         messages = new GXBaseCollection<>();
         outMessageEntities = (java.util.List<IEntity>) outProperties.getProperty("1");
         // A missing "1" entry leaves the collection empty.
         if ( outMessageEntities != null ) {
            for (IEntity entity : outMessageEntities) {
               com.genexus.SdtMessages_Message receivedMessage = new SdtMessages_Message();
               receivedMessage.entitytosdt(entity);
               this.messages.add(receivedMessage);
            }
         }
         tempString = outProperties.optStringProperty("2");
         videoId = tempString ;
      }
      // GXAI6001 is added only when there is neither a video id nor any message. An empty id with
      // zero messages gets the GXAI6001 message, while an empty id with one returned message is
      // passed on unchanged.
      if ( ( GXutil.strcmp("", videoId) == 0 ) && ( messages.size() == 0 ) )
      {
         exceptionId = "GXAI6001";
         errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
         errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(0) );
         errorMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
         errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionId), "") );
         // Placeholders are filled in order: %1 program name, %2 provider type description, %3
         // environment name. For example, "%1" becomes "QuaroVo.Video.Process".
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", programName) );
         // %2 is filled with the description of the provider's type value, looked up through
         // gxdomainprovidertype.
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,provider.getgxTv_SdtProvider_Type())) );
         tempString = "" ;
         tempStringArray[0] = tempString ;
         // environmentname writes the environment name into tempStringArray[0], which then fills
         // %3.
         new environmentname(remoteHandle, context).execute(tempStringArray);
         tempString = tempStringArray[0] ;
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", tempString) );
         messages.add(errorMessage, 0);
         returned = true;
         cleanup();
         return  ;
      }
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
      // Reached from every return path of privateExecute, so the caller always receives the
      // current messages and video id, even after an early exit.
      messagesOut[0] = messages ;
      videoIdOut[0] = videoId ;
      this.CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      videoId = "" ;
      exceptionId = "" ;
      errorMessage = new SdtMessages_Message(remoteHandle, context);
      tempMessagesArray = new GXBaseCollection[1] ;
      programName = "" ;
      tempString = "" ;
      tempStringArray = new String[1] ;
      // Used as the %1 replacement in the GXAI6001 description.
      programName = "QuaroVo.Video.Process";
      errorCode = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short errorCode ;
   private String videoId ;
   private String video ;
   private String locale ;
   private String callbackObject ;
   private String exceptionId ;
   private String programName ;
   private String tempString ;
   private boolean returned ;
   private com.genexus.SdtMessages_Message errorMessage ;
   /**
    * The caller's array; cleanup stores the final message collection in its element 0.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   /**
    * One-slot holders through which the device procedure returns its messages and video id.
    */
   private GXBaseCollection<SdtMessages_Message>[] tempMessagesArray ;
   private SdtProvider provider;
   private GXBaseCollection<SdtMessages_Message> messages;
   private String[] tempStringArray ;
   private String[] videoIdOut ;
   /**
    * Working state for the cloud path only: the provider entity and positional input properties
    * sent, and the output properties and message entities received.
    */
   private IEntity inProvider;
   private IPropertiesObject inProperties;
   private List<IEntity> outMessageEntities;
   private IPropertiesObject outProperties;
}
