package com.elritra.simikongjianliulanqi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "simikongjianliulanqi.android.gwh.cn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "v1.0";
  public static final boolean DISABLE_FAKE_AD = true;
  public static final int VERSION_CODE = 1;
}
