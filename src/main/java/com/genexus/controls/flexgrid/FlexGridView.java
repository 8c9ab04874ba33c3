package com.genexus.controls.flexgrid;

import android.content.Context;
import android.widget.GridView;

/**
 * The "SDFlexGrid" user control: a grid of items.
 */
public class FlexGridView extends GridView
{
   public FlexGridView(Context context)
   {
      super(context);
   }
}
