/*
 * Runs the offline database sync against a fresh SQLite file for each test and reads TActivity01
 * back over JDBC to check inserts, updates, deletes and a stream that is cut short. It also runs
 * the level-detail procedure on synced rows to see which call it picks for dynamic, non-dynamic
 * and missing activities.
 */
package com.quadeza;

import static com.quarovo.quarovo.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.genexus.db.DataStoreProvider;
import com.genexus.db.SQLAndroidBlobFileHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OfflineSyncTest
{
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();
   private String database;

   @Before
   public void useNewDatabase() throws Exception
   {
      // Each test gets its own file, published through the offline.db system property before any
      // sync runs.
      database = folder.newFile("offline.db").getPath();
      System.setProperty("offline.db", database);
   }

   @After
   public void closeDatabase()
   {
      // Closes every provider so that no connection stays open on the file once a test ends.
      DataStoreProvider.closeAll();
   }

   /** A TActivity01 line: item 55 ActId, 27 ActDesc, 66/67 ActInicioDinamico and its null flag, 81 ActMainImage, 162 EmpresaId, 167 SecUserId. */
   private static JSONArray line(int actId, String desc, boolean dynamic)
   {
      // Items are 0-based, so each index here is one less than the 1-based position in the
      // method's doc comment; all items that are not set stay empty strings.
      String[] items = new String[171];
      Arrays.fill(items, "");
      items[54] = String.valueOf(actId);
      items[26] = desc;
      items[65] = String.valueOf(dynamic);
      items[66] = "false";
      items[80] = "img/" + desc + ".png";
      items[161] = "3";
      items[166] = "45";
      // Items 23 and 152 carry dates, which rows() reads back as ActDTStart "2024-05-01 00:00:00"
      // and ActWebPublishingDate "2024-04-01 09:30:00".
      items[22] = "2024-05-01";
      items[151] = "2024-04-01T09:30:00";
      return new JSONArray(Arrays.asList(items));
   }

   private static String block(JSONArray inserts, JSONArray updates, JSONArray deletes)
   {
      // Each table block is [[cursor, table], inserts, updates, deletes], and a delete is an array
      // of key strings such as ["13"]. The second block, for OtherTable, carries only its header.
      return new JSONArray().put(new JSONArray().put(new JSONArray().put("c1").put("TActivity01")).put(inserts).put(updates).put(deletes))
         .put(new JSONArray().put(new JSONArray().put("c2").put("OtherTable"))).toString();
   }

   private static void sync(String json)
   {
      emprendersjofflinedatabase db = new emprendersjofflinedatabase(-1);
      db.setSyncData(json);
      db.executeGXAllSync();
      // Providers are closed before rows() opens the file on its own JDBC connection.
      DataStoreProvider.closeAll();
   }

   private String rows() throws Exception
   {
      StringBuilder text = new StringBuilder();
      try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + database);
           ResultSet rs = c.createStatement().executeQuery("SELECT ActId, ActDesc, ActInicioDinamico, ActDTStart, ActWebPublishingDate FROM TActivity01 ORDER BY ActId"))
      {
         while (rs.next())
         {
            // Each row becomes one line: ActId, ActDesc, ActInicioDinamico as 1 or 0, then the two
            // timestamps.
            text.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getInt(3)).append(' ').append(rs.getString(4)).append(' ').append(rs.getString(5)).append('\n');
         }
      }
      return text.toString();
   }

   @Test
   public void syncInsertsUpdatesAndDeletes() throws Exception
   {
      sync(block(new JSONArray().put(line(12, "first", true)).put(line(13, "second", false)), new JSONArray(), new JSONArray()));
      assertEquals("12 first 1 2024-05-01 00:00:00 2024-04-01 09:30:00\n13 second 0 2024-05-01 00:00:00 2024-04-01 09:30:00\n", rows());
      // 12 is inserted again (falls back to the update), 20 is updated while absent (inserted).
      sync(block(new JSONArray().put(line(12, "renamed", false)), new JSONArray().put(line(20, "new", false)), new JSONArray().put(new JSONArray().put("13"))));
      assertEquals("12 renamed 0\n20 new 0\n", rows().replaceAll(" 2024.*", ""));
      // Replacing row 12's image and deleting row 13 must each record the old image path as a
      // deleted blob.
      assertTrue(SQLAndroidBlobFileHelper.getDeletedBlobPaths().containsAll(Arrays.asList("img/first.png", "img/second.png")));
   }

   @Test
   public void aStreamCutShortCommitsNothing() throws Exception
   {
      String full = block(new JSONArray().put(line(12, "first", true)), new JSONArray(), new JSONArray());
      // Cutting at the first "[],[]" drops the empty updates and deletes and every closing
      // bracket, so the JSON is incomplete and no row may be committed.
      sync(full.substring(0, full.indexOf("[],[]")));
      assertEquals("", rows());
   }

   @Test
   public void levelDetailChoosesTheDashboardForADynamicStart() throws Exception
   {
      sync(block(new JSONArray().put(line(12, "first", true)).put(line(13, "second", false)), new JSONArray(), new JSONArray()));
      // Activity 12 is dynamic and gets the dashboard call with ActId, EmpresaId 3 and SecUserId
      // 45. Activity 13 is not dynamic and activity 99 has no row, so both get the event start
      // call, where the user comes before the company.
      assertEquals("[ \"sd:dynamicdashboard?12,3,45,0,0\" ]", detail(12));
      assertEquals("[ \"sd:eventstart?13,45,3\" ]", detail(13));
      assertEquals("[ \"sd:eventstart?99,45,3\" ]", detail(99));
   }

   private static String detail(int actId) throws Exception
   {
      com.artech.base.services.Entity out = run(new pasajeoffline_level_detail(-1), "vActId=" + actId, "vEmpresaId=3", "vSecUserId=45", "gxid=1");
      // The chosen call comes back as the Gxdyncall string of the Gx_Output entity.
      return ((com.artech.base.services.Entity) out.getProperty("Gx_Output")).optStringProperty("Gxdyncall");
   }
}
