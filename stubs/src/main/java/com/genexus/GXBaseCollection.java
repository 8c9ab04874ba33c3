// Stand-in for the client runtime's collection of SDTs: a list with 0-based elementAt, insertion
// at an index, sorting by a member, and JSON and XML exchange through the items' own code.
package com.genexus;

import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GXBaseCollection<T extends GXXMLSerializable> implements java.io.Serializable
{
   private final List<T> items = new ArrayList<>();
   private final Class<T> itemClass;

   public GXBaseCollection()
   {
      this(null, "", "", -1);
   }

   public GXBaseCollection(Class<T> itemClass, String itemType, String nameSpace, int remoteHandle)
   {
      this.itemClass = itemClass;
   }

   public void add(T item)
   {
      items.add(item);
   }

   public void add(T item, int index)
   {
      items.add(index, item);
   }

   public T elementAt(int index)
   {
      return items.get(index);
   }

   public int size()
   {
      return items.size();
   }

   public void clear()
   {
      items.clear();
   }

   /**
    * Sorts by the members named in order, comma separated; a name in brackets, such as
    * "[Confidence]", sorts that member from the highest value down.
    */
   public void sort(String order)
   {
      Comparator<T> all = null;
      for (String part : order.split(","))
      {
         String name = part.trim();
         boolean descending = name.startsWith("[");
         String member = name.replaceAll("[\\[\\]()]", "");
         Comparator<T> by = Comparator.comparing(item -> (Comparable) memberValue(item, member));
         by = descending ? by.reversed() : by;
         all = all == null ? by : all.thenComparing(by);
      }
      items.sort(all);
   }

   private static Object memberValue(GXXMLSerializable item, String member)
   {
      String getter = "getgxTv_" + item.getClass().getSimpleName() + "_" + member;
      for (java.lang.reflect.Method m : item.getClass().getMethods())
      {
         if (m.getName().equalsIgnoreCase(getter) && m.getParameterCount() == 0)
         {
            try
            {
               return m.invoke(item);
            }
            catch (ReflectiveOperationException e)
            {
               throw new IllegalStateException(e);
            }
         }
      }
      throw new IllegalArgumentException("No member " + member);
   }

   private T newItem()
   {
      try
      {
         return itemClass.getConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public JSONArray toJSONArray()
   {
      JSONArray array = new JSONArray();
      for (T item : items)
      {
         array.put(item.toJSONObject());
      }
      return array;
   }

   public String toJSonString()
   {
      return toJSONArray().toString();
   }

   public void fromJSONArray(JSONArray array) throws JSONException
   {
      for (int i = 0; i < array.length(); i++)
      {
         T item = newItem();
         item.fromJSONObject(array.getJSONObject(i));
         add(item);
      }
   }

   /** The JSON array in text; null for empty text, and for bad text, which is reported in messages. */
   static JSONArray parseArray(String text, GXBaseCollection<SdtMessages_Message> messages)
   {
      if (text == null || text.trim().isEmpty())
      {
         return null;
      }
      try
      {
         return new JSONArray(text);
      }
      catch (JSONException e)
      {
         SdtMessages_Message.report(messages, e);
         return null;
      }
   }

   /** Appends the items of a JSON array; empty text adds nothing, bad text is reported in messages. */
   public void fromJSonString(String text, GXBaseCollection<SdtMessages_Message> messages)
   {
      JSONArray array = parseArray(text, messages);
      try
      {
         if (array != null)
         {
            fromJSONArray(array);
         }
      }
      catch (JSONException e)
      {
         SdtMessages_Message.report(messages, e);
      }
   }

   /**
    * Reads the items of the collection element the reader is on, and leaves the reader on that
    * element's end tag. Returns the last read's code, or an item's negative code.
    */
   public short readxmlcollection(XMLReader reader, String collectionName, String itemName)
   {
      short result = reader.read();
      while (result > 0 && !(reader.getLocalName().equals(collectionName) && reader.getNodeType() != 1))
      {
         if (!reader.getLocalName().equals(itemName))
         {
            return -1;
         }
         T item = newItem();
         result = item.readxml(reader, itemName);
         if (result <= 0)
         {
            return result;
         }
         add(item);
         result = reader.read();
      }
      return result;
   }

   /** A namespace starting with "[*:nosend]" writes no xmlns. */
   public void writexmlcollection(XMLWriter writer, String collectionName, String collectionNameSpace, String itemName, String itemNameSpace)
   {
      writer.writeStartElement(collectionName);
      if (!collectionNameSpace.startsWith("[*:nosend]"))
      {
         writer.writeAttribute("xmlns", collectionNameSpace);
      }
      for (T item : items)
      {
         item.writexml(writer, itemName, itemNameSpace);
      }
      writer.writeEndElement();
   }
}
