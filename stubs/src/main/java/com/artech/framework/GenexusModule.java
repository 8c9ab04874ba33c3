// Stand-in for the host's module interface: the host initializes each module at start-up.
package com.artech.framework;

import android.content.Context;

public interface GenexusModule
{
   void initialize(Context context);
}
