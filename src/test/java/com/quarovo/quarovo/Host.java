package com.quarovo.quarovo;

import com.artech.base.services.Entity;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;

import java.util.List;

import appserver.AppServer;

/**
 * Runs procedures as the host does: input properties in, IGxProcedure.execute, output properties
 * out; and starts the stand-in app server on a free loopback port.
 */
public final class Host
{
   /** Runs the procedure with "name=value" inputs; a value starting with { or [ is JSON. */
   public static Entity run(IGxProcedure procedure, String... inputs) throws Exception
   {
      Entity properties = new Entity("", "", null);
      for (String input : inputs)
      {
         String name = input.substring(0, input.indexOf('='));
         String value = input.substring(name.length() + 1);
         if (value.startsWith("{") || value.startsWith("["))
         {
            properties.setJsonProperty(name, value);
         }
         else
         {
            properties.setProperty(name, value);
         }
      }
      procedure.execute(properties);
      return properties;
   }

   @SuppressWarnings("unchecked")
   public static List<IEntity> list(Entity properties, String name)
   {
      return (List<IEntity>) properties.getProperty(name);
   }

   /** "Id: Description" of each message, in order. */
   public static String messages(Entity properties, String name)
   {
      StringBuilder text = new StringBuilder();
      for (IEntity m : list(properties, name))
      {
         text.append(m.optStringProperty("Id")).append(": ").append(m.optStringProperty("Description")).append('\n');
      }
      return text.toString();
   }

   public static AppServer startServer() throws Exception
   {
      AppServer server = new AppServer(0);
      server.start();
      System.setProperty("app.server.url", server.url() + "/");
      return server;
   }

   public static final String PROVIDER = "provider={\"Name\":\"demo\",\"Type\":\"MCS\"}";
}
