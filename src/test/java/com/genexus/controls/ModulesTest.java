/*
 * Checks that the wheel and flex-grid modules, once initialized, make UcFactory and the
 * application's table layout factory build the expected view class for each registered name.
 */
package com.genexus.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;

import com.artech.application.MyApplication;
import com.artech.usercontrols.UcFactory;
import com.genexus.controls.flexgrid.FlexGridModule;
import com.genexus.controls.flexgrid.FlexGridView;
import com.genexus.controls.flexgrid.GxFlexLayout;
import com.genexus.controls.flexgrid.GxRootFlexLayout;
import com.genexus.controls.wheels.GxMultiWheelPicker;
import com.genexus.controls.wheels.GxWheelControl;
import com.genexus.controls.wheels.measures.GxMeasuresControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ModulesTest
{
   private static Context context()
   {
      // Each call builds and sets up a new Robolectric activity, so every control is created with
      // an activity context rather than with the application.
      return Robolectric.buildActivity(Activity.class).setup().get();
   }

   @Test
   public void wheelsModuleRegistersItsThreeControls()
   {
      // Registration is given the application object, while the controls are created afterwards by
      // name with separate activity contexts.
      new WheelsModule().initialize(org.robolectric.RuntimeEnvironment.getApplication());
      assertEquals(GxWheelControl.class, UcFactory.createControl(context(), "SDWheel").getClass());
      assertEquals(GxMultiWheelPicker.class, UcFactory.createControl(context(), "SDMultiWheel").getClass());
      assertEquals(GxMeasuresControl.class, UcFactory.createControl(context(), "SDPhysicalMeasure").getClass());
   }

   @Test
   public void flexGridModuleRegistersTheGridAndTheLayouts()
   {
      // The cast is needed because getTableLayoutFactory is reached through MyApplication.
      MyApplication application = (MyApplication) org.robolectric.RuntimeEnvironment.getApplication();
      new FlexGridModule().initialize(application);
      assertEquals(FlexGridView.class, UcFactory.createControl(context(), "SDFlexGrid").getClass());
      assertEquals(GxFlexLayout.class, application.getTableLayoutFactory().createLayout(context(), "Flex").getClass());
      assertEquals(GxRootFlexLayout.class, application.getTableLayoutFactory().createLayout(context(), "RootFlex").getClass());
      // Passing an activity context instead of the application is expected to fail with
      // ClassCastException.
      assertThrows(ClassCastException.class, () -> new FlexGridModule().initialize(context()));
   }
}
