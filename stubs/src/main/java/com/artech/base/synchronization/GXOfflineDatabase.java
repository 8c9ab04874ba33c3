// Stand-in for the host's offline database base. The host hands it the server's sync data, a JSON
// array of table blocks, and its reader starts inside that outer array.
package com.artech.base.synchronization;

import com.genexus.ModelContext;
import com.genexus.internet.StringCollection;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public abstract class GXOfflineDatabase
{
   protected int remoteHandle;
   protected ModelContext context;
   protected LocalUtil localUtil = new LocalUtil();
   private final Map<String, String> tableChecksums = new LinkedHashMap<>();
   private JsonReader jsonReader = new JsonReader("[]");

   public GXOfflineDatabase(int remoteHandle, ModelContext context, String location)
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   /** Hands over the sync data; the reader is left inside its outer array. */
   public void setSyncData(String json)
   {
      jsonReader = new JsonReader(json);
      jsonReader.readBeginArray();
   }

   protected JsonReader getJsonReader()
   {
      return jsonReader;
   }

   /** Records the checksum of a table block: item 1 of its metadata, under the table name, item 2. */
   protected void putTableChecksum(StringCollection tableMetadata)
   {
      tableChecksums.put(tableMetadata.getCount() > 1 ? tableMetadata.item(2) : "", tableMetadata.getCount() > 0 ? tableMetadata.item(1) : "");
   }

   public Map<String, String> getTableChecksums()
   {
      return tableChecksums;
   }

   public abstract void executeGXAllSync();

   public abstract String getSyncVersion();

   public abstract void initialize();

   protected abstract void cleanup();

   public static class LocalUtil
   {
      private final Messages messages = new Messages();

      public Messages getMessages()
      {
         return messages;
      }
   }

   /** Message lookup with no translations: a message id comes back as its own text. */
   public static class Messages
   {
      public String getMessage(String id)
      {
         return id;
      }
   }

   /** Reads the sync JSON one bracket or one line (an array of values) at a time. */
   public static class JsonReader
   {
      private final JSONTokener tokener;

      JsonReader(String json)
      {
         tokener = new JSONTokener(json);
      }

      /** The next character other than blanks and commas, left unread; 0 at the end. */
      private char peek()
      {
         char c;
         try
         {
            do
            {
               c = tokener.nextClean();
            }
            while (c == ',');
         }
         catch (JSONException e)
         {
            return 0;
         }
         if (c != 0)
         {
            tokener.back();
         }
         return c;
      }

      public boolean readBeginArray()
      {
         if (peek() != '[')
         {
            return false;
         }
         tokener.next();
         return true;
      }

      /** True when the current array has no more entries, or the data has ended. */
      public boolean endOfArray()
      {
         char c = peek();
         return c == ']' || c == 0;
      }

      public boolean readEndArray()
      {
         if (peek() != ']')
         {
            return false;
         }
         tokener.next();
         return true;
      }

      /** The next array of values as text; anything else gives an empty collection. */
      public StringCollection readNextStringCollection()
      {
         StringCollection line = new StringCollection();
         if (peek() == '[')
         {
            try
            {
               JSONArray values = (JSONArray) tokener.nextValue();
               for (int i = 0; i < values.length(); i++)
               {
                  line.add(values.isNull(i) ? "" : values.get(i).toString());
               }
            }
            catch (JSONException | ClassCastException e)
            {
               return new StringCollection();
            }
         }
         return line;
      }
   }
}
