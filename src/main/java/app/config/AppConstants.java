/*
 * Holds fixed page and image addresses and a few numeric settings as compile-time constants. Java
 * inlines these into the code that reads them, so changing a value means recompiling that code.
 */
package app.config;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 应用常量配置
 */
@StabilityInferred(parameters = 1)
public final class AppConstants {

    /*───────────────────────────────────────────────────────*
     * 链接和图片地址常量
     *───────────────────────────────────────────────────────*/
    /** 文章查看页面URL */
    @NonNull
    public static final String ARTICLE_VIEW_URL = "https://www.planapp.example/web/apppage/article/view.html?id=97";
    /** Banner图片URL */
    @NonNull
    public static final String BANNER_IMAGE_URL = "https://cdn.planapp.example/attachment/2023/09/04/64f5a8d1b2fbb.png";
    /*───────────────────────────────────────────────────────*
     * 数值常量
     *───────────────────────────────────────────────────────*/
    public static final int DEFAULT_LIMIT = 8;
    public static final int NONE_FLAG = 0;
    /** 最大整数值 */
    public static final int MAX_INT_VALUE = Integer.MAX_VALUE;

    /**
     * Shared instance; every member is static, so it carries no state of its own.
     */
    @NonNull
    public static final AppConstants INSTANCE = new AppConstants();
}
