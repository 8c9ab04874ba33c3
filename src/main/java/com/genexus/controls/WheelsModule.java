/*
 * Registers three user controls with UcFactory when the module is initialized, pairing each
 * control name with the class that implements it; the context argument is not used here.
 */
package com.genexus.controls;

import android.content.Context;

import com.artech.framework.GenexusModule;
import com.artech.usercontrols.UcFactory;
import com.artech.usercontrols.UserControlDefinition;
import com.genexus.controls.wheels.GxMultiWheelPicker;
import com.genexus.controls.wheels.GxWheelControl;
import com.genexus.controls.wheels.measures.GxMeasuresControl;

public class WheelsModule implements GenexusModule {
    @Override
    public void initialize(Context context) {
        // Each definition pairs a control name string with the class registered under that name.
        UcFactory.addControl(new UserControlDefinition("SDWheel", GxWheelControl.class));
        UcFactory.addControl(new UserControlDefinition("SDMultiWheel", GxMultiWheelPicker.class));
        UcFactory.addControl(new UserControlDefinition("SDPhysicalMeasure", GxMeasuresControl.class));
    }
}
