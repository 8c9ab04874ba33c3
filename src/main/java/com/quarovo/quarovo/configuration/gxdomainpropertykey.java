/*
 * Maps a fixed set of credential property keys to human-readable descriptions, built once in a
 * static block. getDescription resolves one key to its text, and getValues lists every key.
 */
package com.quarovo.quarovo.configuration;

import java.util.Iterator;

public final  class gxdomainpropertykey
{
   /**
    * A TreeMap, so getValues yields keys in ascending String order: Account, Deploy, Id, Key,
    * ModelId and so on.
    */
   private static java.util.TreeMap domain;
   static
   {
      domain = new java.util.TreeMap();
      domain.put("Account", "Service Account Identifier");
      domain.put("Deploy", "Service Deploy Identifier");
      domain.put("Key", "Service Access Key");
      domain.put("Id", "Service Application Identifier");
      domain.put("Password", "Service Access Password");
      domain.put("SecretKey", "Service Access Secret Key");
      domain.put("Username", "Service Access Username");
      domain.put("ModelId", "Service Model Identifier");
      domain.put("ModelVersion", "Service Model Version");
      domain.put("ModelKey", "Service Model Access Credential");
   }
   public static String getDescription( com.genexus.internet.HttpContext context ,
                                        String key )
   {
      // The key is trimmed but matched case-sensitively, so " Id " matches while "id" returns "";
      // a null key throws NullPointerException. With a non-null context the text goes through
      // context.getMessage.
      if ( domain.containsKey( key.trim())  )
      {
         return context != null ? context.getMessage((String)domain.get(key.trim())) : (String)
         domain.get(key.trim()) ;
      }
      return "" ;
   }

   public static com.genexus.GXSimpleCollection<String> getValues( )
   {
      com.genexus.GXSimpleCollection<String> gxdc = new com.genexus.GXSimpleCollection<String>(String.class, "internal", "");
      Iterator keys = domain.keySet().iterator() ;
      while ( keys.hasNext() )
      {
         gxdc.add((String)keys.next());
      }
      return gxdc ;
   }

}
