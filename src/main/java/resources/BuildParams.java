/*
 * Compile-time constants describing a release build with DEBUG false; callers inline their values.
 */
package resources;

public final class BuildParams {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.zhpan.indicator";

    public static final String BUILD_TYPE = "release";
}
