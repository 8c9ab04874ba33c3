/*
 * Maps locale codes of the form language-region, such as "en-US", to English descriptions in a
 * static sorted map that is filled once when the class loads. getDescription trims a code and
 * returns its description, which is run through the request context's getMessage when a context is
 * given; an unknown code gives an empty string. getValues returns every code in the map's key
 * order.
 */
package com.quarovo.quarovo;

import com.genexus.GXSimpleCollection;
import com.genexus.internet.HttpContext;

import java.util.Iterator;
import java.util.TreeMap;

public final  class gxdomainlocale
{
   /**
    * Keys sort in String order, where uppercase letters and "-" come before lowercase letters.
    * Lookups need the exact text, so "en-us" finds nothing.
    */
   private static TreeMap domain = new TreeMap();
   static
   {
      // The empty code returns "None".
      domain.put("","None");
      domain.put( "ar-AR" , "Arabic (Arabic)");
      domain.put( "ar-EG" , "Arabic (Egypt)");
      domain.put( "ar-SA" , "Arabic (Saudi Arabia)");
      domain.put( "bg-BG" , "Bulgarian (Bulgaria)");
      domain.put( "ca-ES" , "Catalan (Spain)");
      domain.put( "zh-CN" , "Chinese (Simplified, Mainland)");
      domain.put( "zh-TW" , "Chinese (Traditional, Taiwan)");
      domain.put( "zh-HK" , "Chinese (Traditional, Hong Kong)");
      domain.put( "hr-HR" , "Croatian (Croatia)");
      domain.put( "hr-BA" , "Croatian (Bosnia And Herzegovina)");
      domain.put( "cs-CZ" , "Czech (Czech Republic)");
      domain.put( "da-DK" , "Danish (Denmark)");
      domain.put( "nl-BE" , "Dutch (Belgium)");
      domain.put( "nl-NL" , "Dutch (Netherlands)");
      domain.put( "en-AU" , "English (Australia)");
      domain.put( "en-CA" , "English (Canada)");
      domain.put( "en-IE" , "English (Ireland)");
      domain.put( "en-JM" , "English (Jamaica)");
      domain.put( "en-GB" , "English (United Kingdom)");
      domain.put( "en-IN" , "English (India)");
      domain.put( "en-NZ" , "English (New Zeland)");
      domain.put( "en-US" , "English (UnitedStates)");
      domain.put( "fi-FI" , "Finnish (Finland)");
      domain.put( "fr-CA" , "French (Canada)");
      domain.put( "fr-FR" , "French (France)");
      domain.put( "fr-CH" , "French (Switzerland)");
      domain.put( "de-AT" , "German (Austria)");
      domain.put( "de-DE" , "German (Germany)");
      domain.put( "de-CH" , "German (Switzerland)");
      domain.put( "el-GR" , "Greek (Greece)");
      domain.put( "he-IL" , "Hebrew (Israel)");
      domain.put( "hi-IN" , "Hindi (India)");
      domain.put( "hu-HU" , "Hungarian (Hungria)");
      domain.put( "is-IS" , "Icelandic (Iceland)");
      domain.put( "id-ID" , "Indonesian (Indonesia)");
      domain.put( "it-IT" , "Italian (Italy)");
      domain.put( "ja-JP" , "Japanese (Japan)");
      domain.put( "ko-KR" , "Korean (Korea)");
      domain.put( "ms-MY" , "Malay (Malasia)");
      domain.put( "nb-NO" , "Norwegian (Norway)");
      domain.put( "pl-PL" , "Polish (Poland)");
      domain.put( "pt-BR" , "Portuguese (Brasil)");
      domain.put( "pt-PT" , "Portuguese (Portugal)");
      domain.put( "ro-RO" , "Romanian (Romania)");
      domain.put( "ru-RU" , "Russian (Russia)");
      domain.put( "sk-SK" , "Slovak (Slovakia)");
      domain.put( "es-LA" , "Spanish (Latin America)");
      domain.put( "es-MX" , "Spanish (Mexico)");
      domain.put( "es-ES" , "Spanish (Spain)");
      domain.put( "es-US" , "Spanish (United States)");
      domain.put( "sv-SE" , "Swedish (Sweden)");
      domain.put( "sl-SI" , "Slovenian (Slovenia)");
      domain.put( "ta-IN" , "Tamil (India)");
      domain.put( "th-TH" , "Thai (Thailand)");
      domain.put( "tr-TR" , "Turkish (Turkey)");
      domain.put( "vi-VN" , "Vietnamese (Viet Nam)");
      domain.put( "cy-GB" , "Welsh (United Kindom)");
      domain.put( "yue-HK" , "Cantonese (Traditional, Hong Kong)");
      domain.put( "yue-MO" , "Cantonese (Traditional, Macao)");
      // Three-letter prefixes sort character by character among the two-letter ones, so "cmn-CN"
      // and "cmn-SG" fall right after "ca-ES" and before "cs-CZ".
      domain.put( "cmn-SG" , "Mandarin (Simplified, Singapore)");
      domain.put( "zh-SG" , "Chinese (Traditional, Singapore)");
      domain.put( "cmn-CN" , "Mandarin (Simplified, Mainland)");
   }

   /**
    * A null key throws NullPointerException at trim. Surrounding spaces are ignored, so
    * getDescription(null, " de-CH ") returns "German (Switzerland)".
    */
   public static String getDescription( HttpContext httpContext ,
                                        String key )
   {
      if( domain.containsKey(key.trim()) )
      {
         if( httpContext != null )
         {
            // getMessage receives the description text, not the locale code.
            return httpContext.getMessage( (String) domain.get(key.trim()));
         }
         else
         {
            return (String) domain.get(key.trim());
         }
      }
      else
      {
         // Unknown codes give an empty string rather than null.
         return "";
      }
   }

   /**
    * A fresh collection is built on each call. It starts with "", then "ar-AR", "ar-EG" and
    * "ar-SA", following the map's key order.
    */
   public static GXSimpleCollection<String> getValues( )
   {
      GXSimpleCollection<String> values = new GXSimpleCollection<String>(String.class, "internal", "");
      Iterator iter = domain.keySet().iterator();
      while( iter.hasNext() )
      {
         values.add((String)iter.next());
      }
      return values;
   }

}
