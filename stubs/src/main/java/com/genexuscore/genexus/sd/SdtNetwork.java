// Stand-in for the host's network settings: the application server URL comes from the system
// property app.server.url (default http://localhost:8080).
package com.genexuscore.genexus.sd;

import com.genexus.ModelContext;

public class SdtNetwork
{
   public SdtNetwork(int remoteHandle, ModelContext context)
   {
   }

   public String getgxTv_SdtNetwork_Applicationserverurl()
   {
      return System.getProperty("app.server.url", "http://localhost:8080");
   }
}
