/*
 * Registers the flex grid user control and then two flexbox table layouts with the application's
 * layout factory during module initialization.
 */
package com.genexus.controls.flexgrid;

import android.content.Context;

import com.artech.application.MyApplication;
import com.artech.framework.GenexusModule;
import com.artech.usercontrols.UcFactory;
import com.artech.usercontrols.UserControlDefinition;

public class FlexGridModule implements GenexusModule {
    @Override
    public void initialize(Context context) {
        UcFactory.addControl(new UserControlDefinition("SDFlexGrid", FlexGridView.class));

        // Flexbox layouts
        MyApplication application = (MyApplication)context;
        // The cast on the line above requires the Context to be a MyApplication; any other Context
        // throws ClassCastException after the grid control is registered but before either layout
        // is.
        application.getTableLayoutFactory().addControl("Flex", GxFlexLayout.class);
        application.getTableLayoutFactory().addControl("RootFlex", GxRootFlexLayout.class);
    }
}
