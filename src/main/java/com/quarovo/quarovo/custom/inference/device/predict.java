/*
 * Runs a prediction by passing a data input, a model and a provider to the procedure named
 * QuaroVo.Custom.Inference.Cloud.Predict through callgxrest, then returning the data outputs from
 * the reply. The properties-object entry point turns incoming entities into SDTs, calls execute,
 * and turns the resulting message and data-output collections back into entity lists. execute and
 * executeUdp both store their arguments in fields and then call initialize before privateExecute.
 * privateExecute fills a GXProperties bag with each input as JSON, makes the call and parses the
 * DataOutputs entry of the reply. cleanup then hands the results back through one-element arrays.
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
import com.quarovo.quarovo.custom.SdtDataInput;
import com.quarovo.quarovo.custom.SdtDataOutput;
import com.quarovo.quarovo.custom.SdtModel;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;

public final  class predict extends GXProcedure implements IGxProcedure
{
   /**
    * Reads inputs under the keys dataInput, Model and provider and writes results under
    * outMessages and DataOutputs. It returns true whatever the call produced.
    */
   public boolean execute( IPropertiesObject props )
   {
      SdtDataInput dataInputIn = new SdtDataInput();
      SdtModel modelIn = new SdtModel();
      SdtProvider providerIn = new SdtProvider();
      // These one-element arrays act as out parameters. cleanup overwrites slot 0 with the
      // collections built during the run, so the collections created here only hold the slot until
      // then.
      GXBaseCollection<SdtMessages_Message>[] gx_sdt_messages_message_gxobjectcoll = new GXBaseCollection[1];
      gx_sdt_messages_message_gxobjectcoll[0] = new GXBaseCollection<SdtMessages_Message>();
      GXBaseCollection<SdtDataOutput>[] gx_sdt_dataoutput_gxobjectcoll = new GXBaseCollection[1];
      gx_sdt_dataoutput_gxobjectcoll[0] = new GXBaseCollection<SdtDataOutput>();

      IEntity dataInputEntity = (IEntity) props.getProperty("dataInput");
      // When an entity is absent, the default-constructed SDT stays in place, and its JSON is
      // still sent to the called procedure.
      if (dataInputEntity != null)
	      dataInputIn.entitytosdt(dataInputEntity);

      IEntity modelEntity = (IEntity) props.getProperty("Model");
      if (modelEntity != null)
	      modelIn.entitytosdt(modelEntity);

      IEntity providerEntity = (IEntity) props.getProperty("provider");
      if (providerEntity != null)
	      providerIn.entitytosdt(providerEntity);

      execute(dataInputIn, modelIn, providerIn, gx_sdt_messages_message_gxobjectcoll, gx_sdt_dataoutput_gxobjectcoll);

      LinkedList<IEntity> lisgx_sdt_messages_message_gxobjectcoll = new LinkedList<IEntity>();
      // A null or empty collection gives an empty list, so outMessages is set on every run.
      if (gx_sdt_messages_message_gxobjectcoll[0] != null)
      {
         for (int i = 0; i < gx_sdt_messages_message_gxobjectcoll[0].size(); i++)
         {
            SdtMessages_Message gxobjectcollitem = gx_sdt_messages_message_gxobjectcoll[0].elementAt(i);
            // Each message gets a fresh Messages.Message entity in the genexus.common namespace,
            // which is filled from the SDT.
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            gxobjectcollitem.sdttoentity(gxentity);
            lisgx_sdt_messages_message_gxobjectcoll.add(gxentity);
         }
      }

      props.setProperty("outMessages", lisgx_sdt_messages_message_gxobjectcoll);

      LinkedList<IEntity> lisgx_sdt_dataoutput_gxobjectcoll = new LinkedList<IEntity>();
      if (gx_sdt_dataoutput_gxobjectcoll[0] != null)
      {
         for (int i = 0; i < gx_sdt_dataoutput_gxobjectcoll[0].size(); i++)
         {
            SdtDataOutput gxobjectcollitem = gx_sdt_dataoutput_gxobjectcoll[0].elementAt(i);
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "DataOutput", null);
            gxobjectcollitem.sdttoentity(gxentity);
            lisgx_sdt_dataoutput_gxobjectcoll.add(gxentity);
         }
      }

      props.setProperty("DataOutputs", lisgx_sdt_dataoutput_gxobjectcoll);
      return true;
   }

   public predict( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(predict.class), "");
   }

   public predict( int remoteHandle ,
                   ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Works like execute, but the data outputs come back as the return value. An internal
    * one-element array is created so that cleanup has a slot to write them into.
    */
   public GXBaseCollection<SdtDataOutput> executeUdp( SdtDataInput aP0 ,
                                                      SdtModel aP1 ,
                                                      SdtProvider aP2 ,
                                                      GXBaseCollection<SdtMessages_Message>[] aP3 )
   {
      dataInput = aP0;
      model = aP1;
      provider = aP2;
      outMessagesRef = aP3;
      outDataOutputsRef = new GXBaseCollection[] {new GXBaseCollection<SdtDataOutput>()};
      initialize();
      privateExecute();
      return outDataOutputsRef[0];
   }

   public void execute( SdtDataInput aP0 ,
                        SdtModel aP1 ,
                        SdtProvider aP2 ,
                        GXBaseCollection<SdtMessages_Message>[] aP3 ,
                        GXBaseCollection<SdtDataOutput>[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * The fields must be assigned before initialize and privateExecute. privateExecute reads
    * dataInput, model and provider, and cleanup writes through outMessagesRef and
    * outDataOutputsRef.
    */
   private void execute_int( SdtDataInput aP0 ,
                             SdtModel aP1 ,
                             SdtProvider aP2 ,
                             GXBaseCollection<SdtMessages_Message>[] aP3 ,
                             GXBaseCollection<SdtDataOutput>[] aP4 )
   {
      dataInput = aP0;
      model = aP1;
      provider = aP2;
      outMessagesRef = aP3;
      outDataOutputsRef = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each run starts with an empty message collection, which callgxrest may replace through
      // messagesOut.
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      objectName = "QuaroVo.Custom.Inference.Cloud.Predict";
      // The keys dataInput, model and provider are the names under which the called procedure
      // receives the JSON-encoded inputs.
      properties.set("dataInput", dataInput.toJSonString(false, true));
      properties.set("model", model.toJSonString(false, true));
      properties.set("provider", provider.toJSonString(false, true));
      // Until the call returns, properties, resultProperties and propertiesOut[0] are one object.
      // Afterwards properties becomes whatever callgxrest left in propertiesOut[0].
      resultProperties = properties;
      messagesOut[0] = outMessages;
      propertiesOut[0] = resultProperties;
      (
        new callgxrest(remoteHandle, context)).execute(objectName, properties, messagesOut, propertiesOut ) ;
      outMessages = messagesOut[0];
      resultProperties = propertiesOut[0];
      properties = resultProperties;
      // The DataOutputs entry of the reply is read as a JSON string and parsed into dataOutputs,
      // which initialize created empty.
      dataOutputs.fromJSonString( properties.get("DataOutputs"), null );
      returned = true;
      cleanup();
   }

   protected void cleanup( )
   {
      // Replaces whatever the caller held in slot 0 of each array with this run's results.
      outMessagesRef[0] = outMessages;
      outDataOutputsRef[0] = dataOutputs;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      // Every per-run field is reset here, so a second run on the same instance does not see the
      // previous request or reply.
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      dataOutputs = new GXBaseCollection<SdtDataOutput>(SdtDataOutput.class, "DataOutput", "QuaroVo", remoteHandle);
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

   private boolean returned ;
   private short errorCode ;
   private SdtDataInput dataInput ;
   private SdtModel model ;
   private SdtProvider provider ;
   private String objectName ;
   /**
    * Holds the request of JSON-encoded inputs and, once the call returns, the reply.
    */
   private GXProperties properties ;
   private GXProperties resultProperties ;
   private GXBaseCollection<SdtMessages_Message> outMessages ;
   /**
    * A one-element holder handed to callgxrest so that it can return a different message
    * collection.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   private GXBaseCollection<SdtMessages_Message>[] outMessagesRef ;
   private GXProperties[] propertiesOut ;
   private GXBaseCollection<SdtDataOutput> dataOutputs ;
   private GXBaseCollection<SdtDataOutput>[] outDataOutputsRef ;
}
