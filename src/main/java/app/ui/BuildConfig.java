package app.ui;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valmevik.todolist";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "5.6.2";
    public static final int VERSION_CODE = 562;
}
