package com.genexus.controls.wheels;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * The "SDWheel" user control: one wheel of values.
 */
public class GxWheelControl extends NumberPicker
{
   public GxWheelControl(Context context)
   {
      super(context);
   }
}
