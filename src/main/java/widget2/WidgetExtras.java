/*
 * Holds the keys used to put and read widget-related values in Intent extras. They cover which
 * main, analysis, widget-settings or theme page to open; which plan, widget, quadrant or provider
 * is involved; focus session details; and editor-opening flags. Each key is a plain string, and a
 * reader using a different value simply finds no extra, so both sides must share these constants.
 */
package widget2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Intent Extras keys
 */
@StabilityInferred(parameters = 1)
public final class WidgetExtras {
//    region Provider交互
    /** 在MainActivity中的页面位置 */
    @NotNull
    public static final String EXTRA_INDEX_OF_MAIN_PAGE = "extras_index_of_main_page";

    /** 计划item唯一id */
    @NotNull
    public static final String EXTRA_PLAN_ID = "extras_plan_id";

    /** 唯一标识widget */
    @NotNull
    public static final String EXTRA_WIDGET_TAG = "extras_widget_tag";

    /** 四象限类型 */
    @NotNull
    public static final String EXTRA_QUADRANT_TYPE = "extras_quadrant_type";

    /**
     * Changing this string breaks any reader still built against the old value, since Intent
     * lookups match keys exactly.
     */
    @NotNull
    public static final String EXTRA_PROVIDER_CLASS_NAME = "extras_provider_class_name";

    /** 从Widget跳转时数据分析页面位置 */
    @NotNull
    public static final String EXTRA_INDEX_OF_ANALYSIS_PAGE = "extras_index_of_analysis_page";

    /** 从Widget跳转时设置中Widget分组中的位置 */
    @NotNull
    public static final String EXTRA_INDEX_OF_WIDGET_PAGE = "extras_index_of_widget_page";

    /** 从Widget跳转时商店中主题页位置 */
    @NotNull
    public static final String EXTRA_INDEX_OF_THEME_PAGE = "extras_index_of_theme_page";

    /** 从Widget跳转时沉浸式专注类型 */
    @NotNull
    public static final String EXTRA_FOCUS_TYPE = "extras_focus_type";

    /** 从Widget跳转时沉浸式专注内容 */
    @NotNull
    public static final String EXTRA_FOCUS_CONTENT = "extras_focus_content";

    /** 从Widget跳转时沉浸式专注时长 */
    @NotNull
    public static final String EXTRA_FOCUS_DURATION = "extras_focus_duration";

    /** 从Widget跳转时打开主页plan页面加号添加计划 */
    @NotNull
    public static final String EXTRA_OPEN_PLAN_EDITOR = "extras_open_plan_editor";

    /** 从Widget跳转时打开AI创建页面 */
    @NotNull
    public static final String EXTRA_OPEN_AI_PLAN_EDITOR = "extras_open_ai_plan_editor";
//    endregion

    public static final int STABLE = 0;

    /**
     * Stateless shared instance; all keys are static and inlined at compile time.
     */
    @NotNull
    public static final WidgetExtras INSTANCE = new WidgetExtras();
}
