// Stand-in for the client runtime's HTTP context. Its message lookup has no translations here, so
// a text comes back as it is.
package com.genexus.internet;

public class HttpContext
{
   public String getMessage(String text)
   {
      return text;
   }

   public String getMessage(String text, String parameter)
   {
      return getMessage(text);
   }
}
