/*
 * Runs face detection on an image and returns the detected regions together with messages, using
 * either an on-device procedure or a cloud procedure called by name. The property-bag execute
 * turns incoming entities into SDTs, calls the typed execute, and turns the results back into
 * entities. The typed entry points store their arguments in fields, reset working state in
 * initialize, and then run privateExecute. privateExecute stops early on a provider with an empty
 * name, picks a path from the runtime environment value, and adds a no-results message when both
 * outputs are empty; each of its exits calls cleanup, which copies the results into the caller's
 * one-element arrays.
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
import com.quarovo.quarovo.SdtOutputRegion;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class detectfaces extends GXProcedure implements IGxProcedure
{
   /**
    * Entry for callers that pass an IPropertiesObject: it reads image, provider and Messages, runs
    * the typed execute, writes Messages and OutputRegions back into the same object, and returns
    * true whenever it completes.
    */
   @Override
   public boolean execute( IPropertiesObject props )
   {
      // Filled only when a provider property is present; otherwise this default instance reaches
      // privateExecute unchanged.
      SdtProvider provider = new SdtProvider();
      // These one-element arrays act as out-parameters: cleanup replaces slot 0 with the
      // procedure's own collections, so results must be read from the slots after execute, not
      // from the collections created here.
      GXBaseCollection<SdtMessages_Message>[] messagesSlot = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
      GXBaseCollection<SdtOutputRegion>[] regionsSlot = new GXBaseCollection[] {new GXBaseCollection<SdtOutputRegion>()};


      String image = props.optStringProperty("image");

      IEntity providerEntity = (IEntity) props.getProperty("provider");
      if (providerEntity != null )
         provider.entitytosdt(providerEntity);

      // privateExecute starts its messages field from a new empty collection, so the messages
      // returned hold only what this run produces.
      List<IEntity> listMessages = (List<IEntity>)props.getProperty("Messages");
      if (listMessages != null)
      {
         for( IEntity entity: listMessages )
         {
            SdtMessages_Message item = new SdtMessages_Message();
            item.entitytosdt(entity);
            messagesSlot[0].add(item);
         }
      }

      execute( image, provider, messagesSlot, regionsSlot );

      // Each message SDT becomes a new genexus.common Messages.Message entity, kept in collection
      // order.
      List<IEntity> listOutMessages = new LinkedList<IEntity>();
      if (messagesSlot[0] != null )
      {
         for( int i = 0; i < messagesSlot[0].size(); i++)
         {
            SdtMessages_Message item = messagesSlot[0].elementAt(i);
            IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            item.sdttoentity(entity);
            listOutMessages.add(entity);
         }
      }
      props.setProperty("Messages", listOutMessages);
      // Regions are converted the same way into OutputRegion entities; both output properties are
      // set even when the lists are empty.
      List<IEntity> listOutOutputRegions = new LinkedList<IEntity>();
      if (regionsSlot[0] != null )
      {
         for( int i = 0; i < regionsSlot[0].size(); i++)
         {
            SdtOutputRegion item = regionsSlot[0].elementAt(i);
            IEntity entity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputRegion", null);
            item.sdttoentity(entity);
            listOutOutputRegions.add(entity);
         }
      }
      props.setProperty("OutputRegions", listOutOutputRegions);
      return true;
}


   /**
    * Creates a ModelContext for this class; the second constructor instead reuses a caller's
    * context.
    */
   public detectfaces( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(com.quarovo.quarovo.image.detectfaces.class), "");
   }

   public detectfaces( int remoteHandle ,
                       ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Function-style entry: the regions out-array is created here and its slot 0, filled by
    * cleanup, is returned, while messages still go back through aP2[0].
    */
   public GXBaseCollection<SdtOutputRegion> executeUdp( String aP0 ,
                                                        SdtProvider aP1 ,
                                                        GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      this.image = aP0;
      this.provider = aP1;
      this.messages = aP2[0];
      this.aP2 = aP2;
      this.aP3 = new GXBaseCollection[] {new GXBaseCollection<SdtOutputRegion>()};
      initialize();
      privateExecute();
      return aP3[0] ;
   }

   /**
    * aP2 and aP3 each need at least one element, because slot 0 of aP2 is read and slot 0 of both
    * is written by cleanup.
    */
   public void execute( String aP0 ,
                        SdtProvider aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        GXBaseCollection<SdtOutputRegion>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * The fields must be set before initialize runs; initialize leaves image, provider, messages
    * and the argument arrays untouched, so these values survive it.
    */
   private void execute_int( String aP0 ,
                             SdtProvider aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             GXBaseCollection<SdtOutputRegion>[] aP3 )
   {
      this.image = aP0;
      this.provider = aP1;
      this.messages = aP2[0];
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   /**
    * Works in three stages: provider check, inference, then the empty-result check.
    */
   private void privateExecute( )
   {
      messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // An empty provider name ends the run before any inference: a message with id GXAI6000 and
      // type 1, its text looked up through gxdomainexception, is added, and outputRegions stays
      // the empty collection from initialize.
      if ( GXutil.strcmp("", provider.getgxTv_SdtProvider_Name()) == 0 )
      {
         exception = "GXAI6000";
         errorMessage = new SdtMessages_Message(remoteHandle, context);
         errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         errorMessage.setgxTv_SdtMessages_Message_Id( exception );
         errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exception), "") );
         messages.add(errorMessage, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      // A runtime environment value of 2 takes the inference.device procedure; every other value
      // takes the cloud procedure.
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         /* Execute user subroutine: InferenceDevice */
         tempRegions = outputRegions;
         // The device procedure receives and returns its collections through these arrays, so the
         // fields are reloaded from slot 0 afterwards in case it replaced them.
         messagesArray[0] = messages;
         regionsArray[0] = tempRegions;
         new com.quarovo.quarovo.image.inference.device.detectfaces(remoteHandle, context).execute( image, provider, messagesArray, regionsArray );
         messages = messagesArray[0];
         tempRegions = regionsArray[0];
         outputRegions = tempRegions;
      }
      else
      {
         /* Execute user subroutine: InferenceCloud */
         tempRegions = outputRegions;
         // The cloud procedure uses positional keys: key 0 holds the trimmed image and key 1 the
         // provider as an entity, while its output carries messages under key 1 and regions under
         // key 2.
         inProperties = AndroidContext.ApplicationContext.createPropertyObject();
         inProperties.setProperty("0", GXutil.trim(image));

         inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
         if (provider != null)
            provider.sdttoentity(inProvider);
         inProperties.setProperty("1", inProvider);

         messagesArray[0] = messages;
         regionsArray[0] = tempRegions;
         outProperties = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.image.inference.cloud.detectfaces", inProperties);
         // New collections are built from the returned entities, so nothing placed in messages or
         // tempRegions before the call is carried over; a missing output list leaves the matching
         // collection empty.
         messages = new GXBaseCollection<SdtMessages_Message>();
         outMessages = (List<IEntity>) outProperties.getProperty("1");
         if (outMessages != null)
         {
            for( IEntity entity: outMessages )
            {
               SdtMessages_Message item = new SdtMessages_Message();
               item.entitytosdt(entity);
               messages.add(item);
            }
         }
         tempRegions = new GXBaseCollection<SdtOutputRegion>();
         outRegions = (List<IEntity>) outProperties.getProperty("2");
         if (outRegions != null)
         {
            for( IEntity entity: outRegions )
            {
               SdtOutputRegion item = new SdtOutputRegion();
               item.entitytosdt(entity);
               tempRegions.add(item);
            }
         }
         outputRegions = tempRegions;

      }
      // The message is added only when both collections are empty; for example, zero regions plus
      // one message from inference returns that single message and no GXAI6001 entry.
      if ( ( outputRegions.size() == 0 ) && ( messages.size() == 0 ) )
      {
         /* Execute user subroutine: GenerateNoResultsError */
         exception = "GXAI6001";
         errorMessage = new SdtMessages_Message(remoteHandle, context);
         errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(0) );
         errorMessage.setgxTv_SdtMessages_Message_Id( exception );
         errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exception), "") );
         // Placeholders are filled in order: %1 becomes the program name, %2 the provider type
         // description, and %3 the environment name. For example, %1 becomes
         // "QuaroVo.Image.DetectFaces".
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", pgmName) );
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,provider.getgxTv_SdtProvider_Type())) );
         // The environmentname procedure fills slot 0 of environmentNameArray, which acts as an
         // out-parameter.
         environmentName = "";
         environmentNameArray[0] = environmentName;
         new environmentname(remoteHandle, context).execute( environmentNameArray );
         environmentName = environmentNameArray[0];
         errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", environmentName) );
         // messages is empty whenever this branch runs, so the inserted message becomes its only
         // entry.
         messages.add(errorMessage, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      cleanup();
   }

   /**
    * Publishes the results by writing the current messages and outputRegions fields into slot 0 of
    * the caller's arrays, and only then calls exitApplication.
    */
   @Override
   protected void cleanup( )
   {
      this.aP2[0] = detectfaces.this.messages;
      this.aP3[0] = detectfaces.this.outputRegions;
      CloseOpenCursors();
      exitApplication();
   }

   /**
    * Resets per-run working state on every typed call and sets pgmName, which later fills the %1
    * placeholder.
    */
   @Override
   public void initialize( )
   {
      outputRegions = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle);
      exception = "";
      errorMessage = new SdtMessages_Message(remoteHandle, context);
      tempRegions = new GXBaseCollection<SdtOutputRegion>(SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle);
      messagesArray = new GXBaseCollection[1];
      regionsArray = new GXBaseCollection[1];
      pgmName = "";
      environmentName = "";
      environmentNameArray = new String[1];
      pgmName = "QuaroVo.Image.DetectFaces";
      /* GeneXus formulas. */
      err = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private SdtMessages_Message errorMessage ;
   private String exception ;
   private String pgmName ;
   private String image ;
   private String environmentName ;
   private String[] environmentNameArray ;
   private short err ;
   private SdtProvider provider ;
   private GXBaseCollection<SdtMessages_Message> messages ;

   private IPropertiesObject inProperties;
   private IPropertiesObject outProperties;
   private IEntity inProvider;
   private List<IEntity> outRegions;
   private List<IEntity> outMessages;
   /**
    * Holds the regions result, which the inference step replaces and cleanup publishes.
    */
   private GXBaseCollection<SdtOutputRegion> outputRegions ;
   /**
    * One-element arrays passed as out-parameters to the device procedure.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesArray ;
   private GXBaseCollection<SdtOutputRegion>[] regionsArray ;
   private GXBaseCollection<SdtOutputRegion> tempRegions ;
   private boolean returnInSub ;
   /**
    * The caller's arrays, which cleanup writes into; these fields keep one run's state, so
    * concurrent calls on one instance would overwrite each other.
    */
   private GXBaseCollection<SdtOutputRegion>[] aP3;
   private GXBaseCollection<SdtMessages_Message>[] aP2;
}
