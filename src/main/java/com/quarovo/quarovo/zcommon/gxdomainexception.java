/*
 * Maps fixed error codes to their English descriptions and exposes them in two ways: a lookup by
 * code and a list of every code. A static initializer fills one shared sorted map before either
 * method can run. getDescription trims the code before each lookup and returns an empty string for
 * unknown codes. getValues reads the same map's keys in sorted order.
 */
package com.quarovo.quarovo.zcommon;

import com.genexus.GXSimpleCollection;
import com.genexus.internet.HttpContext;

import java.util.Set;
import java.util.TreeMap;

public final  class gxdomainexception
{
   /**
    * Raw TreeMap keyed by code text; because it is sorted, keys iterate in string order, so
    * "GXAI1000" comes before "GXAI4000".
    */
   private static TreeMap domain ;
   /**
    * Runs once when the class loads, so the map is complete before any static method reads it.
    */
   static
   {
      domain = new TreeMap ();
      domain.put ( "GXAI4014"			, "Collection '%1' is empty");
      domain.put ( "GXAI4021"			, "Credentials are ambigous, username/password and key are both given.");
      domain.put ( "GXAI4000"			, "Credentials are missing");
      domain.put ( "GXAI4012"			, "File source is ambiguous, path and URL are both given");
      domain.put ( "GXAI4018"			, "File content or location is empty");
      domain.put ( "GXAI4008"			, "File format is not supported");
      domain.put ( "GXAI4006"			, "File path is empty");
      domain.put ( "GXAI4007"			, "File path does not exist");
      domain.put ( "GXAI4019"			, "File is unavailable");
      domain.put ( "GXAI4013"			, "File source is unspecified, path or URL must be given");
      domain.put ( "GXAI4010"			, "File upload failed");
      domain.put ( "GXAI4009"			, "File fetch from URL failed");
      domain.put ( "GXAI4002"			, "Language is empty");
      domain.put ( "GXAI4005"			, "Language has an incorrect format");
      domain.put ( "GXAI4003"			, "Source language is empty");
      domain.put ( "GXAI4004"			, "Target language is empty");
      domain.put ( "GXAI4015"			, "Recognition mode '%1' is unknown");
      domain.put ( "GXAI4011"			, "Model name '%1' is unknown");
      domain.put ( "GXAI4101"			, "Parameter '%1' is malformed");
      domain.put ( "GXAI4100"			, "Parameter '%1' is missing");
      domain.put ( "GXAI4016"			, "SSML has a wrong format");
      domain.put ( "GXAI4001"			, "Text is empty");
      domain.put ( "GXAI4022"			, "Text is too large");
      domain.put ( "GXAI4020"			, "URL has a wrong format");
      domain.put ( "GXAI4017"			, "Voice is unavailable");
      domain.put ( "GXAI5002"			, "Authentication failed during communication");
      domain.put ( "GXAI5001"			, "Authentication failed due to an invalid token");
      domain.put ( "GXAI5003"			, "Operation failed");
      domain.put ( "GXAI5000"			, "External provider raise an error");
      domain.put ( "GXAI6000"			, "Provider name is empty");
      domain.put ( "GXAI6001"			, "Task '%1' is unavailable for %2 provider in %3 environment");
      domain.put ( "GXAI1002"			, "Language is not set");
      domain.put ( "GXAI1001"			, "There is no processing");
      domain.put ( "GXAI1000"			, "There is no result");
      domain.put ( "GXAI4023"			, "Proxy is enabled but host/port is missing or malformed");
      domain.put ( "GXAI4024"			, "Model is unavailable");
      domain.put ( "GXAI4025"			, "Model sample is empty");
      domain.put ( "GXAI6003"			, "An error has occurred");
      domain.put ( "GXAI6002"			, "Unhandled exception");
      domain.put ( "GXAI5100"			, "Deprecated");
      domain.put ( "GXAI4024"			, "Model is missing");
   }

   /**
    * Looks up a description by code. The code must be non-null because trim is called on it;
    * surrounding spaces are ignored, so " GXAI4001 " finds "Text is empty".
    */
   public static String getDescription(  HttpContext httpContext ,
                                         String code )
   {
      if ( domain.containsKey( code.trim()) )
      {
         // With a context the stored text is passed through httpContext.getMessage; without one
         // the raw English text is returned.
         if ( httpContext != null )
         {
            return httpContext.getMessage( (String)domain.get(code.trim())) ;
         }
         else
         {
            return (String)domain.get(code.trim()) ;
         }
      }
      else
      {
         // Unknown codes produce an empty string rather than null.
         return "" ;
      }
   }

   /**
    * Copies every key into a new String collection, in the TreeMap's ascending order; the
    * descriptions are not included.
    */
   public static   GXSimpleCollection<String> getValues( )
   {
      GXSimpleCollection<String> gxdomaintmp = new GXSimpleCollection<String>( String.class, "internal", "");
      for(java.util.Iterator<String> i = domain.keySet().iterator();i.hasNext();){
         gxdomaintmp.add(i.next());
      }

      return gxdomaintmp  ;
   }

}
