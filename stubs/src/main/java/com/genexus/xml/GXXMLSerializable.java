// Stand-in for the client runtime's SDT base. JSON goes out through the SDT's own tojson and
// comes back in through its own setgxTv_/getgxTv_ members, found by name.
package com.genexus.xml;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GXXMLSerializable implements Cloneable, java.io.Serializable
{
   protected int remoteHandle;
   protected ModelContext context;
   private final String sdtName;
   private transient JSONObject json;

   public GXXMLSerializable(ModelContext context, String sdtName)
   {
      this(-1, context, sdtName);
   }

   public GXXMLSerializable(int remoteHandle, ModelContext context, String sdtName)
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      this.sdtName = sdtName;
      initialize();
   }

   public abstract void initialize();

   public abstract String getJsonMap(String value);

   public abstract short readxml(XMLReader reader, String name);

   public abstract void writexml(XMLWriter writer, String name, String nameSpace);

   public abstract void writexml(XMLWriter writer, String name, String nameSpace, boolean includeState);

   public abstract void tojson();

   public abstract void tojson(boolean includeState);

   public abstract void tojson(boolean includeState, boolean includeNonInitialized);

   /** Adds one member to the JSON object that tojson is building, keeping the value's type. */
   public void AddObjectProperty(String name, Object value, boolean includeState, boolean includeNonInitialized)
   {
      try
      {
         json.put(name, toJsonValue(value));
      }
      catch (JSONException e)
      {
         throw new IllegalArgumentException(e);
      }
   }

   static Object toJsonValue(Object value)
   {
      if (value instanceof GXXMLSerializable)
      {
         return ((GXXMLSerializable) value).toJSONObject();
      }
      if (value instanceof GXBaseCollection)
      {
         return ((GXBaseCollection<?>) value).toJSONArray();
      }
      if (value instanceof GXSimpleCollection)
      {
         return ((GXSimpleCollection<?>) value).toJSONArray();
      }
      if (value instanceof Short || value instanceof Byte)
      {
         return ((Number) value).intValue();
      }
      if (value instanceof BigDecimal)
      {
         return ((BigDecimal) value).stripTrailingZeros();
      }
      return value;
   }

   public JSONObject toJSONObject()
   {
      JSONObject outer = json;
      json = new JSONObject();
      tojson(false, true);
      JSONObject result = json;
      json = outer;
      return result;
   }

   public String toJSonString(boolean includeState, boolean includeNonInitialized)
   {
      // Both arguments are ignored in this stub: toJSONObject always runs tojson with includeState
      // false and includeNonInitialized true, unlike the runtime, which passes the caller's flags
      // on to tojson.
      return toJSONObject().toString();
   }

   /** Loads a JSON object; empty text leaves the SDT as it is, bad text is reported in messages. */
   public void fromJSonString(String text, GXBaseCollection<SdtMessages_Message> messages)
   {
      if (text == null || text.trim().isEmpty())
      {
         return;
      }
      try
      {
         fromJSONObject(new JSONObject(text));
      }
      catch (JSONException e)
      {
         SdtMessages_Message.report(messages, e);
      }
   }

   /** Each member goes to the setter named after it, ignoring case; unknown members are skipped. */
   public void fromJSONObject(JSONObject o) throws JSONException
   {
      for (Iterator<String> keys = o.keys(); keys.hasNext(); )
      {
         String key = keys.next();
         Method setter = member("setgxTv_" + sdtName + "_" + key, 1);
         if (setter == null || o.isNull(key))
         {
            continue;
         }
         Class<?> type = setter.getParameterTypes()[0];
         Object value = o.get(key);
         Object arg;
         if (GXXMLSerializable.class.isAssignableFrom(type) || GXBaseCollection.class.isAssignableFrom(type) || GXSimpleCollection.class.isAssignableFrom(type))
         {
            arg = invoke(member("getgxTv_" + sdtName + "_" + key, 0));
            if (arg instanceof GXXMLSerializable)
            {
               ((GXXMLSerializable) arg).fromJSONObject((JSONObject) value);
            }
            else if (arg instanceof GXBaseCollection)
            {
               ((GXBaseCollection<?>) arg).fromJSONArray((JSONArray) value);
            }
            else
            {
               ((GXSimpleCollection<?>) arg).fromJSONArray((JSONArray) value);
            }
         }
         else if (type == String.class)
         {
            arg = value.toString();
         }
         else if (type == BigDecimal.class)
         {
            arg = new BigDecimal(value.toString());
         }
         else if (type == boolean.class)
         {
            arg = com.genexus.GXutil.boolval(value.toString());
         }
         else if (type == short.class)
         {
            arg = new BigDecimal(value.toString()).shortValue();
         }
         else if (type == byte.class)
         {
            arg = new BigDecimal(value.toString()).byteValue();
         }
         else if (type == int.class)
         {
            arg = new BigDecimal(value.toString()).intValue();
         }
         else if (type == long.class)
         {
            arg = new BigDecimal(value.toString()).longValue();
         }
         else
         {
            continue;
         }
         invoke(setter, arg);
      }
   }

   private Method member(String name, int parameterCount)
   {
      for (Method m : getClass().getMethods())
      {
         if (m.getName().equalsIgnoreCase(name) && m.getParameterCount() == parameterCount)
         {
            return m;
         }
      }
      return null;
   }

   private Object invoke(Method m, Object... args)
   {
      try
      {
         return m.invoke(this, args);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /** A shallow copy: the copy shares field references with the original. */
   @Override
   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch (CloneNotSupportedException e)
      {
         throw new IllegalStateException(e);
      }
   }
}
