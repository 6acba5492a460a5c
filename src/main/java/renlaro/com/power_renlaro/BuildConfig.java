package renlaro.com.power_renlaro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "renlaro.com.power_renlaro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "7.0.7";
}
