// Stand-in for the host's client information: an Android device of device type 1.
package com.genexuscore.genexus.client;

import com.genexus.ModelContext;

public class SdtClientInformation
{
   public SdtClientInformation(int remoteHandle, ModelContext context)
   {
   }

   public String getgxTv_SdtClientInformation_Osname()
   {
      return "Android";
   }

   public byte getgxTv_SdtClientInformation_Devicetype()
   {
      return 1;
   }
}
