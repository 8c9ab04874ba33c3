// Stand-in for the host's application object, with its table layout factory: layouts registered
// by name and created by name.
package com.artech.application;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.artech.usercontrols.UcFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyApplication extends Application
{
   private final TableLayoutFactory tableLayoutFactory = new TableLayoutFactory();

   public TableLayoutFactory getTableLayoutFactory()
   {
      return tableLayoutFactory;
   }

   public static class TableLayoutFactory
   {
      private final Map<String, Class<?>> layouts = new LinkedHashMap<>();

      public void addControl(String name, Class<?> layoutClass)
      {
         layouts.put(name, layoutClass);
      }

      public Map<String, Class<?>> getControls()
      {
         return layouts;
      }

      /** A new layout of the class registered under name, or null when the name is unknown. */
      public View createLayout(Context context, String name)
      {
         Class<?> layoutClass = layouts.get(name);
         return layoutClass == null ? null : UcFactory.newView(layoutClass, context);
      }
   }
}
