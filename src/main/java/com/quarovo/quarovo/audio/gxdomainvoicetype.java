/*
 * Keeps a fixed two-value voice-type domain in a sorted map. It returns the display text for a
 * value, run through the context's message lookup when a context exists, and it returns the list
 * of allowed values.
 */
package com.quarovo.quarovo.audio;

import com.genexus.GXSimpleCollection;
import com.genexus.internet.HttpContext;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public final  class gxdomainvoicetype
{
   private static TreeMap domain = new TreeMap<>();


   static
   {
          domain.put( "Female", "Female");
          domain.put( "Male", "Male");


   }

   public static String getDescription( HttpContext localHttpContext ,
                                        String value )
   {
      // The value is trimmed before the lookup, so " Male " finds Male. An unknown value yields an
      // empty string.
      if ( (domain.containsKey(value.trim())) )
      {
         return( (localHttpContext != null) ?localHttpContext.getMessage((String)(domain.get(value.trim()))):(String)(domain.get(value.trim())) );
      }
      return("");
   }

   public static GXSimpleCollection<String> getValues( )
   {
      GXSimpleCollection<String> gxcol = new GXSimpleCollection<>(String.class, "internal", "");
      Set<String> keys = domain.keySet();
      Iterator<String> itr = keys.iterator();
      while (itr.hasNext())
      {
         gxcol.add(itr.next());
      }
      return gxcol;
   }

}
