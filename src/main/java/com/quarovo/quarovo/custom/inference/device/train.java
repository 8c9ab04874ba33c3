/*
 * Trains a model by sending a definition and a provider, each serialized as JSON, to the procedure
 * named QuaroVo.Custom.Inference.Cloud.Train through callgxrest, then parsing the Model entry of
 * the reply into an SDT. The properties-object entry point converts the incoming entities, calls
 * execute, and converts the resulting messages and model back into entities. execute and
 * executeUdp both store their arguments, call initialize and then privateExecute. Results leave
 * through one-element arrays that cleanup fills.
 */
package com.quarovo.quarovo.custom.inference.device;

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
import com.quarovo.quarovo.custom.SdtDefinition;
import com.quarovo.quarovo.custom.SdtModel;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;

public final  class train extends GXProcedure implements IGxProcedure
{
   /**
    * Reads the definition and provider entities and writes outMessages and Model. It returns true
    * whatever the outcome.
    */
   public boolean execute( IPropertiesObject props )
   {
      SdtDefinition definitionIn = new SdtDefinition();
      SdtProvider providerIn = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] gx_sdt_messages_message_gxobjectcoll = new GXBaseCollection[1];
      gx_sdt_messages_message_gxobjectcoll[0] = new GXBaseCollection<SdtMessages_Message>();
      // This is the out parameter for the trained model. cleanup replaces slot 0 with the model
      // parsed from the reply.
      SdtModel[] gx_sdt_model_gxobjectvar = new SdtModel[1];
      gx_sdt_model_gxobjectvar[0] = new SdtModel();

      IEntity definitionEntity = (IEntity) props.getProperty("definition");
      if (definitionEntity != null)
	      definitionIn.entitytosdt(definitionEntity);

      IEntity providerEntity = (IEntity) props.getProperty("provider");
      if (providerEntity != null)
	      providerIn.entitytosdt(providerEntity);

      execute(definitionIn, providerIn, gx_sdt_messages_message_gxobjectcoll, gx_sdt_model_gxobjectvar);

      LinkedList<IEntity> lisgx_sdt_messages_message_gxobjectcoll = new LinkedList<IEntity>();
      if (gx_sdt_messages_message_gxobjectcoll[0] != null)
      {
         for (int i = 0; i < gx_sdt_messages_message_gxobjectcoll[0].size(); i++)
         {
            SdtMessages_Message gxobjectcollitem = gx_sdt_messages_message_gxobjectcoll[0].elementAt(i);
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            gxobjectcollitem.sdttoentity(gxentity);
            lisgx_sdt_messages_message_gxobjectcoll.add(gxentity);
         }
      }

      props.setProperty("outMessages", lisgx_sdt_messages_message_gxobjectcoll);

      // The Model entity is created before the null check, so the caller always receives an
      // entity. It stays unfilled when slot 0 is null.
      IEntity gx_sdt_model_gxobjectvar_entity = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
      if (gx_sdt_model_gxobjectvar[0] != null)
      {
         SdtModel item = gx_sdt_model_gxobjectvar[0];
         item.sdttoentity(gx_sdt_model_gxobjectvar_entity);
      }
      props.setProperty("Model", gx_sdt_model_gxobjectvar_entity);
      return true;
   }

   public train( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(train.class), "");
   }

   public train( int remoteHandle ,
                 ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns the trained model directly, while messages still come back through aP2[0].
    */
   public SdtModel executeUdp( SdtDefinition aP0 ,
                               SdtProvider aP1 ,
                               GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      definition = aP0;
      provider = aP1;
      outMessagesRef = aP2;
      outModelsRef = new SdtModel[] {new SdtModel()};
      initialize();
      privateExecute();
      return outModelsRef[0];
   }

   public void execute( SdtDefinition aP0 ,
                        SdtProvider aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        SdtModel[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * Order matters here. privateExecute reads definition and provider, and cleanup writes through
    * outMessagesRef and outModelsRef, so all four must be set first.
    */
   private void execute_int( SdtDefinition aP0 ,
                             SdtProvider aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             SdtModel[] aP3 )
   {
      definition = aP0;
      provider = aP1;
      outMessagesRef = aP2;
      outModelsRef = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      objectName = "QuaroVo.Custom.Inference.Cloud.Train";
      // The keys definition and provider are the names under which the called procedure receives
      // the JSON strings.
      properties.set("definition", definition.toJSonString(false, true));
      properties.set("provider", provider.toJSonString(false, true));
      // Before the call, properties, resultProperties and propertiesOut[0] are one object. After
      // it, properties is the reply that callgxrest left in propertiesOut[0].
      resultProperties = properties;
      messagesOut[0] = outMessages;
      propertiesOut[0] = resultProperties;
      (
        new callgxrest(remoteHandle, context)).execute(objectName, properties, messagesOut, propertiesOut ) ;
      outMessages = messagesOut[0];
      resultProperties = propertiesOut[0];
      properties = resultProperties;
      // The Model entry of the reply is parsed into the SdtModel that initialize created for this
      // run, so no earlier result carries over.
      model.fromJSonString( properties.get("Model"), null );
      cleanup();
   }

   protected void cleanup( )
   {
      outMessagesRef[0] = outMessages;
      // Replaces the caller's slot 0 with the parsed model and the message collection from the
      // reply.
      outModelsRef[0] = model;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // A fresh model is built on every initialize. This is what lets one instance be run
      // repeatedly.
      model = new SdtModel(remoteHandle, context);
      objectName = "";
      properties = new GXProperties();
      resultProperties = new GXProperties();
      messagesOut = new GXBaseCollection[1];
      propertiesOut = new GXProperties[1];
      errorCode = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short errorCode ;
   private SdtDefinition definition ;
   private SdtProvider provider ;
   private String objectName ;
   private GXProperties properties ;
   private GXProperties resultProperties ;
   private SdtModel model ;
   private GXBaseCollection<SdtMessages_Message> outMessages ;
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   private GXBaseCollection<SdtMessages_Message>[] outMessagesRef ;
   private GXProperties[] propertiesOut ;
   /**
    * The caller's one-element holder for the model. In executeUdp it is created internally and its
    * slot 0 is returned.
    */
   private SdtModel[] outModelsRef ;
}
