package com.genexus.controls.wheels.measures;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The "SDPhysicalMeasure" user control: a row of wheels for a physical measure.
 */
public class GxMeasuresControl extends LinearLayout
{
   public GxMeasuresControl(Context context)
   {
      super(context);
   }
}
