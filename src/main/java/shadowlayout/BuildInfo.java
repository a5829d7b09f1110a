/*
 * Compile-time constants that describe a release, non-debug build of the shadowlayout library with
 * no flavor.
 */
package shadowlayout;

public final class BuildInfo {
  public static final boolean debug = false;

  public static final String applicationId = "com.henley.shadowlayout";

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final int versionCode = 3;

  public static final String versionName = "1.0.2";
}
