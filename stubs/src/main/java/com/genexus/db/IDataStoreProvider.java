// Stand-in for the client runtime's data store interface: numbered statements, with a cursor's
// current row in the caller's output buffers.
package com.genexus.db;

public interface IDataStoreProvider
{
   void execute(int statement, Object[] parameters);

   /** 101 when a cursor has no (more) rows; 1 when an insert hit an existing key; 0 otherwise. */
   int getStatus(int statement);

   void readNext(int statement);

   void close(int statement);

   void commit();
}
