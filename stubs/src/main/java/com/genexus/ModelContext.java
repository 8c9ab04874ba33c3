// Stand-in for the client runtime's model context: the shared globals and the HTTP context that
// procedures and SDTs pass on.
package com.genexus;

import com.genexus.internet.HttpContext;

public class ModelContext
{
   public static class Globals
   {
      public String sSOAPErrMsg = "";
   }

   public final Globals globals = new Globals();
   private final HttpContext httpContext = new HttpContext();

   public ModelContext(Class<?> owner)
   {
   }

   public HttpContext getHttpContext()
   {
      return httpContext;
   }
}
