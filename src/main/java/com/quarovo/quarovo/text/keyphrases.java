/*
 * Runs key-phrase extraction for a text, a language and a provider, producing phrase strings and
 * messages. Every public entry point stores its arguments in fields, calls initialize and then
 * privateExecute. privateExecute rejects a provider with an empty name. Otherwise it calls a
 * device-side procedure when the runtime environment value is 2, or a procedure run by name
 * otherwise, and reports a notice when neither phrases nor messages come back. cleanup moves the
 * working results into the caller's one-element slots on every exit, so callers read them from
 * those slots afterwards.
 */
package com.quarovo.quarovo.text;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final class keyphrases extends GXProcedure implements IGxProcedure
{
   /**
    * Property-bag entry: maps "text", "language", "provider" and "Messages" to typed values and
    * runs the typed execute. The results are stored back as "Messages", an entity list, and
    * "Labels", the phrases as a JSON string. It returns true on every path.
    */
   public boolean execute( IPropertiesObject p )
   {
      SdtProvider provider = new SdtProvider() ;
      // Single-element arrays act as out parameters; cleanup swaps in the result collections, so
      // the slots are read after the call.
      GXBaseCollection[] messagesSlot = new GXBaseCollection[]{ new GXBaseCollection()} ;
      GXSimpleCollection[] labelsSlot = new GXSimpleCollection[]{ new GXSimpleCollection(String.class, "internal", "")} ;
      String text;
      String language;
      text = p.optStringProperty("text");
      language = p.optStringProperty("language");
      IEntity providerEntity = (IEntity)(p.getProperty("provider"));
      // If no provider entity is supplied, the empty SdtProvider created above is used.
      if (providerEntity!=null){
         provider.entitytosdt(providerEntity);
      }
      List inMessageEntities = (List)(p.getProperty("Messages"));
      if (inMessageEntities!=null){
         for (Object item : inMessageEntities)
         {
            IEntity entity = (IEntity)item;
            SdtMessages_Message listitem;
            listitem = new SdtMessages_Message();
            listitem.entitytosdt(entity);
            // These incoming messages are not kept: privateExecute replaces the message collection
            // with a new empty one before doing anything else.
            messagesSlot[0].add(listitem);
         }
      }
      this.execute( text, language, provider, messagesSlot, labelsSlot);
      List messageEntities;
      messageEntities = new LinkedList() ;
      // Converts each result message into a new "Messages.Message" entity for the property bag.
      if (messagesSlot[0] != null) { for(int i = 0 ; i < messagesSlot[0].size() ; i++)
      	{
         SdtMessages_Message sdtobject;
         sdtobject = (SdtMessages_Message)messagesSlot[0].elementAt(i);
         IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
         sdtobject.sdttoentity(entity);
         messageEntities.add(entity);
      	}                   }
      p.setProperty("Messages", messageEntities);
      if (labelsSlot[0] != null) p.setProperty("Labels", labelsSlot[0].toJSonString());
      return true;
   }

   public keyphrases( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(keyphrases.class), "");
   }

   public keyphrases( int remoteHandle ,
                      ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Variant that returns the phrases directly from a fresh internal slot; messages are still
    * written to aP3Messages[0].
    */
   public GXSimpleCollection<String> executeUdp( String aP0text ,
                         String aP1language ,
                         SdtProvider aP2provider ,
                         GXBaseCollection<SdtMessages_Message>[] aP3Messages )
   {
      this.AV12text = aP0text;
      this.AV14language = aP1language;
      this.AV11provider = aP2provider;
      this.AV10Messages = aP3Messages[0];
      this.aP3Messages = aP3Messages;
      this.aP4Labels = new GXSimpleCollection[] {new GXSimpleCollection(String.class, "internal", "") };
      initialize();
      privateExecute();
      return this.aP4Labels[0] ;
   }

   /**
    * Typed entry point; the phrases and messages appear in aP4Labels[0] and aP3Messages[0] once it
    * returns.
    */
   public void execute( String aP0text ,
                        String aP1language ,
                        SdtProvider aP2provider ,
                        GXBaseCollection<SdtMessages_Message>[] aP3Messages ,
                        GXSimpleCollection<String>[] aP4Labels )
   {
      execute_int(aP0text, aP1language, aP2provider, aP3Messages, aP4Labels);
   }

   private void execute_int( String aP0text ,
                             String aP1language ,
                             SdtProvider aP2provider ,
                             GXBaseCollection<SdtMessages_Message>[] aP3Messages ,
                             GXSimpleCollection<String>[] aP4Labels )
   {
      this.AV12text = aP0text;
      this.AV14language = aP1language;
      this.AV11provider = aP2provider;
      this.AV10Messages = aP3Messages[0];
      this.aP3Messages = aP3Messages;
      this.aP4Labels = aP4Labels;
      // Order matters: initialize prepares the holders and collections that privateExecute writes
      // into.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV10Messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle) ;
      // An exactly empty provider name yields a single type 1 GXAI6000 message, with its
      // description taken from the exception domain and localized. The phrase list stays empty.
      if ( GXutil.strcmp("", AV11provider.getgxTv_SdtProvider_Name()) == 0 )
      {
         AV13Exception = "GXAI6000" ;
         AV9message = new SdtMessages_Message(remoteHandle, context);
         AV9message.setgxTv_SdtMessages_Message_Type((byte)(1));
         AV9message.setgxTv_SdtMessages_Message_Id( AV13Exception);
         AV9message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV13Exception), ""));
         // The message collection is new at this point, so this message is the only entry
         // returned.
         AV10Messages.add(AV9message, 0);
         returnInSub = true;
         // Exits after cleanup so that the empty-result check further down does not run.
         cleanup();
         return;
      }
      // Runtime environment value 2 takes the device branch; every other value takes the
      // named-procedure branch.
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         // Collections travel by reference through one-element holders, and the fields are
         // reloaded from them because the callee may swap element 0.
         GXt_objcol_svchar1 = AV8Labels ;
         GXv_objcol_SdtMessages_Message2[0] = AV10Messages;
         GXv_objcol_svchar3[0] = GXt_objcol_svchar1 ;
         new com.quarovo.quarovo.text.inference.device.keyphrases(remoteHandle, context).execute( AV12text, AV14language, AV11provider, GXv_objcol_SdtMessages_Message2, GXv_objcol_svchar3) ;
         AV10Messages = GXv_objcol_SdtMessages_Message2[0];
         GXt_objcol_svchar1 = GXv_objcol_svchar3[0] ;
         AV8Labels = GXt_objcol_svchar1;
      }
      else
      {
         GXt_objcol_svchar1 = AV8Labels ;
         // Positional arguments: "0" text, "1" language, "2" provider entity. Text and language
         // are trimmed, so " en " becomes "en".
         inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
         inPropertyObject.setProperty("0", GXutil.trim( AV12text));
         inPropertyObject.setProperty("1", GXutil.trim( AV14language));
         // The Provider entity is created and sent even when AV11provider is null, in which case
         // it is left unfilled.
         inObjAV11provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
         if (AV11provider != null){
            AV11provider.sdttoentity(inObjAV11provider);
         }
         inPropertyObject.setProperty("2", inObjAV11provider);
         GXv_objcol_SdtMessages_Message2[0] = AV10Messages;
         GXv_objcol_svchar3[0] = GXt_objcol_svchar1 ;
         // Positional results: "1" is the list of message entities and "2" a JSON string holding
         // the phrases.
         outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.text.inference.cloud.keyphrases", inPropertyObject);
         AV10Messages = new GXBaseCollection<SdtMessages_Message>();
         outObjAV10Messages = (List<IEntity>)(outPropertyObject.getProperty("1"));
         // A missing "1" leaves the message collection empty.
         if (outObjAV10Messages!=null) {
         SdtMessages_Message listitem;
         for (Object i2 : outObjAV10Messages)
         {
         IEntity entity = (IEntity)i2;
         listitem = new SdtMessages_Message();
         listitem.entitytosdt( entity);
         AV10Messages.add(listitem);
         }
         }
         GXt_objcol_svchar1 = new GXSimpleCollection(String.class, "internal", "");
         GXt_objcol_svchar1.fromJSonString(outPropertyObject.optStringProperty("2"));
         AV8Labels = GXt_objcol_svchar1;
      }
      // When there are no phrases and no messages, GXAI6001 (type 0) is added. Its %1, %2 and %3
      // become the program name, the provider type description and the environment name, for
      // example "%1" becomes "QuaroVo.Text.KeyPhrases".
      if ( ( AV8Labels.size() == 0 ) && ( AV10Messages.size() == 0 ) )
      {
         AV13Exception = "GXAI6001" ;
         AV9message = new SdtMessages_Message(remoteHandle, context);
         AV9message.setgxTv_SdtMessages_Message_Type((byte)(0));
         AV9message.setgxTv_SdtMessages_Message_Id( AV13Exception);
         AV9message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV13Exception), ""));
         AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%1", AV20Pgmname));
         AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,AV11provider.getgxTv_SdtProvider_Type())));
         GXt_char4 = "" ;
         GXv_char5[0] = GXt_char4 ;
         new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( GXv_char5) ;
         GXt_char4 = GXv_char5[0] ;
         AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%3", GXt_char4));
         AV10Messages.add(AV9message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      // Normal exit; copies the results out.
      cleanup();
   }

   /**
    * Writes the working phrases and messages into the caller's slots. All three exits of
    * privateExecute pass through here.
    */
   protected void cleanup( )
   {
      this.aP3Messages[0] = keyphrases.this.AV10Messages;
      this.aP4Labels[0] = keyphrases.this.AV8Labels;
      CloseOpenCursors();
      exitApplication();
   }

   /**
    * Creates fresh per-run state and sets the program name that replaces %1 in the GXAI6001 text.
    */
   public void initialize( )
   {
      AV8Labels = new GXSimpleCollection(String.class, "internal", "");
      AV13Exception = "" ;
      AV9message = new SdtMessages_Message(remoteHandle, context);
      GXt_objcol_svchar1 = new GXSimpleCollection(String.class, "internal", "");
      GXv_objcol_SdtMessages_Message2 = new GXBaseCollection[1] ;
      GXv_objcol_svchar3 = new GXSimpleCollection[1] ;
      AV20Pgmname = "" ;
      GXt_char4 = "" ;
      GXv_char5 = new String [1] ;
      AV20Pgmname = "QuaroVo.Text.KeyPhrases" ;
      Gx_err = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private String AV12text ;
   private String AV14language ;
   private String AV13Exception ;
   private short Gx_err ;
   private boolean returnInSub ;
   private String AV20Pgmname ;
   private String GXt_char4 ;
   /**
    * Single-element holder that receives the environment name used for %3.
    */
   private String [] GXv_char5 ;
   private IEntity inObjAV11provider ;
   private List<IEntity> outObjAV10Messages ;
   private List<IEntity> outObjGXt_objcol_svchar1 ;
   private IPropertiesObject inPropertyObject ;
   private IPropertiesObject outPropertyObject ;
   /**
    * The caller's out slots, filled only by cleanup.
    */
   private GXBaseCollection<SdtMessages_Message>[] aP3Messages ;
   private GXSimpleCollection<String>[] aP4Labels ;
   /**
    * Working phrase list, replaced by the collection returned from the chosen branch.
    */
   private GXSimpleCollection<String> AV8Labels ;
   private GXSimpleCollection<String> GXt_objcol_svchar1 ;
   /**
    * One-element holders for by-reference calls to the device procedure.
    */
   private GXBaseCollection<SdtMessages_Message>[] GXv_objcol_SdtMessages_Message2 ;
   private GXSimpleCollection<String>[] GXv_objcol_svchar3 ;
   /**
    * Provider settings: an empty name stops the run, and the type is described in the %2 text.
    */
   private SdtProvider AV11provider ;
   private GXBaseCollection<SdtMessages_Message> AV10Messages ;
   private SdtMessages_Message AV9message ;
}
