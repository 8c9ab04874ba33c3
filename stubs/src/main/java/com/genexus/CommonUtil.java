// Stand-in for the client runtime's common helpers.
package com.genexus;

import java.math.BigDecimal;

public final class CommonUtil
{
   /** Parses text whose decimal separator is decimalSep; anything unparsable gives zero. */
   public static BigDecimal decimalVal(String s, String decimalSep)
   {
      return DecimalUtil.stringToDec(s == null ? "" : s.replace(decimalSep, "."));
   }
}
