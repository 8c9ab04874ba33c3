package com.genexus.controls.wheels;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The "SDMultiWheel" user control: a row of wheels.
 */
public class GxMultiWheelPicker extends LinearLayout
{
   public GxMultiWheelPicker(Context context)
   {
      super(context);
   }
}
