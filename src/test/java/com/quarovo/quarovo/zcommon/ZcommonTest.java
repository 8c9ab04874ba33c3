/*
 * Checks small shared procedures and domain lookups with no server started by the class: JSON
 * formatting, mapping file extensions to MIME types, the environment name, raised messages and the
 * accepted dynamic calls. The trace flag that changes jsonformat's output is the session value
 * GXAI_TRACE, so noTrace clears it after each test to keep one test's tracing from reaching the
 * next.
 */
package com.quarovo.quarovo.zcommon;

import static com.quarovo.quarovo.Host.list;
import static com.quarovo.quarovo.Host.messages;
import static com.quarovo.quarovo.Host.run;
import static org.junit.Assert.assertEquals;

import com.artech.base.services.AndroidContext;
import com.quadeza.checkdynamiccall;
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.custom.gxdomainstate;
import com.quarovo.quarovo.zcommon.json.jsonformat;
import com.quarovo.quarovo.zcommon.media.extensiontomime;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.quarovo.quarovo.zcommon.misc.raiseexception;

import org.junit.After;
import org.junit.Test;

public class ZcommonTest
{
   @After
   public void noTrace()
   {
      AndroidContext.ApplicationContext.getAndroidSession().setValue("GXAI_TRACE", "");
   }

   private static String format(String raw) throws Exception
   {
      return run(new jsonformat(-1), "raw=" + raw).optStringProperty("fmt");
   }

   @Test
   public void jsonformatCleansAndIndentsOnlyWhenTracing() throws Exception
   {
      // Without tracing, whitespace between tokens is removed.
      assertEquals("{\"a\":[1,2],\"b\":{}}", format("{\"a\":[1,2],\n\"b\":{ }}"));
      // A leading @ is dropped.
      assertEquals("{\"a\":1}", format("@{\"a\":1}"));
      // Turning tracing on switches to indented output, four spaces per level.
      AndroidContext.ApplicationContext.getAndroidSession().setValue("GXAI_TRACE", "true");
      assertEquals("{\n    \"a\":[\n        1,\n        2\n    ],\n    \"b\":{\n        \"c\":\"d\"\n    }\n}", format("{\"a\":[1,2],\"b\":{\"c\":\"d\"}}"));
      // Text that is not JSON comes back unchanged.
      assertEquals("not json", format("not json"));
      // The 19 numbers come back as the first three, an ellipsis and 0.9; spaces are removed
      // before comparing, so only the shortening is checked.
      assertEquals("{\"n\":[0.1,0.2,0.3,...,0.9]}", format("{\"n\":[0.1,0.2,0.3,0.4,0.5,0.6,0.7,0.8,0.9,0.1,0.2,0.3,0.4,0.5,0.6,0.7,0.8,0.9,0.9]}").replaceAll("\\s", ""));
   }

   @Test
   public void extensiontomimeMapsKnownExtensionsOnly() throws Exception
   {
      assertEquals("audio/mp3", run(new extensiontomime(-1), "fileExt=mp3").optStringProperty("MimeType"));
      assertEquals("image/png", run(new extensiontomime(-1), "fileExt=png").optStringProperty("MimeType"));
      assertEquals("video/webm", run(new extensiontomime(-1), "fileExt=webm").optStringProperty("MimeType"));
      // An unknown extension gives an empty type.
      assertEquals("", run(new extensiontomime(-1), "fileExt=xyz").optStringProperty("MimeType"));
   }

   @Test
   public void environmentnameNamesTheDeviceClient() throws Exception
   {
      assertEquals("Android client", run(new environmentname(-1)).optStringProperty("EnvironmentName"));
   }

   @Test
   public void raiseexceptionPutsItsMessageFirst() throws Exception
   {
      // The code's description comes first, then the extra text; without extra text only the
      // description remains.
      assertEquals("GXAI4001: Text is empty. line 3\n", messages(run(new raiseexception(-1), "exception=GXAI4001", "type=1", "addional=line 3"), "Messages"));
      assertEquals("GXAI6003: An error has occurred\n", messages(run(new raiseexception(-1), "exception=GXAI6003", "type=1"), "Messages"));
      // type=0 reaches the message's Type.
      assertEquals("0", list(run(new raiseexception(-1), "exception=GXAI6001", "type=0"), "Messages").get(0).optStringProperty("Type"));
   }

   @Test
   public void checkdynamiccallAcceptsOnlyListedCalls() throws Exception
   {
      // A trailing ?1 still matches the listed call.
      assertEquals("true", run(new checkdynamiccall(-1), "Call=sd:SDMySessions?1").optStringProperty("IsOK"));
      // A listed call is also found after other text.
      assertEquals("true", run(new checkdynamiccall(-1), "Call=x sd:Sesiones").optStringProperty("IsOK"));
      // dynamicdashboard is refused even in the same sd: form.
      assertEquals("false", run(new checkdynamiccall(-1), "Call=sd:dynamicdashboard?1").optStringProperty("IsOK"));
   }

   @Test
   public void domainsDescribeKnownKeysOnly()
   {
      // The key is trimmed before lookup, and an unknown key gives an empty description.
      assertEquals("Model is missing", gxdomainexception.getDescription(null, " GXAI4024 "));
      assertEquals("", gxdomainexception.getDescription(null, "GXAI9999"));
      assertEquals("English (United Kingdom)", com.quarovo.quarovo.gxdomainlocale.getDescription(null, "en-GB"));
      assertEquals("Microsoft Azure Cognitive Services", gxdomainprovidertype.getDescription(new com.genexus.internet.HttpContext(), "MCS"));
      // The state domain gives its five values in this order.
      assertEquals("[\"ABORTED\",\"DEPLOYED\",\"READY\",\"TRAINING\",\"UNKNOWN\"]", gxdomainstate.getValues().toJSonString());
   }
}
