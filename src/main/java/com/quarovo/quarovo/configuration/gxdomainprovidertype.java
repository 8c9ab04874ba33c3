package com.quarovo.quarovo.configuration;

import java.util.Iterator;

/**
 * Fixed lookup from provider type codes to provider descriptions.
 */
public final  class gxdomainprovidertype
{
   /**
    * A TreeMap orders the codes alphabetically, so getValues starts with "ALI" and ends with
    * "TCN".
    */
   private static java.util.TreeMap domain;
   static
   {
      domain = new java.util.TreeMap();
      domain.put(new String("AWS"), "Amazon Web Services");
      domain.put(new String("BDU"), "Baidu AI Services");
      domain.put(new String("GCS"), "Google Cloud Services");
      domain.put(new String("IBM"), "IBM Watson Services");
      domain.put(new String("MCS"), "Microsoft Azure Cognitive Services");
      domain.put(new String("ALI"), "Alibaba Platform for Artificial Intelligence");
      domain.put(new String("SAP"), "SAP Leonardo Services");
      domain.put(new String("TCN"), "Tencent AI Services");
   }
   public static String getDescription( com.genexus.internet.HttpContext context ,
                                        String key )
   {
      // The key is trimmed and compared case-sensitively; an unknown code returns "", and a null
      // key throws NullPointerException.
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
