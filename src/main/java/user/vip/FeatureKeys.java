/*
 * Central list of string keys, one for each paid feature, limit or upsell entry point. They are
 * kept as compile-time constants, so every use site inlines the literal and changing a value needs
 * those callers recompiled. The readable values are themselves the keys. Each constant name
 * mirrors its value, and the first segment of a value, before the first underscore, groups it by
 * kind.
 */
package user.vip;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class FeatureKeys {
    /**
     * Values with the 常驻 prefix make up the RESIDENT_ group. The new-plan and edit-plan entries
     * each come as a repeat and reminder pair, so each screen's option has its own key.
     */
    @NonNull
    public static final String RESIDENT_BOTTOM_TAB_PAY_ICON = "常驻_底部tab_付费icon";
    @NonNull
    public static final String RESIDENT_NEW_PLAN_REPEAT = "常驻_新计划_重复";
    @NonNull
    public static final String RESIDENT_NEW_PLAN_REMINDER = "常驻_新计划_提醒";
    @NonNull
    public static final String RESIDENT_EDIT_PLAN_REPEAT = "常驻_编辑计划_重复";
    @NonNull
    public static final String RESIDENT_EDIT_PLAN_REMINDER = "常驻_编辑计划_提醒";
    /**
     * The 功能 prefix covers this default key as well as all UNLOCK_ and LIMIT_ constants.
     */
    @NonNull
    public static final String FEATURE_DEFAULT_UNSET = "功能_默认_未设定";
    @NonNull
    public static final String UNLOCK_GOAL = "功能_功能解锁_目标";
    @NonNull
    public static final String UNLOCK_SUB_PLAN_COUNT = "功能_功能解锁_子计划数量";
    @NonNull
    public static final String RESIDENT_UNLOCK_REVIEW_TEMPLATE = "常驻_功能解锁_复盘模板";
    @NonNull
    public static final String RESIDENT_DRESS_UP_VIP_FREE_SKIN = "常驻_装扮_会员免费皮肤";
    /**
     * The 活动 prefix marks the EVENT_ keys, which split the plan-completion entry into a reminder
     * variant and a repeat variant.
     */
    @NonNull
    public static final String EVENT_PLAN_DONE_ADD_REMINDER = "活动_计划完成添加_提醒";
    @NonNull
    public static final String EVENT_PLAN_DONE_ADD_REPEAT = "活动_计划完成添加_重复";
    @NonNull
    public static final String UNLOCK_FORGOTTEN_BOX = "功能_功能解锁_遗忘箱";
    @NonNull
    public static final String UNLOCK_PERSISTENT_REMINDER = "功能_功能解锁_持续提醒";
    @NonNull
    public static final String UNLOCK_WECHAT_REMINDER = "功能_功能解锁_微信辅助提醒";
    @NonNull
    public static final String RESIDENT_NEW_USER_CUSTOM_PLAN = "常驻_新用户_定制方案";
    @NonNull
    public static final String EVENT_NEW_USER_SKIN_TRIAL = "活动_新用户_皮肤试用";
    /**
     * Values may mix scripts, as here where the last segment is Latin, so they should be handled
     * as general Unicode strings.
     */
    @NonNull
    public static final String UNLOCK_STANDBY = "功能_功能解锁_standby";
    @NonNull
    public static final String UNLOCK_MULTI_DEVICE_LOGIN = "功能_功能解锁_多设备登录";
    @NonNull
    public static final String UNLOCK_FUN_IMMERSION = "功能_功能解锁_趣味沉浸";
    @NonNull
    public static final String UNLOCK_FORCE_LOCK = "功能_功能解锁_强制锁机";
    @NonNull
    public static final String UNLOCK_PREMIUM_INSPIRATION = "功能_功能解锁_高级灵感补给站";
    @NonNull
    public static final String RESIDENT_ORDER_PAGE_BACK_INTERCEPT = "常驻_下单页面_返回拦截";
    @NonNull
    public static final String UNLOCK_TIMELINE_DRAG_PLAN = "功能_功能解锁_拖拽计划时间轴";
    @NonNull
    public static final String UNLOCK_TIMELINE_LONG_PRESS_ADD = "功能_功能解锁_长按添加计划时间轴";
    @NonNull
    public static final String UNLOCK_TIMELINE_NEW_PLAN = "功能_功能解锁_新计划时间轴";
    @NonNull
    public static final String UNLOCK_TIMELINE_EDIT_PLAN = "功能_功能解锁_编辑计划时间轴";
    @NonNull
    public static final String UNLOCK_MULTIPLE_DAILY_CARDS = "功能_功能解锁_多条日签";
    /**
     * AI-related caps are written as unlock keys with the 功能解锁 middle segment, not as LIMIT_
     * constants.
     */
    @NonNull
    public static final String UNLOCK_AI_CHAT_LIMIT = "功能_功能解锁_AI对话次数上限";
    @NonNull
    public static final String UNLOCK_FOCUS_COUNT_UP = "功能_功能解锁_专注正计时";
    @NonNull
    public static final String UNLOCK_AI_ADD_PLAN_LIMIT = "功能_功能解锁_AI添加计划受限";
    @NonNull
    public static final String UNLOCK_GROUP_FOCUS = "功能_功能解锁_多人专注";
    @NonNull
    public static final String UNLOCK_LOCKER_DISCOUNT = "功能_功能解锁_储物柜购买优惠";
    @NonNull
    public static final String RESIDENT_MINE_VIP_BANNER = "常驻_我的_会员banner";
    @NonNull
    public static final String RESIDENT_DAILY_TASK_VIP_UNLOCK = "常驻_每日任务_VIP任务解锁";
    @NonNull
    public static final String UNLOCK_DAILY_CARD_IMAGE = "功能_功能解锁_日签添加图片";
    @NonNull
    public static final String RESIDENT_PET_GIFT_PACK = "常驻_宠物养成_宠物礼包";
    @NonNull
    public static final String UNLOCK_FOCUS_WHITE_NOISE = "功能_功能解锁_专注白噪音";
    /**
     * The only key with the 老用户 prefix, which matches its OLD_USER_ name.
     */
    @NonNull
    public static final String OLD_USER_QA_VIP_PAGE = "老用户_老用户QA_会员页";
    @NonNull
    public static final String UNLOCK_LANDSCAPE_IMMERSION = "功能_功能解锁_横屏沉浸模式";
    public static final int STABILITY_BITS = 0;
    /**
     * The LIMIT_ keys use a 使用限制 middle segment where the unlock keys use 功能解锁.
     */
    @NonNull
    public static final String LIMIT_DAILY_PLAN_ADD = "功能_使用限制_每日计划添加上限";
    @NonNull
    public static final String LIMIT_DAILY_PLAN_ADD_SECONDARY = "功能_使用限制_每日计划添加上限";
    @NonNull
    public static final String UNLOCK_PLAN_REMINDER_SOUND = "功能_功能解锁_计划提醒声音";
    @NonNull
    public static final String UNLOCK_MORNING_REMINDER_CUSTOM = "功能_功能解锁_早间提醒自定义";
    @NonNull
    public static final String UNLOCK_EVENING_REMINDER_CUSTOM = "功能_功能解锁_晚间提醒自定义";
    @NonNull
    public static final String UNLOCK_EXTENDED_VIEW = "功能_功能解锁_拓展视图";
    @NonNull
    public static final String UNLOCK_15_DAY_BACKUP = "功能_功能解锁_15天备份";
    @NonNull
    public static final String UNLOCK_WIDGET = "功能_功能解锁_小组件";
    @NonNull
    public static final String UNLOCK_SPLASH_SETTINGS = "功能_功能解锁_开屏设置";
    @NonNull
    public static final String UNLOCK_HOME_TOP_STYLE = "功能_功能解锁_首页顶部样式";
    @NonNull
    public static final String UNLOCK_REMINDER_MOOD_CARD = "功能_功能解锁_提醒添加心情日签";
    @NonNull
    public static final String UNLOCK_STATS_DATE_FILTER = "功能_功能解锁_统计功能日期筛选";
    @NonNull
    public static final String UNLOCK_FOCUS_RECORD_EDIT = "功能_功能解锁_专注记录编辑";
    @NonNull
    public static final String UNLOCK_FOCUS_RECORD_ADD = "功能_功能解锁_添加专注记录";
    @NonNull
    public static final String UNLOCK_MAKE_UP_CHECK_IN = "功能_功能解锁_补签";
    @NonNull
    public static final String UNLOCK_DOUBLE_SHRIMP = "功能_功能解锁_双倍虾仁";
    @NonNull
    public static final String RESIDENT_HOME_POPUP = "常驻_做计划_首页弹窗";
    @NonNull
    public static final String RESIDENT_FULLSCREEN_POPUP = "常驻_做计划_全屏弹窗";

    /**
     * Single holder instance. The private constructor below stops any other from being created.
     */
    @NonNull
    public static final FeatureKeys INSTANCE = new FeatureKeys();

    private FeatureKeys() {
    }
}
