// Stand-in for the client runtime's blob bookkeeping: it keeps the blob paths that rows gained and
// the ones they lost, empty paths left out.
package com.genexus.db;

import java.util.ArrayList;
import java.util.List;

public final class SQLAndroidBlobFileHelper
{
   private static final List<String> inserted = new ArrayList<>();
   private static final List<String> deleted = new ArrayList<>();

   public static synchronized void addInsertedBlobPath(String path)
   {
      if (path != null && !path.isEmpty())
      {
         inserted.add(path);
      }
   }

   public static synchronized void addDeletedBlobPath(String path)
   {
      if (path != null && !path.isEmpty())
      {
         deleted.add(path);
      }
   }

   public static synchronized List<String> getInsertedBlobPaths()
   {
      return new ArrayList<>(inserted);
   }

   public static synchronized List<String> getDeletedBlobPaths()
   {
      return new ArrayList<>(deleted);
   }
}
