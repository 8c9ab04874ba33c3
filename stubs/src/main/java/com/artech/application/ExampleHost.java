// Stand-in for the host program, as an example: at start-up it initializes the two user-control
// modules with its application object; then it runs one command.
//   run <procedure class> [name=value ...] [session:KEY=value ...]
//       runs a procedure through IGxProcedure.execute and prints its output properties as JSON; a
//       value that is a JSON object or an array of objects is given as an entity or entity list.
//   modules          prints what the modules registered.
//   sync <file>      feeds a sync JSON file to com.quadeza.emprendersjofflinedatabase.
package com.artech.application;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.Entity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.synchronization.GXOfflineDatabase;
import com.artech.framework.GenexusModule;
import com.artech.usercontrols.UcFactory;
import com.genexus.db.DataStoreProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ExampleHost
{
   public static void main(String[] args) throws Exception
   {
      MyApplication application = new MyApplication();
      for (String module : new String[] {"com.genexus.controls.WheelsModule", "com.genexus.controls.flexgrid.FlexGridModule"})
      {
         ((GenexusModule) Class.forName(module).getConstructor().newInstance()).initialize(application);
      }
      String command = args.length > 0 ? args[0] : "";
      try
      {
         if (command.equals("run") && args.length > 1)
         {
            System.out.println(run(args).toString(2));
         }
         else if (command.equals("modules"))
         {
            JSONObject registered = new JSONObject();
            UcFactory.getControls().forEach((name, definition) -> put(registered, name, definition.getControlClass().getName()));
            application.getTableLayoutFactory().getControls().forEach((name, layout) -> put(registered, name, layout.getName()));
            System.out.println(registered.toString(2));
         }
         else if (command.equals("sync") && args.length > 1)
         {
            GXOfflineDatabase database = (GXOfflineDatabase) Class.forName("com.quadeza.emprendersjofflinedatabase").getConstructor(int.class).newInstance(-1);
            database.setSyncData(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
            database.executeGXAllSync();
            System.out.println(new JSONObject(database.getTableChecksums()).toString(2));
         }
         else
         {
            System.err.println("usage: run <procedure class> [name=value ...] [session:KEY=value ...] | modules | sync <file>");
            System.exit(2);
         }
      }
      finally
      {
         DataStoreProvider.closeAll();
      }
   }

   private static void put(JSONObject o, String name, Object value)
   {
      try
      {
         o.put(name, value);
      }
      catch (org.json.JSONException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /** Runs the procedure and returns the properties it set or changed. */
   private static JSONObject run(String[] args) throws Exception
   {
      Entity properties = new Entity("", "", null);
      for (int i = 2; i < args.length; i++)
      {
         int eq = args[i].indexOf('=');
         String name = args[i].substring(0, eq);
         String value = args[i].substring(eq + 1);
         if (name.startsWith("session:"))
         {
            AndroidContext.ApplicationContext.getAndroidSession().setValue(name.substring(8), value);
         }
         else if (value.startsWith("{") || value.startsWith("["))
         {
            properties.setJsonProperty(name, value);
         }
         else
         {
            properties.setProperty(name, value);
         }
      }
      JSONObject input = properties.toJson();
      Map<String, String> before = new HashMap<>();
      for (java.util.Iterator<String> keys = input.keys(); keys.hasNext(); )
      {
         String key = keys.next();
         before.put(key, input.get(key).toString());
      }
      Object procedure = Class.forName(args[1]).getConstructor(int.class).newInstance(-1);
      ((IGxProcedure) procedure).execute(properties);
      JSONObject all = properties.toJson();
      JSONObject output = new JSONObject();
      for (java.util.Iterator<String> keys = all.keys(); keys.hasNext(); )
      {
         String key = keys.next();
         if (!all.get(key).toString().equals(before.get(key)))
         {
            output.put(key, all.get(key));
         }
      }
      return output;
   }
}
