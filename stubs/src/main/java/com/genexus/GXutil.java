// Stand-in for the client runtime's string, number and date helpers. Positions are 1-based, as
// the generated code expects.
package com.genexus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class GXutil
{
   private static String nn(String s)
   {
      return s == null ? "" : s;
   }

   public static int strcmp(String a, String b)
   {
      return rtrim(a).compareTo(rtrim(b));
   }

   public static boolean strcmp2(String a, String b)
   {
      return nn(a).equals(nn(b));
   }

   public static String trim(String s)
   {
      return nn(s).trim();
   }

   public static String rtrim(String s)
   {
      return nn(s).replaceAll("\\s+$", "");
   }

   public static String ltrim(String s)
   {
      return nn(s).replaceAll("^\\s+", "");
   }

   public static String left(String s, int n)
   {
      s = nn(s);
      return s.substring(0, Math.max(0, Math.min(n, s.length())));
   }

   public static String right(String s, int n)
   {
      s = nn(s);
      return s.substring(s.length() - Math.max(0, Math.min(n, s.length())));
   }

   public static int len(String s)
   {
      return nn(s).length();
   }

   /** From the 1-based position start, length characters; a length of -1 runs to the end. */
   public static String substring(String s, int start, int length)
   {
      s = nn(s);
      int from = Math.min(Math.max(start, 1) - 1, s.length());
      int to = length < 0 ? s.length() : Math.min(s.length(), from + length);
      return s.substring(from, Math.max(from, to));
   }

   /** The character at a 1-based position, or "" outside the text. */
   public static String charAt(String s, int pos)
   {
      s = nn(s);
      return pos >= 1 && pos <= s.length() ? s.substring(pos - 1, pos) : "";
   }

   /** 1-based position of what, searching from position from; 0 when absent. */
   public static int strSearch(String s, String what, int from)
   {
      return nn(s).indexOf(nn(what), Math.max(from, 1) - 1) + 1;
   }

   /** 1-based position of the last what at or before from; -1 searches from the end. */
   public static int strSearchRev(String s, String what, int from)
   {
      s = nn(s);
      return s.lastIndexOf(nn(what), from < 0 ? s.length() : from - 1) + 1;
   }

   public static String strReplace(String s, String from, String to)
   {
      return nn(s).replace(nn(from), nn(to));
   }

   /** Fills the placeholders %1 to %9 in one pass. */
   public static String format(String fmt, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9)
   {
      String[] p = {p1, p2, p3, p4, p5, p6, p7, p8, p9};
      StringBuilder out = new StringBuilder();
      fmt = nn(fmt);
      for (int i = 0; i < fmt.length(); i++)
      {
         char c = fmt.charAt(i);
         if (c == '%' && i + 1 < fmt.length() && fmt.charAt(i + 1) >= '1' && fmt.charAt(i + 1) <= '9')
         {
            out.append(nn(p[fmt.charAt(++i) - '1']));
         }
         else
         {
            out.append(c);
         }
      }
      return out.toString();
   }

   /** The number with dec decimals, padded on the left to len characters. */
   public static String str(long v, int len, int dec)
   {
      return padl(BigDecimal.valueOf(v).setScale(dec).toPlainString(), len, " ");
   }

   /** Like str, but extra decimals are cut off rather than rounded. */
   public static String strNoRound(BigDecimal v, int len, int dec)
   {
      return padl(v.setScale(dec, RoundingMode.DOWN).toPlainString(), len, " ");
   }

   public static String ltrimstr(long v, int len, int dec)
   {
      return ltrim(str(v, len, dec));
   }

   /** The integer part of numeric text; 0 for text that is not a number. */
   public static long lval(String s)
   {
      try
      {
         return new BigDecimal(trim(s)).longValue();
      }
      catch (NumberFormatException e)
      {
         return 0;
      }
   }

   public static boolean notNumeric(String s)
   {
      try
      {
         new BigDecimal(trim(s));
         return false;
      }
      catch (NumberFormatException e)
      {
         return true;
      }
   }

   public static boolean boolval(String s)
   {
      s = trim(s);
      return s.equalsIgnoreCase("true") || s.equals("1");
   }

   public static String booltostr(boolean b)
   {
      return b ? "true" : "false";
   }

   public static String newLine()
   {
      return "\n";
   }

   public static String padl(String s, int len, String fill)
   {
      StringBuilder out = new StringBuilder();
      for (int i = nn(s).length(); i < len; i++)
      {
         out.append(fill);
      }
      return out.append(nn(s)).toString();
   }

   public static String lower(String s)
   {
      return nn(s).toLowerCase();
   }

   public static String upper(String s)
   {
      return nn(s).toUpperCase();
   }

   public static boolean startsWith(String s, String prefix)
   {
      return nn(s).startsWith(nn(prefix));
   }

   public static boolean endsWith(String s, String suffix)
   {
      return nn(s).endsWith(nn(suffix));
   }

   public static boolean contains(String s, String what)
   {
      return nn(s).contains(nn(what));
   }

   public static long byteCount(String s, String charset)
   {
      return nn(s).getBytes(Charset.forName(charset)).length;
   }

   public static String URLEncode(String s)
   {
      return URLEncoder.encode(nn(s), StandardCharsets.UTF_8);
   }

   private static Date parse(String s, String pattern)
   {
      SimpleDateFormat f = new SimpleDateFormat(pattern);
      f.setTimeZone(TimeZone.getTimeZone("UTC"));
      try
      {
         return f.parse(s);
      }
      catch (ParseException e)
      {
         return nullDate();
      }
   }

   /** A REST date, "yyyy-MM-dd"; empty or malformed text gives the null date. */
   public static Date charToDateREST(String s)
   {
      return parse(trim(s), "yyyy-MM-dd");
   }

   /** A REST date-time, "yyyy-MM-ddTHH:mm:ss"; empty or malformed text gives the null date. */
   public static Date charToTimeREST(String s)
   {
      return parse(trim(s).replace(' ', 'T'), "yyyy-MM-dd'T'HH:mm:ss");
   }

   /** The empty date, 0001-01-01 UTC. */
   public static Date nullDate()
   {
      return parse("0001-01-01", "yyyy-MM-dd");
   }

   public static Date resetTime(Date d)
   {
      Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      c.setTime(d);
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      return c.getTime();
   }
}
