/*
 * Runs the custom-model procedures against an AppServer that is started once for the class and
 * stopped after its tests. Each test trains its own model through train() and passes that model's
 * JSON on as a "model=" argument, so no test depends on another test's model. Expected values
 * follow from what the server computes from DEFINITION.
 */
package com.quarovo.quarovo.custom;

import static com.quarovo.quarovo.Host.PROVIDER;
import static com.quarovo.quarovo.Host.messages;
import static com.quarovo.quarovo.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.artech.base.services.Entity;
import com.genexus.GXBaseCollection;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.Host;
import com.quarovo.quarovo.configuration.SdtProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.AppServer;

public class CustomProceduresTest
{
   /**
    * Evaluate reports the 0.7 training share as the score and counts the two input features, so
    * changing either changes evaluateGivesTheMeasure.
    */
   private static final String DEFINITION = "definition={\"Name\":\"pets\",\"Dataset\":{\"Loader\":\"pets.csv\","
      + "\"Option\":{\"Batch\":\"32\",\"Size\":{\"Training\":\"0.7\",\"Testing\":\"0.3\"}}},"
      + "\"Input\":{\"Features\":[{\"Name\":\"photo\",\"Type\":\"Media\"},{\"Name\":\"age\",\"Type\":\"Numeric\"}]},"
      + "\"Output\":{\"Type\":\"Label\"}}";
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

   /** Trains a new model and gives it as a "model=" input. */
   private static String train() throws Exception
   {
      Entity model = (Entity) run(new train(-1), DEFINITION, PROVIDER).getProperty("model");
      return "model=" + model.toJson();
   }

   @Test
   public void trainGivesTheModel() throws Exception
   {
      // substring(6) drops the "model=" prefix that train() adds.
      JSONObject model = new JSONObject(train().substring(6));
      // The number after "pets-" comes from a server counter that uploads also use, so only the
      // prefix is fixed.
      assertTrue(model.getString("Id").startsWith("pets-"));
      assertEquals("pets.csv", model.getString("Dataset"));
      assertEquals("Label", model.getString("Type"));
   }

   @Test
   public void checkGivesTheState() throws Exception
   {
      assertEquals("READY", run(new check(-1), train(), PROVIDER).optStringProperty("State"));
   }

   @Test
   public void deployDeploysTheModel() throws Exception
   {
      String model = train();
      assertEquals("true", run(new deploy(-1), model, PROVIDER).optStringProperty("Success"));
      // The deploy call moved the stored model from READY to DEPLOYED.
      assertEquals("DEPLOYED", run(new check(-1), model, PROVIDER).optStringProperty("State"));
   }

   @Test
   public void evaluateGivesTheMeasure() throws Exception
   {
      Entity measure = (Entity) run(new evaluate(-1), train(), PROVIDER).getProperty("Measure");
      assertEquals("{\"Score\":\"0.700\",\"Additional\":[{\"Key\":\"features\",\"Value\":\"2.00000\"}],\"Local\":\"false\"}", measure.toJson().toString());
   }

   @Test
   public void predictGivesTheMostConfidentOutput() throws Exception
   {
      Entity output = (Entity) run(new predict(-1), train(), "dataInput={\"Features\":[\"cat\",\"horse\",\"dog\"]}", PROVIDER).getProperty("DataOutput");
      assertEquals("horse", output.optStringProperty("Label"));
      // Confidence is each feature's share of all the characters: horse has 5 of 11, which rounds
      // to 0.455, above cat and dog at 3 of 11.
      assertEquals("0.455", output.optStringProperty("Confidence"));
   }

   @Test
   public void deleteRemovesTheModelOnce() throws Exception
   {
      String model = train();
      assertEquals("true", run(new delete(-1), model, PROVIDER).optStringProperty("Success"));
      // The model is already gone, so the server answers with a message and no Success, which the
      // procedure reports as GXAI6001 and Success false.
      Entity again = run(new delete(-1), model, PROVIDER);
      assertEquals("false", again.optStringProperty("Success"));
      assertEquals("GXAI6001: Task 'QuaroVo.Custom.Delete' is unavailable for Microsoft Azure Cognitive Services provider in Android client environment\n", messages(again, "Messages"));
      // Check on a deleted model gets no State back, so it gives an empty one.
      assertEquals("", run(new check(-1), model, PROVIDER).optStringProperty("State"));
   }

   @Test
   public void deployAndEvaluateReturnFromTheirCallForms() throws Exception
   {
      // The executeUdp forms are called directly, with the model parsed back into an SdtModel and
      // a provider named "demo".
      SdtModel model = new SdtModel();
      model.fromJSonString(train().substring(6), null);
      SdtProvider provider = new SdtProvider();
      provider.setgxTv_SdtProvider_Name("demo");
      @SuppressWarnings("unchecked")
      GXBaseCollection<SdtMessages_Message>[] messages = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
      assertTrue(new deploy(-1).executeUdp(model, provider, messages));
      assertEquals("0.7", new evaluate(-1).executeUdp(model, provider, messages).getgxTv_SdtMeasure_Score().toPlainString());
      assertEquals(0, messages[0].size());
   }
}
