// Stand-in for the client runtime's procedure base: it holds the remote handle, the model context
// and that context's HTTP context for the generated procedures.
package com.genexus;

import com.genexus.internet.HttpContext;

public abstract class GXProcedure
{
   protected int remoteHandle;
   protected ModelContext context;
   protected HttpContext httpContext;

   public GXProcedure(int remoteHandle, ModelContext context, String location)
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      this.httpContext = context.getHttpContext();
   }

   public abstract void initialize();

   protected abstract void cleanup();

   /** The host keeps running after a procedure ends, so there is nothing to release here. */
   protected void exitApplication()
   {
   }
}
