/*
 * Translates a text from a source to a target language by delegating to either an on-device or a
 * cloud translation procedure, chosen from the runtime environment, and returns the translated
 * text plus a message collection. The properties-based execute unpacks the text, both languages,
 * the provider and the messages into typed values. It then calls the typed execute and writes the
 * messages and a TranslatedText property back into the same properties object. The typed entry
 * points copy their arguments into fields and call initialize, then privateExecute. Every return
 * path of privateExecute ends in cleanup, which writes the messages and text into the caller's
 * single-element arrays. An empty translation with no messages is turned into an error message.
 */
package com.quarovo.quarovo.text;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.genexuscore.genexus.common.SdtRuntime;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public final  class sentimentanalysis extends GXProcedure implements IGxProcedure
{
   /**
    * Adapts the property-object calling convention to the typed execute. A missing provider entity
    * leaves a default SdtProvider, a missing Messages list leaves an empty collection, and the
    * method returns true whatever messages were produced.
    */
   @Override
   public boolean execute( IPropertiesObject properties )
   {
      SdtProvider provider = new SdtProvider();
      // Single-element arrays act as out parameters; cleanup replaces element 0 of each with the
      // run's results.
      GXBaseCollection<SdtMessages_Message>[] messagesOut = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
      BigDecimal[] scoreOut = new BigDecimal[] {DecimalUtil.ZERO};
      String text = properties.optStringProperty("text");
      String language = properties.optStringProperty("language");
      IEntity providerEntity = (IEntity) properties.getProperty("provider");
      if (providerEntity != null)
         provider.entitytosdt(providerEntity);
      List<IEntity> inMessages = (List<IEntity>) properties.getProperty("Messages");
      if (inMessages != null)
      {
         for (IEntity gxentity : inMessages)
         {
            SdtMessages_Message gxsdtentity = new SdtMessages_Message();
            gxsdtentity.entitytosdt(gxentity);
            messagesOut[0].add(gxsdtentity);
         }
      }
      execute(text, language, provider, messagesOut, scoreOut);
      // Rebuilds platform entities from the collection that cleanup stored into messagesOut[0],
      // one Messages.Message entity per element.
      LinkedList<IEntity> outMessages = new LinkedList<IEntity>();
      if (messagesOut[0] != null)
      {
         for (int index = 0; index < messagesOut[0].size(); index++)
         {
            SdtMessages_Message gxsdtentity = messagesOut[0].elementAt(index);
            IEntity gxentity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
            gxsdtentity.sdttoentity(gxentity);
            outMessages.add(gxentity);
         }
      }
      properties.setProperty("Messages", outMessages);
      // The score is formatted with strNoRound using 5 and 3 as its length and decimal arguments,
      // then trimmed of padding before it is returned as a string.
      properties.setProperty("Score", GXutil.trim(GXutil.strNoRound(scoreOut[0], 5, 3)));
      return true;
   }

   public sentimentanalysis( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(sentimentanalysis.class), "" );
   }

   public sentimentanalysis( int remoteHandle ,
                             ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns the score directly instead of through an array. It allocates its own score holder so
    * that cleanup has somewhere to write, while messages still come back through aP3[0].
    */
   public BigDecimal executeUdp( String aP0 ,
                                 String aP1 ,
                                 SdtProvider aP2 ,
                                 GXBaseCollection<SdtMessages_Message>[] aP3 )
   {
      sentimentanalysis.this.AV12text = aP0;
      sentimentanalysis.this.AV14language = aP1;
      sentimentanalysis.this.AV10provider = aP2;
      sentimentanalysis.this.AV9Messages = aP3[0];
      sentimentanalysis.this.aP3 = aP3;
      sentimentanalysis.this.aP4 = new BigDecimal[] {DecimalUtil.ZERO};
      initialize();
      privateExecute();
      return aP4[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        SdtProvider aP2 ,
                        GXBaseCollection<SdtMessages_Message>[] aP3 ,
                        BigDecimal[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * Arguments are kept in fields because privateExecute and cleanup read them from there.
    * initialize must run before privateExecute so that the score starts at -1 and the helper
    * arrays exist.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             SdtProvider aP2 ,
                             GXBaseCollection<SdtMessages_Message>[] aP3 ,
                             BigDecimal[] aP4 )
   {
      sentimentanalysis.this.AV12text = aP0;
      sentimentanalysis.this.AV14language = aP1;
      sentimentanalysis.this.AV10provider = aP2;
      sentimentanalysis.this.AV9Messages = aP3[0];
      sentimentanalysis.this.aP3 = aP3;
      sentimentanalysis.this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts a new collection, so the messages returned are the ones produced during this run.
      AV9Messages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      // An empty provider name stops the run at once with a GXAI6000 message; the score stays at
      // the -1 set by initialize.
      if ( (GXutil.strcmp("", AV10provider.getgxTv_SdtProvider_Name())==0) )
      {
         AV13Exception = "GXAI6000";
         AV8message = new SdtMessages_Message(remoteHandle, context);
         AV8message.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         AV8message.setgxTv_SdtMessages_Message_Id( AV13Exception );
         // The description is looked up from the exception id through the exception domain, then
         // resolved through httpContext.getMessage.
         AV8message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV13Exception), "") );
         AV9Messages.add(AV8message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      // A runtime environment value of 2 selects the device procedure; every other value takes the
      // cloud branch.
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         /* Run the inference on the device */
         tempScore = AV11Score;
         // The reference arrays let the device procedure replace both the collection and the
         // score, which are read back right after the call.
         messagesRef[0] = AV9Messages;
         scoreRef[0] = tempScore;
         new com.quarovo.quarovo.text.inference.device.sentimentanalysis(remoteHandle, context).execute( AV12text, AV14language, AV10provider, messagesRef, scoreRef );
         AV9Messages = messagesRef[0];
         tempScore = scoreRef[0];
         AV11Score = tempScore;
      }
      else
      {
         /* Run the cloud inference procedure */
         tempScore = AV11Score;
         // The cloud procedure takes positional properties: "0" is the trimmed text, "1" is the
         // trimmed language and "2" is the provider entity.
         inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
         inPropertyObject.setProperty("0", GXutil.trim( AV12text));
         inPropertyObject.setProperty("1", GXutil.trim( AV14language));
         inObjAV10provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration","Provider", null);
         // The provider is copied into the entity only when present; otherwise an empty Provider
         // entity is sent.
         if (AV10provider!=null)
            AV10provider.sdttoentity(inObjAV10provider);
         inPropertyObject.setProperty("2", inObjAV10provider);
         messagesRef[0] = AV9Messages;
         scoreRef[0] = tempScore;
         outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.text.inference.cloud.sentimentanalysis", inPropertyObject);
         // Results come back positionally: property "1" holds message entities and property "2"
         // holds the score as a string, parsed by stringToDec.
         AV9Messages = new GXBaseCollection();
         outObjAV9Messages = (List<IEntity>) outPropertyObject.getProperty("1");
         if (outObjAV9Messages != null)
         {
            for (IEntity gxentity : outObjAV9Messages)
            {
               SdtMessages_Message gxsdtentity = new SdtMessages_Message();
               gxsdtentity.entitytosdt(gxentity);
               AV9Messages.add(gxsdtentity);
            }
         }
         tempScore = DecimalUtil.stringToDec(outPropertyObject.optStringProperty("2"));
         AV11Score = tempScore;
      }
      // -1 is the value initialize set, so a score still at -1 with no messages means the backend
      // returned neither a score nor a reason. A GXAI6001 message is then built whose %1, %2 and
      // %3 placeholders become the program name, the provider type description and the environment
      // name.
      if ( (AV11Score.doubleValue()==-1) && (AV9Messages.size()==0) )
      {
         AV13Exception = "GXAI6001";
         AV8message = new SdtMessages_Message(remoteHandle, context);
         AV8message.setgxTv_SdtMessages_Message_Type( (byte)(0) );
         AV8message.setgxTv_SdtMessages_Message_Id( AV13Exception );
         AV8message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV13Exception), "") );
         AV8message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV8message.getgxTv_SdtMessages_Message_Description(), "%1", AV20Pgmname) );
         AV8message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV8message.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,AV10provider.getgxTv_SdtProvider_Type())) );
         tempString = "";
         stringRef[0] = tempString;
         // environmentname fills element 0 of the string array, which is read back for the %3
         // substitution.
         new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( stringRef );
         tempString = stringRef[0];
         AV8message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV8message.getgxTv_SdtMessages_Message_Description(), "%3", tempString) );
         AV9Messages.add(AV8message, 0);
         returnInSub = true;
         cleanup();
         return;
      }
      cleanup();
   }

   /**
    * Publishes the messages and score into the caller's arrays before exitApplication. Because
    * every path in privateExecute calls it, callers always receive a collection and a score,
    * possibly -1.
    */
   protected void cleanup()
   {
      this.aP3[0] = sentimentanalysis.this.AV9Messages;
      this.aP4[0] = sentimentanalysis.this.AV11Score;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors()
   {
   }

   public void initialize( )
   {
      // -1 marks "no score yet" and is tested after inference to detect a silent failure.
      AV11Score = DecimalUtil.doubleToDec(-1);
      AV13Exception = "";
      AV8message = new SdtMessages_Message(remoteHandle, context);
      tempScore = DecimalUtil.ZERO;
      messagesRef = new GXBaseCollection[1];
      scoreRef = new BigDecimal[1];
      AV20Pgmname = "";
      tempString = "";
      stringRef = new String[1];
      // Substituted for %1 in the GXAI6001 description.
      AV20Pgmname = "QuaroVo.Text.SentimentAnalysis";
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private String AV13Exception ;
   private String tempString ;
   private String AV20Pgmname ;
   private BigDecimal AV11Score ;
   private BigDecimal tempScore ;
   private boolean returnInSub ;
   private String AV12text ;
   private String AV14language ;
   private SdtMessages_Message AV8message ;
   private SdtProvider AV10provider ;
   /**
    * Caller-owned holders; cleanup writes into element 0 of each.
    */
   private GXBaseCollection<SdtMessages_Message>[] aP3 ;
   private BigDecimal[] aP4 ;
   private IEntity inObjAV10provider ;
   private IPropertiesObject inPropertyObject ;
   private List<IEntity> outObjAV9Messages ;
   private IPropertiesObject outPropertyObject ;
   /**
    * Allocated fresh in initialize and reused to pass values by reference to the device procedure.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesRef ;
   private BigDecimal[] scoreRef ;
   private String[] stringRef ;
   private GXBaseCollection<SdtMessages_Message> AV9Messages ;
}
