/*
 * Classifies an image with a named provider and returns output labels plus messages. It runs
 * either an on-device classify procedure or a cloud procedure invoked by name, depending on the
 * runtime environment. The properties-object entry point converts the image, provider and incoming
 * messages, calls execute, and converts the resulting message and label collections back into
 * entity lists. privateExecute first rejects a provider with no name and then runs one branch. If
 * both labels and messages come back empty, it adds a message whose description has %1, %2 and %3
 * placeholders filled in. Every exit passes through cleanup, which writes messages and labels into
 * the caller's one-element arrays.
 */
package com.quarovo.quarovo.image;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.SdtOutputLabel;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class classify extends GXProcedure implements IGxProcedure
{
   /**
    * Reads image, provider and Messages, and writes Messages and OutputLabels. Because Messages is
    * both an input and an output key, after the call it holds the message list produced by this
    * run.
    */
   public boolean execute( IPropertiesObject props )
   {
      SdtProvider providerIn = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] gx_sdt_messages_message_gxobjectcoll = new GXBaseCollection[1];
      gx_sdt_messages_message_gxobjectcoll[0] = new GXBaseCollection<SdtMessages_Message>();
      GXBaseCollection<SdtOutputLabel>[] gx_sdt_outputlabel_gxobjectcoll = new GXBaseCollection[1];
      gx_sdt_outputlabel_gxobjectcoll[0] = new GXBaseCollection<SdtOutputLabel>();
      // The image is read as a plain string, and the cloud branch later trims it before sending.
      String imageIn = props.optStringProperty("image");

      IEntity providerEntity = (IEntity) props.getProperty("provider");
      if (providerEntity != null)
	      providerIn.entitytosdt(providerEntity);

      // Each incoming entity becomes a new SdtMessages_Message appended to slot 0 of the message
      // holder.
      List<IEntity> inMessageEntities = (List<IEntity>) props.getProperty("Messages");
      if (inMessageEntities != null)
      {
         for (int i = 0; i < inMessageEntities.size(); i++)
         {
            SdtMessages_Message gxobjectcollitem = new SdtMessages_Message();
            IEntity gxentity = inMessageEntities.get(i);
            gxobjectcollitem.entitytosdt(gxentity);
            gx_sdt_messages_message_gxobjectcoll[0].add(gxobjectcollitem);
         }
      }
      execute(imageIn, providerIn, gx_sdt_messages_message_gxobjectcoll, gx_sdt_outputlabel_gxobjectcoll);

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

      props.setProperty("Messages", lisgx_sdt_messages_message_gxobjectcoll);

      LinkedList<IEntity> lisgx_sdt_outputlabel_gxobjectcoll = new LinkedList<IEntity>();
      if (gx_sdt_outputlabel_gxobjectcoll[0] != null)
      {
         for (int i = 0; i < gx_sdt_outputlabel_gxobjectcoll[0].size(); i++)
         {
            SdtOutputLabel gxobjectcollitem = gx_sdt_outputlabel_gxobjectcoll[0].elementAt(i);
            // Each label becomes an OutputLabel entity in the quarovo namespace before being added
            // to the list.
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", null);
            gxobjectcollitem.sdttoentity(gxentity);
            lisgx_sdt_outputlabel_gxobjectcoll.add(gxentity);
         }
      }

      props.setProperty("OutputLabels", lisgx_sdt_outputlabel_gxobjectcoll);
      return true;
   }

   public classify( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(classify.class), "");
   }

   public classify( int remoteHandle ,
                    ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Works like execute, but the labels come back as the return value. Messages still return
    * through aP2[0].
    */
   public GXBaseCollection<SdtOutputLabel> executeUdp( String aP0 ,
                                                       SdtProvider aP1 ,
                                                       GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      image = aP0;
      provider = aP1;
      // The caller's collection is stored here, but privateExecute assigns a new empty collection
      // to messages before using it.
      messages = aP2[0];
      outMessagesRef = aP2;
      outOutputLabelsRef = new GXBaseCollection[] {new GXBaseCollection<SdtOutputLabel>()};
      initialize();
      privateExecute();
      return outOutputLabelsRef[0];
   }

   public void execute( String aP0 ,
                        SdtProvider aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        GXBaseCollection<SdtOutputLabel>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             SdtProvider aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             GXBaseCollection<SdtOutputLabel>[] aP3 )
   {
      // The fields must be set before initialize and privateExecute, because cleanup writes
      // through outMessagesRef and outOutputLabelsRef.
      image = aP0;
      provider = aP1;
      messages = aP2[0];
      outMessagesRef = aP2;
      outOutputLabelsRef = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each run starts from an empty message collection, which replaces the one taken from
      // aP2[0].
      messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      /* A provider without a name is reported as an error */
      if ( GXutil.strcmp("", provider.getgxTv_SdtProvider_Name()) == 0 )
      {
         // The description is looked up by this id through gxdomainexception and passed through
         // httpContext.getMessage. Adding the message at index 0 puts it first in the list.
         exceptionId = "GXAI6000" ;
         resultMessage = new SdtMessages_Message(remoteHandle, context);
         resultMessage.setgxTv_SdtMessages_Message_Type((byte)1);
         resultMessage.setgxTv_SdtMessages_Message_Id( exceptionId);
         resultMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription( httpContext,exceptionId), ""));
         messages.add(resultMessage, 0);
         // cleanup runs before the early return, so the caller still receives this message and the
         // empty label collection from initialize.
         returnInSub = true;
         cleanup();
         return;
      }
      /* Environment 2 classifies on the device; otherwise the cloud procedure is run */
      if ( ((new SdtRuntime(remoteHandle, context)).getgxTv_SdtRuntime_Environment()==2) )
      {
         // Passes the message and label holders to the device classify procedure and adopts
         // whatever that procedure leaves in slot 0 of each.
         tempOutputLabels = outputLabels ;
         messagesOut[0] = messages;
         outputLabelsOut[0] = tempOutputLabels;
         (
           new com.quarovo.quarovo.image.inference.device.classify(remoteHandle, context)).execute(image, provider, messagesOut, outputLabelsOut ) ;
         messages = messagesOut[0];
         tempOutputLabels = outputLabelsOut[0];
         outputLabels = tempOutputLabels;
      }
      else
      {
         tempOutputLabels = outputLabels ;
         // The cloud procedure takes positional keys: "0" holds the trimmed image and "1" holds
         // the provider entity. In the reply, "1" holds the messages and "2" holds the labels.
         inProperties = AndroidContext.ApplicationContext.createPropertyObject() ;
         inProperties.setProperty("0", GXutil.trim( image)) ;
         inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null );
         // When provider is null, the entity created above is sent unfilled.
         if ( provider != null )
         {
            provider.sdttoentity(inProvider);
         }
         inProperties.setProperty("1", inProvider) ;
         messagesOut[0] = messages;
         outputLabelsOut[0] = tempOutputLabels;
         outProperties = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.image.inference.cloud.classify", inProperties) ;
         // The messages are rebuilt from the reply's entities. A missing list leaves the
         // collection empty, which can trigger the empty-result check below.
         messages = new GXBaseCollection<SdtMessages_Message>();
         /* Messages */
         outMessageEntities = (List<com.artech.base.services.IEntity>) outProperties.getProperty("1");

         if ( outMessageEntities != null)
         {
            for (IEntity entityCollectionItem1 : outMessageEntities)
            {
               SdtMessages_Message gpoitem1 = new SdtMessages_Message();
               gpoitem1.entitytosdt(entityCollectionItem1);
               messages.add(gpoitem1);
            }
         }
         // The labels are rebuilt in the same way from key "2", and an absent list again gives an
         // empty collection.
         tempOutputLabels = new GXBaseCollection<SdtOutputLabel>();
         /* OutputLabels */
         outOutputLabelEntities = (List<com.artech.base.services.IEntity>) outProperties.getProperty("2");

         if ( outOutputLabelEntities != null)
         {
            for (IEntity entityCollectionItem1 : outOutputLabelEntities)
            {
               SdtOutputLabel gpoitem1 = new SdtOutputLabel();
               gpoitem1.entitytosdt(entityCollectionItem1);
               tempOutputLabels.add(gpoitem1);
            }
         }
         outputLabels = tempOutputLabels ;
      }
      // The message is added only when both collections are empty. For example, zero labels and
      // one message from a branch skips this block and returns that message unchanged.
      if ( ( outputLabels.size() == 0 ) && ( messages.size() == 0 ) )
      {
         exceptionId = "GXAI6001" ;
         resultMessage = new SdtMessages_Message(remoteHandle, context);
         // This message uses type 0, whereas the nameless-provider message uses type 1.
         resultMessage.setgxTv_SdtMessages_Message_Type((byte)0);
         resultMessage.setgxTv_SdtMessages_Message_Id( exceptionId);
         resultMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription( httpContext,exceptionId), ""));
         /* Fill in the %1, %2 and %3 placeholders of the message */
         resultMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( resultMessage.getgxTv_SdtMessages_Message_Description(), "%1", programName));
         // %2 becomes the description that gxdomainprovidertype gives for the provider's type
         // value.
         resultMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( resultMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription( httpContext,provider.getgxTv_SdtProvider_Type())));
         // environmentname writes its result into tempStringOut[0], and that text then replaces
         // %3.
         tempString = "" ;
         tempStringOut[0] = tempString;
         (new environmentname(remoteHandle, context)).execute( tempStringOut) ;
         tempString = tempStringOut[0];
         resultMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( resultMessage.getgxTv_SdtMessages_Message_Description(), "%3", tempString));
         // Inserted at index 0, ahead of any message already present, like the nameless-provider
         // message.
         messages.add(resultMessage, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      // This is the normal exit, where the branch's messages and labels pass to the caller
      // unchanged.
      cleanup();
   }

   protected void cleanup( )
   {
      // Replaces the caller's slot 0 in both arrays with this run's collections.
      outMessagesRef[0] = messages;
      outOutputLabelsRef[0] = outputLabels;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      // Labels start empty, so an early exit returns an empty label collection rather than null.
      outputLabels = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
      exceptionId = "";
      resultMessage = new SdtMessages_Message(remoteHandle, context);
      tempOutputLabels = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
      messagesOut = new GXBaseCollection[1];
      outputLabelsOut = new GXBaseCollection[1];
      programName = "";
      tempString = "";
      tempStringOut = new String[1];
      // This name replaces %1. For example, "%1 failed" becomes "QuaroVo.Image.Classify failed".
      programName = "QuaroVo.Image.Classify";
      errorCode = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Set just before each early cleanup and return.
    */
   private boolean returnInSub ;
   private short errorCode ;
   private SdtMessages_Message resultMessage ;
   private String image ;
   private SdtProvider provider ;
   private String exceptionId ;
   private String programName ;
   private String tempString ;
   private String[] tempStringOut ;
   private GXBaseCollection<SdtMessages_Message> messages ;
   private GXBaseCollection<SdtOutputLabel> outputLabels ;
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   private GXBaseCollection<SdtMessages_Message>[] outMessagesRef ;
   private GXBaseCollection<SdtOutputLabel>[] outputLabelsOut ;
   private GXBaseCollection<SdtOutputLabel>[] outOutputLabelsRef ;
   /**
    * Staging collection for labels moving into or out of a branch before they are assigned to
    * outputLabels.
    */
   private GXBaseCollection<SdtOutputLabel> tempOutputLabels ;
   private IEntity inProvider ;
   private IPropertiesObject inProperties ;
   private List<IEntity> outMessageEntities ;
   private List<IEntity> outOutputLabelEntities ;
   /**
    * The property object returned by the cloud procedure. Its keys "1" and "2" are read for
    * messages and labels.
    */
   private IPropertiesObject outProperties ;
}
