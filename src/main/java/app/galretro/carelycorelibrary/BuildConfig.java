package app.galretro.carelycorelibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "app.galretro.carelycorelibrary";
  public static final String BUILD_TYPE = "production";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
