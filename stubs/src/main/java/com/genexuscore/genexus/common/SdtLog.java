// Stand-in for the host's log: debug lines go to standard error.
package com.genexuscore.genexus.common;

import com.genexus.ModelContext;

public class SdtLog
{
   public SdtLog(int remoteHandle, ModelContext context)
   {
   }

   public void debug(String message, String topic)
   {
      System.err.println("[" + topic + "] " + message);
   }
}
