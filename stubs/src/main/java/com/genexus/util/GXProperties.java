// Stand-in for the client runtime's ordered string map, with its first/next/eof walk and JSON
// loading.
package com.genexus.util;

import com.genexus.GXBaseCollection;
import com.genexus.SdtMessages_Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GXProperties
{
   private final List<GXProperty> entries = new ArrayList<>();
   private int position;

   /** Adds the key, or replaces its value in place, so a walk in progress is not disturbed. */
   public void set(String key, String value)
   {
      for (GXProperty p : entries)
      {
         if (p.key.equals(key))
         {
            p.value = value;
            return;
         }
      }
      GXProperty p = new GXProperty();
      p.key = key;
      p.value = value;
      entries.add(p);
   }

   /** The value of key, or "" when it is absent. */
   public String get(String key)
   {
      for (GXProperty p : entries)
      {
         if (p.key.equals(key))
         {
            return p.value;
         }
      }
      return "";
   }

   public GXProperty first()
   {
      position = 0;
      return current();
   }

   public GXProperty next()
   {
      position++;
      return current();
   }

   public boolean eof()
   {
      return position >= entries.size();
   }

   private GXProperty current()
   {
      return eof() ? new GXProperty() : entries.get(position);
   }

   /**
    * Loads the members of a JSON object. Nested objects and arrays keep their JSON text, so that
    * callers can parse them again. Text that is not a JSON object is reported in messages; empty text
    * loads nothing.
    */
   public void fromJSonString(String json, GXBaseCollection<SdtMessages_Message> messages)
   {
      if (json == null || json.trim().isEmpty())
      {
         return;
      }
      try
      {
         JSONObject o = new JSONObject(json);
         for (Iterator<String> keys = o.keys(); keys.hasNext(); )
         {
            String key = keys.next();
            set(key, o.isNull(key) ? "" : o.get(key).toString());
         }
      }
      catch (JSONException e)
      {
         SdtMessages_Message.report(messages, e);
      }
   }
}
