/*
 * Maps three-letter provider codes to descriptions, held in a static sorted map that is filled
 * once. getDescription resolves a code, and getValues lists every code.
 */
package com.quarovo.quarovo.configuration;

import java.util.Iterator;

public final  class gxdomainprovidertype
{
   private static java.util.TreeMap domain;
   static
   {
      // Sorted order puts ALI first and TCN last, whatever the insertion order below.
      domain = new java.util.TreeMap();
      domain.put("AWS", "Amazon Web Services");
      domain.put("BDU", "Baidu AI Services");
      domain.put("GCS", "Google Cloud Services");
      domain.put("IBM", "IBM Watson Services");
      domain.put("MCS", "Microsoft Azure Cognitive Services");
      domain.put("ALI", "Alibaba Platform for Artificial Intelligence");
      domain.put("SAP", "SAP Leonardo Services");
      domain.put("TCN", "Tencent AI Services");
   }
   public static String getDescription( com.genexus.internet.HttpContext context ,
                                        String key )
   {
      // With a non-null context the description goes through context.getMessage, otherwise the
      // stored text is returned; an untrimmed match is still found, and an unknown code gives an
      // empty string.
      if ( domain.containsKey( key.trim())  )
      {
         return context != null ? context.getMessage((String)domain.get(key.trim())) : (String)domain.get(key.trim()) ;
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
