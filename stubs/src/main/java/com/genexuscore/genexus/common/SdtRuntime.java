// Stand-in for the host's runtime information. This host is the mobile client: environment 2.
package com.genexuscore.genexus.common;

import com.genexus.ModelContext;

public class SdtRuntime
{
   public SdtRuntime(int remoteHandle, ModelContext context)
   {
   }

   public byte getgxTv_SdtRuntime_Environment()
   {
      return 2;
   }
}
