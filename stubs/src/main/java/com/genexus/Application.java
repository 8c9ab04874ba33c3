// Stand-in for the client runtime's application services: committing the data stores.
package com.genexus;

import com.genexus.db.IDataStoreProvider;

public final class Application
{
   public static void commitDataStores(ModelContext context, int remoteHandle, IDataStoreProvider dataStore, String objectName)
   {
      dataStore.commit();
   }
}
