// Stand-in for the host's user control factory: it keeps the registered definitions and creates a
// control by its name.
package com.artech.usercontrols;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UcFactory
{
   private static final Map<String, UserControlDefinition> controls = new LinkedHashMap<>();

   public static void addControl(UserControlDefinition definition)
   {
      controls.put(definition.getName(), definition);
   }

   public static Map<String, UserControlDefinition> getControls()
   {
      return controls;
   }

   /** A new control of the class registered under name, or null when the name is unknown. */
   public static View createControl(Context context, String name)
   {
      UserControlDefinition definition = controls.get(name);
      return definition == null ? null : newView(definition.getControlClass(), context);
   }

   /** Builds a view through its (Context) constructor. */
   public static View newView(Class<?> viewClass, Context context)
   {
      try
      {
         return (View) viewClass.getConstructor(Context.class).newInstance(context);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("Cannot create " + viewClass.getName(), e);
      }
   }
}
