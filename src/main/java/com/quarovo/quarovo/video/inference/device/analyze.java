/*
 * Sends a device-side analysis request and returns the parsed result. The property-object entry
 * point unpacks the video id, provider and incoming messages into typed values, then calls the
 * typed execute. That method stores its arguments in fields, resets working state in initialize,
 * and sends the request through callgxrest. The reply properties replace the request properties,
 * and their "OutputAnalysis" entry is parsed. cleanup then copies the messages and the analysis
 * into the caller's one-slot arrays, which are the only way results come back apart from
 * executeUdp's return value.
 */
package com.quarovo.quarovo.video.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.video.SdtOutputAnalysis;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

/**
 * Device side of the video analysis. It posts the video id and provider JSON to the REST object
 * QuaroVo.Video.Inference.Cloud.Analyze and parses the "OutputAnalysis" entry of the reply.
 */
public final  class analyze extends GXProcedure implements IGxProcedure
{
   /**
    * Bridge for a property object: it reads "videoId", "provider" and "outMessages", writes
    * results back under "outMessages" and "OutputAnalysis", and returns true whatever the call
    * produced.
    */
   @Override
   public boolean execute( IPropertiesObject propertiesObject )
   {
      SdtProvider providerIn = new SdtProvider();
      // One-slot arrays serve as in/out parameters: the typed execute replaces element 0, so
      // results must be read from the arrays after the call, not from the objects created here.
      GXBaseCollection<SdtMessages_Message>[] messagesArray = new GXBaseCollection[]{ new GXBaseCollection<SdtMessages_Message>() };
      SdtOutputAnalysis[] outputAnalysisArray = new SdtOutputAnalysis[]{ new SdtOutputAnalysis() };
      String videoIdIn = propertiesObject.optStringProperty("videoId");
      IEntity providerEntity = (IEntity) propertiesObject.getProperty("provider");
      // providerIn is created up front, so the typed path always gets a non-null provider even
      // when no provider entity is supplied.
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
      execute(videoIdIn, providerIn, messagesArray, outputAnalysisArray);
      // Each returned message becomes a new Messages.Message entity, and the list replaces
      // whatever was stored under "outMessages" before the call.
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
      // The OutputAnalysis entity is created and stored even when there is no analysis to copy
      // into it.
      IEntity analysisEntity = AndroidContext.ApplicationContext.createEntity("quarovo.video", "OutputAnalysis", null);
      if ( outputAnalysisArray[0] != null )
      {
         outputAnalysisArray[0].sdttoentity(analysisEntity);
      }
      propertiesObject.setProperty("OutputAnalysis", analysisEntity);
      return true;
   }

   public analyze( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( analyze.class ), "" );
   }

   public analyze( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that returns the analysis directly instead of through a caller array; messages still
    * come back through aP2[0].
    */
   public  SdtOutputAnalysis executeUdp( String aP0 ,
                                         SdtProvider aP1 ,
                                         GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      SdtOutputAnalysis[] outputAnalysisResult = new SdtOutputAnalysis[]{ new SdtOutputAnalysis() };
      execute_int(aP0, aP1, aP2, outputAnalysisResult);
      return outputAnalysisResult[0] ;
   }

   public void execute( String aP0 ,
                        SdtProvider aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        SdtOutputAnalysis[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * The arrays saved here must be set before privateExecute runs, because cleanup writes the
    * final messages and analysis into them.
    */
   private void execute_int( String aP0 ,
                             SdtProvider aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             SdtOutputAnalysis[] aP3 )
   {
      this.videoId = aP0;
      this.provider = aP1;
      this.outMessages = aP2[0];
      this.outMessagesOut = aP2;
      this.outputAnalysisOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts from a new empty collection, so messages the caller passed in aP2[0] are neither
      // sent nor returned.
      outMessages = new GXBaseCollection<>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      objectName = "QuaroVo.Video.Inference.Cloud.Analyze" ;
      properties.set("videoId", videoId);
      // provider is dereferenced here, so direct callers of execute or executeUdp must pass a
      // non-null SdtProvider.
      properties.set("provider", provider.toJSonString(false, true));
      tempProperties = properties ;
      tempMessagesArray[0] = outMessages ;
      tempPropertiesArray[0] = tempProperties ;
      // callgxrest receives the request properties and one-slot holders; after it returns, element
      // 0 of each holder is read back as the reply messages and the reply properties.
      new callgxrest(remoteHandle, context).execute(objectName, properties, tempMessagesArray, tempPropertiesArray);
      outMessages = tempMessagesArray[0] ;
      tempProperties = tempPropertiesArray[0] ;
      // From here on properties holds the reply, so the "OutputAnalysis" lookup reads the server's
      // answer, not the request.
      properties = tempProperties ;
      outputAnalysis.fromJSonString(properties.get("OutputAnalysis"), null);
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
      // The only place the caller's arrays are written; both results are published together at the
      // end of privateExecute.
      outMessagesOut[0] = outMessages ;
      outputAnalysisOut[0] = outputAnalysis ;
      this.CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      // Must run before privateExecute, because the request properties and the holder arrays it
      // uses are created here for each call.
      outputAnalysis = new SdtOutputAnalysis(remoteHandle, context);
      objectName = "" ;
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
   private String objectName ;
   private GXProperties properties ;
   /**
    * One-slot holders let callgxrest hand back a replacement collection and replacement
    * properties, which privateExecute copies out afterwards.
    */
   private GXBaseCollection<SdtMessages_Message>[] tempMessagesArray ;
   /**
    * The caller's array; cleanup stores the final message collection in its element 0.
    */
   private GXBaseCollection<SdtMessages_Message>[] outMessagesOut ;
   private GXBaseCollection<SdtMessages_Message> outMessages;
   private SdtProvider provider;
   private SdtOutputAnalysis[] outputAnalysisOut ;
   private SdtOutputAnalysis outputAnalysis ;
   private GXProperties[] tempPropertiesArray ;
   private GXProperties tempProperties ;
}
