package com.quadeza;

import com.genexus.db.DataStoreHelperBase;

/**
 * The one statement of vuelvealdashboard: the dynamic start flag of an activity in TActivity01.
 */
public final  class vuelvealdashboard__default extends DataStoreHelperBase
{
   public String[] getStatements( )
   {
      return new String[] {
         "SELECT ActInicioDinamico, nActInicioDinamico FROM TActivity01 WHERE ActId = ?"
      } ;
   }

   public String getSchemaResource( )
   {
      return "TActivity01.sql" ;
   }
}
