/*
 * Describes the home index payload as Gson-mapped data classes, where each @SerializedName binds a
 * snake_case JSON key to a Kotlin property. Renaming a property is harmless, but editing a key
 * string silently stops that value from being read. IndexResponse extends BaseResponse and nests
 * Config, the latest Version, the splash data and a VipProduct. Config holds server-driven
 * switches, limits and links, and its comments give 0 as off and 1 as on for flags such as
 * visitorLogin and isVipAgree. Several values, such as homeFloatJson and vipRepeatTypes, arrive as
 * plain strings that callers must parse themselves. The classes hold no logic or shared state, so
 * equality and copy come only from the generated data-class members.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.splash.Splash
import com.valmevik.todolist.network.entities.responses.VipProduct

/**
 * 首页基础信息
 */
data class IndexResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("config")
    val config: Config?,
    @SerializedName("popup_product")
    val popupProduct: VipProduct?,
    @SerializedName("is_verfly")
    val verify: Boolean,
    @SerializedName("last") //最近更新的版本信息
    val version: Version?,
    @SerializedName("launch_screen")
    val splash: Splash?,
    @SerializedName("new_user_launch_screen")
    val newUserLaunchScreen: List<String>?,
) : BaseResponse() {
    /**
     * 配置信息
     */
    data class Config(
        @SerializedName("contact_us_qq")
        val contactUsQq: String?,
        @SerializedName("version")
        val version: String?,
        @SerializedName("daily_activity_id")
        val dailyActivityId: String?,
        @SerializedName("signin_activity_id")
        val signinActivityId: String?,
        @SerializedName("share_qrcode_img")
        val shareQrcodeImg: String?,
        @SerializedName("popup_activity_id")
        val popupActivityId: String?,
        @SerializedName("start_app_login")
        val startAppLogin: String?,
        @SerializedName("force_login")
        val forceLogin: String?,
        //小红书链接
        @SerializedName("xiaohongshu_link")
        val xiaohongshuLink: String?,
        @SerializedName("focus_tips_word")
        val focusTipWords: String?,
        @SerializedName("outer_host_list")
        val outer_host_list: String?,
        //会员能挑战的任务数量
        @SerializedName("vip_challenge_num")
        val vipChallengeNum: Int? = 0,
        //用户能挑战的任务数量
        @SerializedName("user_challenge_num")
        val userChallengeNum: Int? = 0,
        @SerializedName("plan_maxnum")
        val planMaxNum: Int? = 0,
        @SerializedName("plan_categories")
        val planCategories: Int? = 0,

        /**
         * 重复次数
         */
        @SerializedName("vip_repeat")
        val vipRepeat: Int? = 0,
        /**
         *闹钟提醒
         */
        @SerializedName("vip_reminder")
        val vipReminder: Int? = 0,
        /**
         * 附件
         */
        @SerializedName("vip_affix")
        val vipAffix: Int? = 0,
        /**
         * 附件任务示例
         */
        @SerializedName("vip_affix_url")
        val vipAffixUrl: String? = "",
        /**
         * 新人弹框
         * 计划和任务共用
         */
        @SerializedName("vip_popup")
        val vipPopup: Int? = 0,
        /**
         * 弹框打开剩余次数
         */
        @SerializedName("vip_popup_opens")
        val vipPopupOpens: Int? = 0,
        /**
         * 安装后天数
         */
        @SerializedName("vip_popup_days")
        val vipPopupDays: Int? = 0,
        /**
         * 弹框间隔时间（单位小时）
         */
        @SerializedName("vip_popup_duration")
        val vipPopupDuration: Int? = 0,
        /**
         * 支付后的下一个界面的弹窗的时间
         */
        @SerializedName("vip_discount2_duration")
        val vipDiscount2Duration: String,
        /**
         * 关闭当前弹窗的时长
         */
        @SerializedName("vip_introduce_duration")
        val vipIntroduceDuration: String,
        /**
         * 存入商品数据
         */
        @SerializedName("vip_discount2_amount")
        val vipDiscount2Amount: String,
        /**
         * 未付款商品数据
         */
        @SerializedName("vip_discount2_unpaid") // 未支付优惠数据 影响计划相关的支付
        val vipDiscount2Unpaid: String,//未支付优惠数据 影响计划相关的支付
        /**
         * 游客模式登录是否开启
         */
        @SerializedName("visitor_login")
        val visitorLogin: String?,//0：关闭 1:开启
        /**
         * 重新登录弹用户协议弹框
         */
        @SerializedName("is_vip_agre") // 0关闭 1开启
        val isVipAgree: Int? = 0,
        /**
         * 配置支付
         */

        @SerializedName("vip_pay_way") // alipay / wechat
        val vipPayWay: String? = null,

        @SerializedName("home_float")
        val homeFloatJson: String? = null,

        @SerializedName("publicize_parter")
        val publicizeParter: String? = null,
        /**
         * 计时提醒
         * 计划和任务共用
         */

        /**
         * 弹框开关
         */
        @SerializedName("plan_vip_popup")
        val planVipPopup: Int? = 0,
        /**
         * 弹框打开剩余次数
         */
        @SerializedName("plan_vip_popup_opens")
        val planVipPopupOpens: Int? = 0,
        /**
         * 当前最多可以开启个数
         */
        @SerializedName("plan_vip_num")
        val planVipNum: Int? = 0,
        /**
         * 更换浅色 时 休眠时间 内不可更换和编辑
         */
        @SerializedName("plan_vip_sleep")
        val planVipSleep: String?,
        /**
         * 每日重复显示控制哪些类型
         * 计划和任务共用
         * 格式为【'D','W','FW','M'，'Y','R','R1','R2','R3','R4','T','R7'】
         */
        @SerializedName("vip_repeat_types")
        val vipRepeatTypes: String,
        /**
         * 支付VIP 成功后.进入主页后 更换星空代办重置为默认黑色时间
         */
        @SerializedName("vip_countdown_reset")
        val vipCountdownReset: String?,

        /**
         * 在线客服链接
         */
        @SerializedName("online_service_url")
        val onlineServiceUrl: String?,
        /**
         * 新用户qa
         *  字段控制根据geetest返回的validate进行新老用户判断,0老用户 1新用户,如果新用户进新手引导
         */
        @SerializedName("new_user_qa")
        val newUserQa: Int,
        /**
         * 宠物启航时每日问候内容
         */
        @SerializedName("pet_start_greet")
        val petStartGreet : String?,
        /**
         * 日历提醒设置教程链接
         */
        @SerializedName("calendar_tutorial_url")
        val calendarTutorialUrl: String? = null,
    ) {
        // Gives one spelling for the two payment channels that the key comment on vipPayWay lists,
        // so callers compare against these constants rather than typing literals. A null
        // vipPayWay, or any other string, matches neither constant, and String equality is
        // case-sensitive, so a value such as "WeChat" would not match WECHAT.
        companion object {
            /**
             * As a const val this is inlined into each caller at compile time, so changing it
             * takes effect in other modules only after they are rebuilt.
             */
            const val WECHAT = "wechat"
            const val ALIPAY = "alipay"
        }
    }

    /**
     * No property of IndexResponse or Config has this type, so Gson fills it only when code parses
     * JSON into HomeFloat directly. Config.homeFloatJson arrives as a plain string rather than as
     * a nested object. Every field is nullable, so a float entry with a missing key still builds,
     * and each consumer must handle an absent icon, link or title. The keys icon, link, mini_icon,
     * popup_img and title must match the JSON exactly, or the matching field stays null.
     */
    data class HomeFloat(
        //图标
        @SerializedName("icon")
        val icon: String?,
        //跳转链接
        @SerializedName("link")
        val link: String?,
        //mini图标
        @SerializedName("mini_icon")
        val miniIcon: String?,
        //弹窗图片
        @SerializedName("popup_img")
        val popupImg: String?,
        //标题
        @SerializedName("title")
        val title: String?
    )

    /**
     * Kept only under the deprecation mark, because the popupProduct property of IndexResponse is
     * typed VipProduct and so Gson never builds this class from the index payload. Its state flags
     * (isAgreement, isPay, isHot) are Int rather than Boolean. Its prices are Float, so a value
     * such as 19.9 is held as the nearest binary float rather than exactly. All properties are
     * non-null types even though they are filled from JSON.
     */
    @Deprecated("use VipProduct instead")
    data class PopupProduct(
        @SerializedName("id")
        val id: Int,
        @SerializedName("apple_pid")
        val applePid: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("market_price")
        val marketPrice: Float,
        @SerializedName("sale_price")
        val salePrice: Float,
        @SerializedName("vip_days")
        val vipDays: Int,
        @SerializedName("tag_text")
        val tagText: String,
        @SerializedName("tag_img")
        val tagImg: String,
        @SerializedName("is_agreement")
        val isAgreement: Int,
        @SerializedName("agreement_amount")
        val agreementAmount: Float,
        @SerializedName("is_pay")
        val isPay: Int,
        @SerializedName("is_hot")
        val isHot: Int,
        @SerializedName("item_tpl")
        val itemTpl: Int
    )

    /**
     * version信息
     */
    data class Version(
        @SerializedName("version_code")
        val versionCode: Int,
        @SerializedName("version_name")
        val versionName: String?,
        @SerializedName("downloadurl")
        val downloadUrl: String?,
        @SerializedName("force_update")
        val forceUpdate: Int,
        @SerializedName("description")
        val description: String?,
        @SerializedName("force_update_title")
        val forceUpdateTitle: String?,
        @SerializedName("channel_isverfly")
        val channelIsVerify: Boolean
    )
}
