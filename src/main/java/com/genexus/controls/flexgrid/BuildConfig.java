package com.genexus.controls.flexgrid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.genexus.controls.flexgrid";
  @Deprecated
  public static final String APPLICATION_ID = "com.genexus.controls.flexgrid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final long GIT_TIMESTAMP = 1586901674L;

  public static final String GIT_SHA = "700b1a60";
  public static final boolean DEBUG = false;
}
