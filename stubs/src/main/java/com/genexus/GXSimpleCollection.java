// Stand-in for the client runtime's collection of simple values, here always strings.
package com.genexus;

import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GXSimpleCollection<T> implements java.io.Serializable
{
   private final List<String> items = new ArrayList<>();

   public GXSimpleCollection(Class<T> itemClass, String itemType, String nameSpace)
   {
   }

   public void add(T item)
   {
      items.add(String.valueOf(item));
   }

   public int size()
   {
      return items.size();
   }

   public JSONArray toJSONArray()
   {
      return new JSONArray(items);
   }

   public String toJSonString()
   {
      return toJSONArray().toString();
   }

   public void fromJSONArray(JSONArray array)
   {
      for (int i = 0; i < array.length(); i++)
      {
         items.add(array.optString(i));
      }
   }

   public void fromJSonString(String text)
   {
      fromJSonString(text, null);
   }

   /** Appends the values of a JSON array; empty text adds nothing, bad text is reported in messages. */
   public void fromJSonString(String text, GXBaseCollection<SdtMessages_Message> messages)
   {
      JSONArray array = GXBaseCollection.parseArray(text, messages);
      if (array != null)
      {
         fromJSONArray(array);
      }
   }

   /** Reads the values of the collection element the reader is on, ending on its end tag. */
   public short readxmlcollection(XMLReader reader, String collectionName, String itemName)
   {
      short result = reader.read();
      while (result > 0 && !(reader.getLocalName().equals(collectionName) && reader.getNodeType() != 1))
      {
         if (!reader.getLocalName().equals(itemName))
         {
            return -1;
         }
         items.add(reader.getValue());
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
      for (String item : items)
      {
         writer.writeElement(itemName, item);
         if (!itemNameSpace.startsWith("[*:nosend]"))
         {
            writer.writeAttribute("xmlns", itemNameSpace);
         }
      }
      writer.writeEndElement();
   }
}
