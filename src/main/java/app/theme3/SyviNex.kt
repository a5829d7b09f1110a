/*
 * Holds a theme configuration that Gson fills from JSON: colors, tab icons and background images,
 * with each JSON key set by its @SerializedName. Nested objects are built from their own no-arg
 * constructors, which fill child objects with empty instances and leave every String and map null.
 * Gson uses a no-arg constructor when one exists, so a nested object whose key is missing from the
 * JSON is still present with null fields. Only the nested objects get that protection, so readers
 * must still handle a null value for each string and map.
 */
package app.theme3

import com.google.gson.annotations.SerializedName

/**
 * 皮肤配置
 */
data class SyviNex(
    /******************************************************************
     * 颜色设置
     ******************************************************************/
    @SerializedName("colors")
    var colors: Colors,

    /******************************************************************
     * 图标设置
     ******************************************************************/
    @SerializedName("icons")
    var icons: Icons,

    /******************************************************************
     * 日历设置
     ******************************************************************/
    @SerializedName("planed_calendar_drop_down_line")//日历条图
    var planedCalendarDropDownLine: String?,

    /******************************************************************
     * 背景设置
     ******************************************************************/
    @SerializedName("planed_top_background")//屏幕顶部背景
    var planedTopBackground: String?,
    @SerializedName("planed_top_gif")//屏幕顶部gif
    var planedTopGif: String?,
    @SerializedName("dateless_top_background")//无日期顶部
    var datelessTopBackground: String?,
    @SerializedName("mine_bottom_background")//我的底部
    var mineBottomBackground: String?,
    @SerializedName("focus_bottom_background")//专注底部
    var focusBottomBackground: String?,
    @SerializedName("categories_background")//分类
    var categoriesBackground: String?,
    @SerializedName("list_item_background")//列表每项
    var listItemBackground: MutableMap<Int, String>?,
    @SerializedName("quadrant_background")
    var quadrantBackground: MutableMap<Int, String>?,
    @SerializedName("popup_list_background")//弹窗列表每项
    var popupListBackground: MutableMap<Int, String>?,
) {
    //要给其全部的可变属性默认值
    constructor() : this(
        Colors(Colors.Backgrounds(), Colors.Focus()),
        Icons(Icons.MainTabMenu()),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * SyviNex() fills colors and icons with empty instances. When Gson builds through that
     * constructor and a key is absent, they stay non-null. An explicit null in the JSON still
     * overwrites them.
     */
    data class Colors(
        @SerializedName("backgrounds")
        var backgrounds: Backgrounds,

        @SerializedName("focus")
        var focus: Focus?,
    ) {
        //要给其全部的可变属性默认值
        constructor() : this(Backgrounds(), Focus())

        data class Backgrounds(
            @SerializedName("brand_bg_color")
            var planed: String?,

            @SerializedName("todo_bg_color")
            var dateless: String?,

            @SerializedName("widget_bg_color")
            var widget: String?,

            @SerializedName("mine_bg_color")
            var mine: String?,
        ) {
            //要给其全部的可变属性默认值
            constructor() : this(null, null, null, null)
        }

        /**
         * 专注色彩
         */
        data class Focus(
            @SerializedName("focus_bg_color")
            var background: String?,

            @SerializedName("focus_bottom_color")
            var bottom: String?,

            @SerializedName("focus_progress_color")
            var progress: String?,

            @SerializedName("focus_hot_color")
            var dot: String?,
        ) {
            //要给其全部的可变属性默认值
            constructor() : this(null, null, null, null)
        }
    }


    data class Icons(
        var mainTabMenu: MainTabMenu,
    ) {
        //要给其全部的可变属性默认值
        constructor() : this(MainTabMenu())

        /**
         * Each JSON key here matches its property name. Any tab key absent from the JSON stays
         * null from the no-arg constructor, so each tab's icon needs its own null handling.
         */
        data class MainTabMenu(
            @SerializedName("planed")
            var planed: String?,

            @SerializedName("dateless")
            var dateless: String?,

            @SerializedName("add")
            var add: String?,

            @SerializedName("widget")
            var widget: String?,

            @SerializedName("mine")
            var mine: String?,
        ) {
            //要给其全部的可变属性默认值
            constructor() : this(null, null, null, null, null)
        }
    }
}
