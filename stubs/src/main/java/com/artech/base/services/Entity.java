// Stand-in for the host's map-backed entities and property objects, with their JSON form: nested
// objects are entities, arrays of objects are entity lists, other values are text.
package com.artech.base.services;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entity implements IEntity, IPropertiesObject
{
   private final Map<String, Object> properties = new LinkedHashMap<>();
   private final Map<String, String> jsonTexts = new LinkedHashMap<>();
   /** The module, type and parent are the host's bookkeeping; this host keeps only properties. */
   public Entity(String module, String type, IEntity parent)
   {
   }

   @Override
   public Object getProperty(String name)
   {
      return properties.get(name);
   }

   /** Text as it is; an entity or a list as the JSON text it was given in, or as its JSON. */
   @Override
   public String optStringProperty(String name)
   {
      Object value = properties.get(name);
      if (jsonTexts.containsKey(name))
      {
         return jsonTexts.get(name);
      }
      try
      {
         return value == null ? "" : toJson(value).toString();
      }
      catch (JSONException e)
      {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void setProperty(String name, Object value)
   {
      jsonTexts.remove(name);
      properties.put(name, value);
   }

   /** Sets a property from JSON text: an object, an array of objects, or any other value. */
   public void setJsonProperty(String name, String json) throws JSONException
   {
      Object value = new org.json.JSONTokener(json).nextValue();
      setProperty(name, value instanceof String ? value : fromJson(value, this));
      jsonTexts.put(name, json);
   }

   private static Object fromJson(Object value, IEntity parent) throws JSONException
   {
      if (value instanceof JSONObject)
      {
         JSONObject o = (JSONObject) value;
         Entity e = new Entity("", "", parent);
         for (Iterator<String> keys = o.keys(); keys.hasNext(); )
         {
            String key = keys.next();
            e.setProperty(key, fromJson(o.get(key), e));
         }
         return e;
      }
      if (value instanceof JSONArray && (((JSONArray) value).length() == 0 || ((JSONArray) value).get(0) instanceof JSONObject))
      {
         List<Object> list = new LinkedList<>();
         for (int i = 0; i < ((JSONArray) value).length(); i++)
         {
            list.add(fromJson(((JSONArray) value).get(i), parent));
         }
         return list;
      }
      return value == JSONObject.NULL ? "" : value.toString();
   }

   public JSONObject toJson() throws JSONException
   {
      JSONObject o = new JSONObject();
      for (Map.Entry<String, Object> p : properties.entrySet())
      {
         o.put(p.getKey(), toJson(p.getValue()));
      }
      return o;
   }

   private static Object toJson(Object value) throws JSONException
   {
      if (value instanceof Entity)
      {
         return ((Entity) value).toJson();
      }
      if (value instanceof List)
      {
         JSONArray a = new JSONArray();
         for (Object item : (List<?>) value)
         {
            a.put(toJson(item));
         }
         return a;
      }
      return value;
   }
}
