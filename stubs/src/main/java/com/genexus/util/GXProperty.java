// Stand-in for the client runtime's key/value pair.
package com.genexus.util;

public class GXProperty
{
   String key = "";
   String value = "";

   public String getKey()
   {
      return key;
   }

   public String getValue()
   {
      return value;
   }
}
