/*
 * Defines integer codes for the feature-unlock, usage-limit and plan-setting popups, and maps each
 * code to a pair of analytics event names and a feature title. The codes are plain Int constants
 * in a companion object, and PopupTypeDef tells lint which values an annotated parameter may hold.
 * getPopupEvents and getFeatureTitle are independent, stateless lookups over the same codes.
 * Several codes share a value or an output, so a result cannot always be traced back to one
 * constant.
 */
package app.popup2

import androidx.annotation.IntDef

class PopupTypes {
    /**
     * Lint flags Int values outside this list wherever PopupTypeDef is applied. NONE,
     * SPLASH_SETTING, ADD_FOCUS_RECORD and EDIT_FOCUS_RECORD are not listed, although the lookups
     * below still branch on the last three.
     */
    @IntDef(
        PLAN_LIMIT, EXPAND_VIEW, PLAN_REMIND_SOUND, MORNING_REMIND, LANDSCAPE_MODE, FOCUS_COUNT_UP,
        GROUP_LIMIT, DIARY_IMAGE, DIARY_IMAGE_ALT, FOCUS_WHITE_NOISE, NIGHT_REMIND, WIDGET,
        HOME_TOP_STYLE, REMIND_MOOD_DIARY, DOUBLE_COIN, SYNC, MAKEUP_SIGN, MULTI_DIARY_ALT, MULTI_DIARY,
        NEW_PLAN_REPEAT, EDIT_PLAN_REPEAT, NEW_PLAN_REMIND, EDIT_PLAN_REMIND, EDIT_PLAN_REPEAT_ALT,
        SUB_PLAN_COUNT, STATS_DATE_FILTER, IGNORE_SHORT_SEGMENT
    )
    /**
     * BINARY retention keeps the annotation in class files for tooling, but it cannot be read
     * through reflection at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    @Target(
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.TYPE
    )
    annotation class PopupTypeDef

    companion object {
        /**
         * PLAN_LIMIT and DAILY_PLAN_LIMIT are both 0, so in a when over them the first matching
         * branch wins.
         */
        const val PLAN_LIMIT: Int = 0
        /**
         * -1 is outside the IntDef list and falls to the default branch of both lookups.
         */
        const val NONE: Int = -1
        const val DAILY_PLAN_LIMIT: Int = 0

        // 功能解锁 拓展视图
        const val EXPAND_VIEW: Int = 1

        // 功能解锁 计划提醒声音
        const val PLAN_REMIND_SOUND: Int = 2

        // 功能解锁 早间提醒自定义
        const val MORNING_REMIND: Int = 3

        // 功能解锁 横屏沉浸模式
        const val LANDSCAPE_MODE: Int = 4

        // 功能解锁 专注正计时
        const val FOCUS_COUNT_UP: Int = 5

        // 使用限制 每日计划添加上限
        const val GROUP_LIMIT: Int = 6

        // 功能解锁 日签添加图片
        const val DIARY_IMAGE: Int = 7

        // 功能解锁 日签添加图片
        const val DIARY_IMAGE_ALT: Int = 8

        // 功能解锁 专注白噪音
        const val FOCUS_WHITE_NOISE: Int = 9

        // 功能解锁 晚间提醒自定义
        const val NIGHT_REMIND: Int = 10

        // 功能解锁 小组件
        const val WIDGET: Int = 11

        // 功能解锁 首页顶部样式
        const val HOME_TOP_STYLE: Int = 14

        // 功能解锁 开屏
        const val SPLASH_SETTING: Int = 13

        // 功能解锁 提醒添加心情日签
        const val REMIND_MOOD_DIARY: Int = 15

        // 功能解锁 添加专注记录
        const val ADD_FOCUS_RECORD: Int = 18

        // 功能解锁 专注记录编辑
        const val EDIT_FOCUS_RECORD: Int = 20

        // 功能解锁 双倍虾仁
        const val DOUBLE_COIN: Int = 21

        // 功能解锁 同步
        const val SYNC: Int = 22

        // 功能解锁 补签
        const val MAKEUP_SIGN: Int = 23

        /**
         * Has no branch in either lookup, so it yields empty event names and the default title.
         */
        const val MULTI_DIARY_ALT: Int = 24

        // 功能解锁 多条日签
        const val MULTI_DIARY: Int = 25

        // 常驻 新计划 重复
        const val NEW_PLAN_REPEAT: Int = 26

        // 常驻 编辑计划 重复
        const val EDIT_PLAN_REPEAT: Int = 100

        // 常驻 新计划 提醒
        const val NEW_PLAN_REMIND: Int = 27

        // 常驻 编辑计划 提醒
        const val EDIT_PLAN_REMIND: Int = 101

        /**
         * The codes are not contiguous: the edit variants sit at 100 and 101 while this one is 28,
         * so the values must not be treated as a dense range or as array indexes.
         */
        const val EDIT_PLAN_REPEAT_ALT: Int = 28

        // 功能解锁 子计划数量
        const val SUB_PLAN_COUNT: Int = 29

        // 功能解锁 统计功能日期筛选
        const val STATS_DATE_FILTER: Int = 12

        /**
         * Has an empty branch in getPopupEvents and none in getFeatureTitle, giving empty names
         * and the default title.
         */
        const val IGNORE_SHORT_SEGMENT: Int = 16

        // Show and tap event names of the popup for the given type; empty names when it has none
        fun getPopupEvents(@PopupTypeDef type: Int): Pair<String, String> {
            // Branches with empty bodies leave the when without returning and reach the trailing
            // empty pair. Unlisted codes return the same empty pair from else. For example,
            // EXPAND_VIEW (1) gives "" to "", while WIDGET (11) gives the widgets pair.
            when (type) {
                DAILY_PLAN_LIMIT -> return "order_pop_planlimit_show" to "order_pop_planlimit_go_touch"

                SPLASH_SETTING -> {}
                REMIND_MOOD_DIARY -> {}
                IGNORE_SHORT_SEGMENT -> {}
                HOME_TOP_STYLE -> {}

                // Adding and editing a focus record report the same pair.
                ADD_FOCUS_RECORD, EDIT_FOCUS_RECORD -> return "order_pop_focusedit_show" to
                    "order_popfocusedit_paynow_touch"

                // DOUBLE_COIN (21) and MAKEUP_SIGN (23) share the double-coin pair.
                DOUBLE_COIN, MAKEUP_SIGN -> return "order_pop_doublecoin_show" to
                    "order_pop_doublecoin_paynow_touch"

                DIARY_IMAGE, DIARY_IMAGE_ALT -> return "order_pop_diary_show" to
                    "order_pop_diary_paynow_touch"

                EXPAND_VIEW -> {}
                PLAN_REMIND_SOUND -> return "order_pop_plansound_show" to
                    "order_pop_plansound_go_touch"

                FOCUS_WHITE_NOISE -> return "order_pop_focusnoise_show" to
                    "order_pop_focusnoise_paynow_touch"

                MORNING_REMIND -> return "order_pop_morningremind_show" to
                    "order_pop_morningremind_go_touch"

                NIGHT_REMIND -> return "order_pop_nightremind_show" to
                    "order_pop_nightremind_go_touch"

                STATS_DATE_FILTER -> return "order_pop_statsscreen_show" to
                    "order_pop_statsscreen_paynow_touch"

                FOCUS_COUNT_UP -> return "order_pop_focustiming_show" to
                    "order_pop_focustiming_paynow_touch"

                LANDSCAPE_MODE -> return "order_pop_landscape_show" to
                    "order_pop_landscape_paynow_touch"

                GROUP_LIMIT -> return "order_pop_grouplimit_show" to
                    "order_pop_grouplimit_paynow_touch"

                WIDGET -> return "order_pop_widgets_show" to
                    "order_pop_widgets_paynow_touch"

                // Uses the same names as DIARY_IMAGE, so these popups cannot be told apart by
                // event name.
                MULTI_DIARY -> return "order_pop_diary_show" to
                    "order_pop_diary_paynow_touch"

                SYNC -> return "order_pop_synchronous_show" to
                    "order_pop_synchronous_paynow_touch"

                else -> return "" to ""
            }
            // Reached only from the empty branches above.
            return "" to ""
        }

        // Feature name for the given type
        fun getFeatureTitle(@PopupTypeDef type: Int): String {
            // Unlike getPopupEvents, every branch here returns. Codes without a branch, such as
            // SYNC, MULTI_DIARY_ALT, EDIT_PLAN_REPEAT_ALT, IGNORE_SHORT_SEGMENT and NONE, get the
            // default title.
            when (type) {
                DAILY_PLAN_LIMIT -> return "功能_使用限制_每日计划添加上限"
                MULTI_DIARY -> return "功能_功能解锁_多条日签"
                EXPAND_VIEW -> return "功能_功能解锁_拓展视图"
                EDIT_FOCUS_RECORD -> return "功能_功能解锁_专注记录编辑"
                DOUBLE_COIN -> return "功能_功能解锁_双倍虾仁"
                DIARY_IMAGE -> return "功能_功能解锁_日签添加图片"
                DIARY_IMAGE_ALT -> return "功能_功能解锁_日签添加图片"
                PLAN_REMIND_SOUND -> return "功能_功能解锁_计划提醒声音"
                LANDSCAPE_MODE -> return "功能_功能解锁_横屏沉浸模式"
                STATS_DATE_FILTER -> return "功能_功能解锁_统计功能日期筛选"

                ADD_FOCUS_RECORD -> return "功能_功能解锁_添加专注记录"
                MAKEUP_SIGN -> return "功能_功能解锁_补签"
                SUB_PLAN_COUNT -> return "功能_功能解锁_子计划数量"
                FOCUS_COUNT_UP -> return "功能_功能解锁_专注正计时"
                NEW_PLAN_REPEAT -> return "常驻_新计划_重复"
                NEW_PLAN_REMIND -> return "常驻_新计划_提醒"
                NIGHT_REMIND -> return "功能_功能解锁_晚间提醒自定义"
                WIDGET -> return "功能_功能解锁_小组件"
                MORNING_REMIND -> return "功能_功能解锁_早间提醒自定义"
                SPLASH_SETTING -> return "功能_功能解锁_开屏设置"
                FOCUS_WHITE_NOISE -> return "功能_功能解锁_专注白噪音"
                HOME_TOP_STYLE -> return "功能_功能解锁_首页顶部样式"
                REMIND_MOOD_DIARY -> return "功能_功能解锁_提醒添加心情日签"
                EDIT_PLAN_REPEAT -> return "常驻_编辑计划_重复"
                // GROUP_LIMIT (6) gets the daily-plan-limit title. PLAN_LIMIT is already matched
                // by the DAILY_PLAN_LIMIT branch because both equal 0, with the same result.
                GROUP_LIMIT, PLAN_LIMIT -> return "功能_使用限制_每日计划添加上限"
                EDIT_PLAN_REMIND -> return "常驻_编辑计划_提醒"
                else -> return "功能_默认_未设定"
            }
        }
    }
}
