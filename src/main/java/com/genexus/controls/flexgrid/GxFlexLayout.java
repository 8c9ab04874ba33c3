/*
 * A LinearLayout subclass that adds nothing beyond handing its context to the base constructor.
 */
package com.genexus.controls.flexgrid;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The "Flex" table layout.
 */
public class GxFlexLayout extends LinearLayout
{
   public GxFlexLayout(Context context)
   {
      super(context);
   }
}
