/*
 * Maps language codes to English language names in a static sorted map that is filled once when
 * the class loads. getDescription trims a code and returns its name, which is passed through the
 * request context's getMessage when a context is given; an unknown code gives an empty string.
 * getValues lists every code in sorted order. The class has only static members.
 */
package com.quarovo.quarovo;

import com.genexus.GXSimpleCollection;
import com.genexus.internet.HttpContext;

import java.util.Iterator;
import java.util.TreeMap;

public final  class gxdomainlanguage
{
   /**
    * A TreeMap, so keys iterate in String order: "zh" comes before "zh-Hans", which comes before
    * "zh-Hant".
    */
   private static TreeMap domain = new TreeMap();
   static
   {
      // The empty code maps to "None", so getDescription(null, "") and getDescription(null, "   ")
      // both return "None".
      domain.put("","None");
      domain.put( "af" , "Afrikaans");
      domain.put( "ar" , "Arabic");
      domain.put( "be" , "Belorusian");
      domain.put( "bg" , "Bulgarian");
      domain.put( "ca" , "Catalan");
      domain.put( "zh" , "Chinese");
      domain.put( "cz" , "Czech");
      domain.put( "da" , "Danish");
      domain.put( "nl" , "Dutch");
      domain.put( "de" , "German");
      domain.put( "el" , "Greek");
      domain.put( "en" , "English");
      // TreeMap.put replaces the value of a key that is already present, so for codes put twice,
      // such as "fi", "bn" and "sw", the later entry decides the result: "fi" yields "Finnish",
      // "bn" yields "Bengali" and "sw" yields "Swahili".
      domain.put( "fi" , "Fninish");
      domain.put( "fr" , "French");
      domain.put( "hi" , "Hindi");
      domain.put( "hu" , "Hungarian");
      domain.put( "id" , "Indonesian");
      domain.put( "it" , "Italian");
      domain.put( "ja" , "Japanese");
      domain.put( "kr" , "Korean");
      domain.put( "pt" , "Portuguese");
      domain.put( "ru" , "Russian");
      domain.put( "es" , "Spanish");
      domain.put( "sv" , "Swedish");
      domain.put( "cy" , "Welsh");
      domain.put( "th" , "Thai");
      domain.put( "pl" , "Polish");
      domain.put( "et" , "Estonian");
      domain.put( "fi" , "Finnish");
      domain.put( "ro" , "Romanian");
      domain.put( "sl" , "Slovenian");
      domain.put( "vi" , "Vietnamese");
      domain.put( "bn" , "Bangla");
      domain.put( "yue" , "Cantonese");
      domain.put( "zh-Hans" , "Chinese Simplified");
      domain.put( "zh-Hant" , "Chinese Traditional");
      domain.put( "hr" , "Croatian");
      domain.put( "fj" , "Fijian");
      domain.put( "fil" , "Filipino");
      domain.put( "he" , "Hebrew");
      domain.put( "is" , "Icelandic");
      domain.put( "sw" , "Kiswahili");
      domain.put( "tlh" , "Klingon");
      domain.put( "lv" , "Latvian");
      domain.put( "lt" , "Lithuanian");
      domain.put( "mg" , "Malagasy");
      domain.put( "ms" , "Malay");
      domain.put( "mt" , "Maltese");
      domain.put( "nb" , "Norwegian");
      domain.put( "fa" , "Persian");
      domain.put( "sm" , "Samoan");
      domain.put( "sk" , "Slovak");
      domain.put( "ty" , "Thaitian");
      domain.put( "ta" , "Tamil");
      domain.put( "te" , "Telugu");
      domain.put( "to" , "Tongan");
      domain.put( "tr" , "Turkish");
      domain.put( "uk" , "Ukranian");
      domain.put( "ur" , "Urdu");
      domain.put( "sq" , "Albanian");
      domain.put( "am" , "Amharic");
      domain.put( "hy" , "Armenian");
      domain.put( "az" , "Azerbaijani");
      domain.put( "eu" , "Basque");
      domain.put( "bn" , "Bengali");
      domain.put( "bs" , "Bosnian");
      domain.put( "ceb" , "Cebuano");
      domain.put( "co" , "Corsican");
      domain.put( "eo" , "Esperanto");
      domain.put( "fy" , "Frisian");
      domain.put( "gl" , "Galician");
      domain.put( "ka" , "Georgian");
      domain.put( "gu" , "Gujarati");
      domain.put( "ha" , "Hausa");
      domain.put( "haw" , "Hawaiian");
      domain.put( "hmn" , "Hmong");
      domain.put( "ig" , "Igbo");
      domain.put( "ga" , "Irish");
      domain.put( "jw" , "Javanese");
      domain.put( "kn" , "Kannada");
      domain.put( "kk" , "Kazakh");
      domain.put( "km" , "Khmer");
      domain.put( "ku" , "Kurdish");
      domain.put( "ky" , "Kyrgyz");
      domain.put( "lo" , "Lao");
      domain.put( "la" , "Latin");
      domain.put( "lb" , "Luxembourgish");
      domain.put( "mk" , "Macedonian");
      domain.put( "ml" , "Malayalam");
      domain.put( "mi" , "Maori");
      domain.put( "mr" , "Marathi");
      domain.put( "mn" , "Mongolian");
      domain.put( "my" , "Burmese");
      domain.put( "ne" , "Nepali");
      domain.put( "ny" , "Nyanja");
      domain.put( "ps" , "Pashto");
      domain.put( "pa" , "Punjabi");
      domain.put( "gd" , "Scottish Gaelic");
      domain.put( "sr" , "Serbian");
      domain.put( "st" , "Sesotho");
      domain.put( "sn" , "Shona");
      domain.put( "sd" , "Sindhi");
      domain.put( "si" , "Sinhala");
      domain.put( "su" , "Sundanese");
      domain.put( "sw" , "Swahili");
      domain.put( "tl" , "Tagalog");
      domain.put( "tg" , "Tajik");
      domain.put( "uz" , "Uzbek");
      domain.put( "xh" , "Xhosa");
      domain.put( "yi" , "Yiddish");
      domain.put( "yo" , "Yoruba");
      domain.put( "zu" , "Zulu");
      domain.put( "ht" , "Haitian");
   }

   /**
    * The key must not be null, because trim is called on it. For example, getDescription(null, "
    * en ") trims the key to "en" and returns "English".
    */
   public static String getDescription( HttpContext httpContext ,
                                        String key )
   {
      if( domain.containsKey(key.trim()) )
      {
         if( httpContext != null )
         {
            // The stored name, not the code, is handed to getMessage, so with a context the result
            // is whatever getMessage returns for that name.
            return httpContext.getMessage( (String) domain.get(key.trim()));
         }
         else
         {
            return (String) domain.get(key.trim());
         }
      }
      else
      {
         // Unknown codes, including codes that differ only in case such as "EN", give an empty
         // string rather than null.
         return "";
      }
   }

   /**
    * A new collection is built on each call, so callers can change it without touching the map.
    * The empty code comes first, followed by "af", "am" and "ar".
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
