package com.quarovo.quarovo.configuration;

import java.util.Iterator;

/**
 * Fixed lookup from provider property key names to their descriptions.
 */
public final  class gxdomainpropertykey
{
   /**
    * A TreeMap keeps keys in natural string order, so getValues lists "Account" first and
    * "Username" last.
    */
   private static java.util.TreeMap domain;
   static
   {
      domain = new java.util.TreeMap();
      domain.put(new String("Account"), "Service Account Identifier");
      domain.put(new String("Deploy"), "Service Deploy Identifier");
      domain.put(new String("Key"), "Service Access Key");
      domain.put(new String("Id"), "Service Application Identifier");
      domain.put(new String("Password"), "Service Access Password");
      domain.put(new String("SecretKey"), "Service Access Secret Key");
      domain.put(new String("Username"), "Service Access Username");
      domain.put(new String("ModelId"), "Service Model Identifier");
      domain.put(new String("ModelVersion"), "Service Model Version");
      domain.put(new String("ModelKey"), "Service Model Access Credential");
   }
   public static String getDescription( com.genexus.internet.HttpContext context ,
                                        String key )
   {
      // Lookup is case-sensitive on the trimmed key; an unknown key returns "", and a null key
      // throws NullPointerException.
      if ( domain.containsKey( key.trim())  )
      {
         // With a context, the description goes through its message lookup; without one, the raw
         // text is returned.
         return context != null ? context.getMessage((String)domain.get(key.trim())) : (String)
         domain.get(key.trim()) ;
      }
      return "" ;
   }

   /**
    * Builds a new collection on each call, so callers may change it freely.
    */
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
