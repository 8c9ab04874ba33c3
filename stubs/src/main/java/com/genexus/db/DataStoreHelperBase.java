// Stand-in for the client runtime's statement helper type: the SQL of each numbered statement,
// with ? parameters, and the schema resource that creates the tables it uses.
package com.genexus.db;

public abstract class DataStoreHelperBase
{
   public abstract String[] getStatements();

   public abstract String getSchemaResource();
}
