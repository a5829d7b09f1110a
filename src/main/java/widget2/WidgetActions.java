/*
 * Holds the intent action strings shared between widgets and the app, as compile-time constants
 * inlined into callers. Three actions share one prefix and two use another, so senders and
 * receivers must use the exact same constant. The shared INSTANCE carries no state.
 */
package widget2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Intent Actions for widget communication
 */
@StabilityInferred(parameters = 1)
public final class WidgetActions {
    /** 刷新widget数据 */
    @NotNull
    public static final String ACTION_REFRESH = "app_widget.action.REFRESH";

    /** 跳转到主页VIP页面 */
    @NotNull
    public static final String ACTION_TO_VIP_PAGE = "app_widget.action.TO_VIP_PAGE";

    /** 跳转到主页计划页面  */
    @NotNull
    public static final String ACTION_TO_MAIN_PAGE = "app_widget.action.TO_MAIN_PAGE";

    /** 跳转到沉浸式专注页  */
    @NotNull
    public static final String ACTION_TO_FOCUS_PAGE = "com.valmevik.todolist.TO_FOCUS_PAGE";

    /** 打开收集盒  */
    @NotNull
    public static final String ACTION_OPEN_COLLECTION_BOX = "com.valmevik.todolist.OPEN_COLLECTION_BOX";

    public static final int STABLE = 0;

    @NotNull
    public static final WidgetActions INSTANCE = new WidgetActions();
}
