// Stand-in for the host's application services: entities, property objects and the session.
// This host is the device (environment 2), so it runs no procedure by its server-side name.
package com.artech.base.services;

import java.util.HashMap;
import java.util.Map;

public final class AndroidContext
{
   public static final Services ApplicationContext = new Services();

   public static final class Services
   {
      private final Session session = new Session();

      public IEntity createEntity(String module, String type, IEntity parent)
      {
         return new Entity(module, type, parent);
      }

      public IPropertiesObject createPropertyObject()
      {
         return new Entity("", "", null);
      }

      public IAndroidSession getAndroidSession()
      {
         return session;
      }

      /** Only for environments other than the device; this host is the device (environment 2). */
      public IPropertiesObject runGxObjectFromProcedure(String objectName, IPropertiesObject parameters)
      {
         throw new UnsupportedOperationException("This host is the device (environment 2) and cannot run the server object " + objectName);
      }
   }

   private static final class Session implements IAndroidSession
   {
      private final Map<String, String> values = new HashMap<>();

      @Override
      public String getValue(String key)
      {
         return values.getOrDefault(key, "");
      }

      @Override
      public void setValue(String key, String value)
      {
         values.put(key, value);
      }
   }
}
