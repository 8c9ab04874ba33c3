// Stand-in for the client runtime's regular expressions, on java.util.regex. As in the runtime's
// dialect, a "{" that does not open a quantifier such as {3} or {2,5} stands for itself.
package com.genexus;

import java.util.regex.Pattern;

public final class GxRegex
{
   private static final Pattern QUANTIFIER = Pattern.compile("\\{\\d+(,\\d*)?\\}");

   static Pattern compile(String regex)
   {
      StringBuilder java = new StringBuilder();
      boolean inClass = false;
      for (int i = 0; i < regex.length(); i++)
      {
         char c = regex.charAt(i);
         if (c == '\\' && i + 1 < regex.length())
         {
            java.append(c).append(regex.charAt(++i));
            if ((regex.charAt(i) == 'p' || regex.charAt(i) == 'P') && regex.startsWith("{", i + 1))
            {
               int end = regex.indexOf('}', i);
               java.append(regex, i + 1, end + 1);
               i = end;
            }
            continue;
         }
         if (c == '[')
         {
            inClass = true;
         }
         else if (c == ']')
         {
            inClass = false;
         }
         else if (c == '{' && !inClass && !QUANTIFIER.matcher(regex).region(i, regex.length()).lookingAt())
         {
            java.append('\\');
         }
         java.append(c);
      }
      return Pattern.compile(java.toString());
   }

   public static String Replace(String input, String regex, String replacement)
   {
      return compile(regex).matcher(input).replaceAll(replacement);
   }

   public static boolean IsMatch(String input, String regex)
   {
      return compile(regex).matcher(input).find();
   }
}
