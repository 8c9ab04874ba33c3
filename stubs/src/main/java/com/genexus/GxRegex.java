// Stand-in for the client runtime's regular expressions, on java.util.regex.
package com.genexus;

import java.util.regex.Pattern;

public final class GxRegex
{
   public static String Replace(String input, String regex, String replacement)
   {
      return Pattern.compile(regex).matcher(input).replaceAll(replacement);
   }

   public static boolean IsMatch(String input, String regex)
   {
      return Pattern.compile(regex).matcher(input).find();
   }
}
