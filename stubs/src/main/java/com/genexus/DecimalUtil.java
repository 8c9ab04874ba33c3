// Stand-in for the client runtime's decimal helpers.
package com.genexus;

import java.math.BigDecimal;

public final class DecimalUtil
{
   public static final BigDecimal ZERO = BigDecimal.ZERO;

   /** Parses decimal text; empty or non-numeric text gives zero. */
   public static BigDecimal stringToDec(String s)
   {
      try
      {
         return new BigDecimal(s.trim());
      }
      catch (RuntimeException e)
      {
         return ZERO;
      }
   }

   public static BigDecimal doubleToDec(double d)
   {
      return BigDecimal.valueOf(d);
   }

   public static int compareTo(BigDecimal a, BigDecimal b)
   {
      return a.compareTo(b);
   }
}
