// Stand-in for the client runtime's data store, over SQLite with org.xerial:sqlite-jdbc. The
// database file is the system property offline.db (default offline.db). Work is committed only by
// commit(); closeAll() ends every open connection, discarding what was not committed.
package com.genexus.db;

import com.genexus.GXRuntimeException;
import com.genexus.ModelContext;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DataStoreProvider implements IDataStoreProvider
{
   private static final List<Connection> open = new ArrayList<>();
   private final DataStoreHelperBase helper;
   private final Object[] buffers;
   private final ResultSet[] cursors;
   private final int[] status;
   private Connection connection;

   public DataStoreProvider(ModelContext context, int remoteHandle, DataStoreHelperBase helper, Object[] buffers)
   {
      this.helper = helper;
      this.buffers = buffers;
      this.cursors = new ResultSet[buffers.length];
      this.status = new int[buffers.length];
   }

   private Connection connection() throws SQLException, IOException
   {
      if (connection == null)
      {
         connection = DriverManager.getConnection("jdbc:sqlite:" + System.getProperty("offline.db", "offline.db"));
         try (Statement s = connection.createStatement(); InputStream schema = helper.getClass().getResourceAsStream(helper.getSchemaResource()))
         {
            s.execute("PRAGMA journal_mode=WAL");
            s.execute("PRAGMA busy_timeout=5000");
            s.executeUpdate(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
         }
         connection.setAutoCommit(false);
         synchronized (open)
         {
            open.add(connection);
         }
      }
      return connection;
   }

   @Override
   public void execute(int statement, Object[] parameters)
   {
      String sql = helper.getStatements()[statement];
      close(statement);
      status[statement] = 0;
      try
      {
         PreparedStatement ps = connection().prepareStatement(sql);
         for (int i = 0; i < parameters.length; i++)
         {
            ps.setObject(i + 1, toSql(parameters[i]));
         }
         if (sql.trim().toUpperCase().startsWith("SELECT"))
         {
            cursors[statement] = ps.executeQuery();
            readNext(statement);
         }
         else
         {
            ps.executeUpdate();
            ps.close();
         }
      }
      catch (SQLException e)
      {
         if (e.getMessage() != null && e.getMessage().contains("SQLITE_CONSTRAINT"))
         {
            status[statement] = 1;
            return;
         }
         throw new GXRuntimeException(e);
      }
      catch (IOException e)
      {
         throw new GXRuntimeException(e);
      }
   }

   private static Object toSql(Object value)
   {
      if (value instanceof Date)
      {
         SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         f.setTimeZone(TimeZone.getTimeZone("UTC"));
         return f.format((Date) value);
      }
      if (value instanceof BigDecimal)
      {
         return ((BigDecimal) value).toPlainString();
      }
      if (value instanceof Boolean)
      {
         return (Boolean) value ? 1 : 0;
      }
      return value;
   }

   @Override
   public int getStatus(int statement)
   {
      return status[statement];
   }

   /** Moves the cursor on and copies the row's columns into the statement's buffers, in order. */
   @Override
   public void readNext(int statement)
   {
      ResultSet rs = cursors[statement];
      try
      {
         if (rs == null || !rs.next())
         {
            status[statement] = 101;
            return;
         }
         Object[] row = (Object[]) buffers[statement];
         for (int i = 0; i < row.length; i++)
         {
            Object buffer = row[i];
            if (buffer instanceof int[])
            {
               ((int[]) buffer)[0] = rs.getInt(i + 1);
            }
            else if (buffer instanceof long[])
            {
               ((long[]) buffer)[0] = rs.getLong(i + 1);
            }
            else if (buffer instanceof boolean[])
            {
               ((boolean[]) buffer)[0] = rs.getBoolean(i + 1);
            }
            else
            {
               String s = rs.getString(i + 1);
               ((String[]) buffer)[0] = s == null ? "" : s;
            }
         }
      }
      catch (SQLException e)
      {
         throw new GXRuntimeException(e);
      }
   }

   @Override
   public void close(int statement)
   {
      try
      {
         if (cursors[statement] != null)
         {
            cursors[statement].getStatement().close();
            cursors[statement] = null;
         }
      }
      catch (SQLException e)
      {
         throw new GXRuntimeException(e);
      }
   }

   @Override
   public void commit()
   {
      try
      {
         connection().commit();
      }
      catch (SQLException | IOException e)
      {
         throw new GXRuntimeException(e);
      }
   }

   /** Closes every connection; work not committed is discarded. */
   public static void closeAll()
   {
      synchronized (open)
      {
         for (Connection c : open)
         {
            try
            {
               c.close();
            }
            catch (SQLException e)
            {
               // Already closed or broken: nothing is left to discard.
            }
         }
         open.clear();
      }
   }
}
