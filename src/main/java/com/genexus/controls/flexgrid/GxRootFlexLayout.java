package com.genexus.controls.flexgrid;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The "RootFlex" table layout: the outermost flex layout of a screen.
 */
public class GxRootFlexLayout extends LinearLayout
{
   public GxRootFlexLayout(Context context)
   {
      super(context);
   }
}
