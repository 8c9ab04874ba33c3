/*
 * Submits a video for processing from the device and returns the id the server assigns. The
 * property-object entry point reads "video", "locale", "callbackObject", "provider" and
 * "outMessages", calls the typed execute, and writes the messages and the trimmed video id back.
 * The typed path saves its arguments in fields, resets working state in initialize, and fills a
 * GXProperties request for callgxrest. The reply properties replace the request, and their
 * "VideoId" entry becomes the result. cleanup copies messages and video id into the caller's
 * one-slot arrays, which are the only channel back apart from executeUdp's return value.
 */
package com.quarovo.quarovo.video.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

/**
 * Device implementation of video processing. It posts video, locale, callbackObject and provider
 * JSON to the REST object QuaroVo.Video.Inference.Cloud.Process and returns the "VideoId" from
 * the reply.
 */
public final  class process extends GXProcedure implements IGxProcedure
{
   /**
    * Bridge for a property object: it reads the four inputs plus "outMessages", and after the
    * typed call overwrites "outMessages" and sets "VideoId"; it returns true regardless of the
    * outcome.
    */
   @Override
   public boolean execute( IPropertiesObject propertiesObject )
   {
      SdtProvider providerIn = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] messagesArray = new GXBaseCollection[]{ new GXBaseCollection<SdtMessages_Message>() };
      // One-slot holder for the result; the typed execute replaces element 0 with the id read from
      // the reply.
      String[] videoIdArray = new String[]{ "" };
      String videoIn = propertiesObject.optStringProperty("video");
      String localeIn = propertiesObject.optStringProperty("locale");
      String callbackObjectIn = propertiesObject.optStringProperty("callbackObject");
      IEntity providerEntity = (IEntity) propertiesObject.getProperty("provider");
      // providerIn always exists, so the typed path gets a non-null provider even without a
      // provider entity.
      if ( providerEntity != null )
      {
         providerIn.entitytosdt(providerEntity);
      }
      List<IEntity> messageEntities = (List<IEntity>) propertiesObject.getProperty("outMessages");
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
      // Returned messages are converted into new Messages.Message entities, and the list replaces
      // the incoming value of "outMessages".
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
      propertiesObject.setProperty("outMessages", resultEntities);
      // The id is trimmed before it is stored, so blanks around the reply's value do not reach the
      // caller.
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
    * The caller's arrays are saved before the work starts because cleanup writes the messages and
    * video id into them at the end.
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
      this.outMessages = aP4[0];
      this.outMessagesOut = aP4;
      this.videoIdOut = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts from a new empty collection, so messages passed in aP4[0] are neither sent nor
      // returned.
      outMessages = new GXBaseCollection<>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      objectName = "QuaroVo.Video.Inference.Cloud.Process" ;
      // The video string is sent under "video" as given, without trimming; locale and
      // callbackObject are also sent untrimmed.
      blob = video;
      properties.set("video", blob);
      properties.set("locale", locale);
      properties.set("callbackObject", callbackObject);
      // provider is dereferenced here, so direct callers of execute or executeUdp must pass a
      // non-null SdtProvider.
      properties.set("provider", provider.toJSonString(false, true));
      tempProperties = properties ;
      tempMessagesArray[0] = outMessages ;
      tempPropertiesArray[0] = tempProperties ;
      // After the call, element 0 of each holder is read back as the reply messages and the reply
      // properties.
      new callgxrest(remoteHandle, context).execute(objectName, properties, tempMessagesArray, tempPropertiesArray);
      outMessages = tempMessagesArray[0] ;
      tempProperties = tempPropertiesArray[0] ;
      // From here on properties holds the reply, so "VideoId" is read from the server's answer.
      properties = tempProperties ;
      videoId = properties.get("VideoId");
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
      // Publishes both results through the arrays captured in execute_int; no other method writes
      // them.
      outMessagesOut[0] = outMessages ;
      videoIdOut[0] = videoId ;
      this.CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      // Resets per-call state and must run before privateExecute, which needs the request
      // properties and holder arrays created here.
      videoId = "" ;
      objectName = "" ;
      blob = "" ;
      properties = new GXProperties();
      tempProperties = new GXProperties();
      tempMessagesArray = new GXBaseCollection[1] ;
      tempPropertiesArray = new GXProperties[1] ;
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
   private String objectName ;
   /**
    * Copy of video, used as the value sent under "video".
    */
   private String blob ;
   private GXProperties properties ;
   /**
    * One-slot holders that let callgxrest return a replacement collection and replacement
    * properties.
    */
   private GXBaseCollection<SdtMessages_Message>[] tempMessagesArray ;
   private GXBaseCollection<SdtMessages_Message>[] outMessagesOut ;
   private GXBaseCollection<SdtMessages_Message> outMessages;
   private String[] videoIdOut ;
   private SdtProvider provider;
   private GXProperties[] tempPropertiesArray ;
   private GXProperties tempProperties ;
}
