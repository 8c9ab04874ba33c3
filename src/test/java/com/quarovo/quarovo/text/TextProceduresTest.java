/*
 * Runs the text procedures and the REST caller callgxrest against an AppServer started once for
 * the class. Expected outputs are what the server derives from the words of each text. The error
 * tests pin the GXAI message each failure path produces, and two tests change a process-wide
 * setting, System.err or http.hostmap, to observe a call.
 */
package com.quarovo.quarovo.text;

import static com.quarovo.quarovo.Host.PROVIDER;
import static com.quarovo.quarovo.Host.messages;
import static com.quarovo.quarovo.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.artech.base.services.Entity;
import com.genexus.GXBaseCollection;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quadeza.exeupdateuserdevice;
import com.quarovo.quarovo.Host;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.AppServer;

public class TextProceduresTest
{
   private static AppServer server;

   @BeforeClass
   public static void startServer() throws Exception
   {
      server = Host.startServer();
   }

   @AfterClass
   public static void stopServer()
   {
      server.stop();
   }

   @Test
   public void sentimentanalysisScoresTheText() throws Exception
   {
      Entity out = run(new sentimentanalysis(-1), "text=I love it, great but not cheap", "language=en", PROVIDER);
      assertEquals("", messages(out, "Messages"));
      // love and great are positive and not is negative, so 2/(2+1) rounds to 0.667; the other
      // words count for neither.
      assertEquals("0.667", out.optStringProperty("Score"));
   }

   @Test
   public void detectlanguageLabelsTheLanguage() throws Exception
   {
      Entity out = run(new detectlanguage(-1), "text=Bonjour, je suis ici", PROVIDER);
      // bonjour and je are French common words, and no other language matches any word here.
      assertEquals("fr", ((Entity) out.getProperty("OutputLabel")).optStringProperty("label"));
   }

   @Test
   public void extractentitiesListsNames() throws Exception
   {
      Entity out = run(new extractentities(-1), "text=We met Ana in Paris. Then ACME called.", "language=en", PROVIDER);
      // We and Then start sentences, so they are skipped; the period after Paris is stripped from
      // it but marks Then as a sentence start.
      assertEquals("[\"Ana\",\"Paris\",\"ACME\"]", out.optStringProperty("Labels"));
   }

   @Test
   public void keyphrasesListsFrequentLongWords() throws Exception
   {
      Entity out = run(new keyphrases(-1), "text=model training needs model data", "language=en", PROVIDER);
      // data is under five letters; model occurs twice so it leads, and the tie between training
      // and needs keeps their order.
      assertEquals("[\"model\",\"training\",\"needs\"]", out.optStringProperty("Labels"));
   }

   @Test
   public void translateGivesTheTranslatedText() throws Exception
   {
      Entity out = run(new translate(-1), "text=hello world", "sourceLanguage=en", "targetLanguage=de", PROVIDER);
      assertEquals("hallo welt", out.optStringProperty("TranslatedText"));
      // Words the dictionary lacks stay as they are, so the quotes and the backslash must survive
      // the JSON request and answer unchanged.
      out = run(new translate(-1), "text=hello \"world\"\\", "sourceLanguage=en", "targetLanguage=de", PROVIDER);
      assertEquals("hallo \"world\"\\", out.optStringProperty("TranslatedText"));
   }

   @Test
   public void anEmptyProviderNameStopsWithGXAI6000() throws Exception
   {
      assertEquals("GXAI6000: Provider name is empty\n", messages(run(new translate(-1), "text=hello", "targetLanguage=de"), "Messages"));
   }

   @Test
   public void anEmptyResultGivesGXAI6001WithItsPlaceholdersFilled() throws Exception
   {
      // A blank text trims to nothing, so the server answers without Labels, and the procedure
      // fills the task, provider and environment into GXAI6001.
      assertEquals("GXAI6001: Task 'QuaroVo.Text.KeyPhrases' is unavailable for Microsoft Azure Cognitive Services provider in Android client environment\n",
         messages(run(new keyphrases(-1), "text= ", "language=en", PROVIDER), "Messages"));
   }

   /**
    * Calls callgxrest directly and returns the messages it added.
    */
   private static GXBaseCollection<SdtMessages_Message> call(String objectName, GXProperties in)
   {
      @SuppressWarnings("unchecked")
      GXBaseCollection<SdtMessages_Message>[] messages = new GXBaseCollection[] {new GXBaseCollection<>(SdtMessages_Message.class, "Message", "GeneXus", -1)};
      new callgxrest(-1).executeUdp(objectName, in, messages);
      return messages[0];
   }

   @Test
   public void callgxrestReportsMissingObjectsAndFailedCalls()
   {
      GXBaseCollection<SdtMessages_Message> missing = call("", new GXProperties());
      assertEquals("GXAI6003", missing.elementAt(0).getgxTv_SdtMessages_Message_Id());
      assertEquals("An error has occurred. Missing called object before calling 'QuaroVo.zCommon.HTTP.SD.CallGxRest'", missing.elementAt(0).getgxTv_SdtMessages_Message_Description());
      GXProperties in = new GXProperties();
      in.set("text", "hi");
      // No cloud procedure is named Nothing, so the server answers 404, which becomes the message
      // Id.
      GXBaseCollection<SdtMessages_Message> failed = call("QuaroVo.Text.Inference.Cloud.Nothing", in);
      // Translate with no text is not an error: the server answers 200 with an empty result.
      assertEquals(0, call("QuaroVo.Text.Inference.Cloud.Translate", new GXProperties()).size());
      assertEquals("404", failed.elementAt(0).getgxTv_SdtMessages_Message_Id());
      assertEquals((byte) 1, failed.elementAt(0).getgxTv_SdtMessages_Message_Type());
   }

   @Test
   public void callgxrestLogsRequestAndResponse()
   {
      PrintStream err = System.err;
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      // callgxrest logs to System.err; finally restores it even if the call throws.
      System.setErr(new PrintStream(log, true));
      try
      {
         GXProperties in = new GXProperties();
         in.set("text", "hello");
         in.set("targetLanguage", "es");
         call("QuaroVo.Text.Inference.Cloud.Translate", in);
      }
      finally
      {
         System.setErr(err);
      }
      assertTrue(log.toString(), log.toString().startsWith("[CallGxRest] {\"request\": {\"url\":\"" + server.url() + "/rest/QuaroVo/Text/Inference/Cloud/Translate?fmt=json\""));
      // The response body is logged as an escaped JSON string; hello becomes hola for es.
      assertTrue(log.toString(), log.toString().contains("\"statusCode\":200") && log.toString().contains("\\\"TranslatedText\\\":\\\"hola\\\""));
   }

   @Test
   public void exeupdateuserdevicePostsThroughTheHostSetting() throws Exception
   {
      System.setProperty("http.hostmap", "192.168.1.6:80=" + server.url().substring(7));
      int before = server.getUserDeviceUpdates();
      run(new exeupdateuserdevice(-1));
      assertEquals(before + 1, server.getUserDeviceUpdates());
   }
}
