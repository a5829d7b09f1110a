package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * 登录
 */
data class LoginRequest(
    /**
     * 类型，包含[TYPE_APPLE] [TYPE_MOBILE] [TYPE_QQ] [TYPE_SMS] [TYPE_VISITOR] [TYPE_WECHAT] [TYPE_WEIBO]
     */
    @field:JsonKey("type")
    val type : String,

    /**
     * 登录返回的唯一id
     */
    @field:JsonKey("unionid")
    val id : String,

    /**
     * 生日
     */
    @field:JsonKey("birthday")
    val birthday : String,

    /**
     * 性别
     */
    @field:JsonKey("sex")
    val sex : Int,

    /**
     * 昵称
     */
    @field:JsonKey("nickname")
    val nickname : String,

    /**
     * 图片链接
     */
    @field:JsonKey("photo")
    val photo : String,

    /**
     * 注册设备IMEI
     */
    @field:JsonKey("reg_imei")
    val imei : String,

    /**
     * 激活时间
     */
    @field:JsonKey("activate_time")
    val activate : Long,

    /**
     * 推送id
     */
    @field:JsonKey("push_token")
    val push : String,

    /**
     * 手机号
     */
    @field:JsonKey("mobile")
    val mobile : String?,

    /**
     * 验证码
     */
    @field:JsonKey("smscode")
    val code : String?,

    /**
     * 设备系统
     */
    @field:JsonKey("reg_system")
    val os : Int = 2,

    /**
     * 时间戳
     */
    @field:JsonKey("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request() {
    /**
     * Allowed values for type. The field stays a plain String, so nothing checks it against these.
     * Mobile and smscode may be null; reg_system defaults to 2, as in ActivateRequest, and the
     * timestamp to milliseconds at construction.
     */
    companion object {
        const val TYPE_VISITOR = "visitor"
        const val TYPE_SMS = "sms"
        const val TYPE_MOBILE = "mobile"
        const val TYPE_WEIBO = "weibo"
        const val TYPE_QQ = "qq"
        const val TYPE_WECHAT = "wechat"
        const val TYPE_APPLE = "apple"
    }
}
