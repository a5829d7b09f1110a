package app.response

import app.settings.FocusSetting
import app.settings.RemindSetting
import app.settings.WxSetting
import com.google.gson.annotations.SerializedName

/**
 * 专注配置
 * @param focusSetting 专注相关配置
 * @param remindSetting 待办相关配置
 * @param wxSetting 微信小程序配置
 * @param timestamp 时间戳
 */
data class DownloadFocusSettingResponse(
    @SerializedName("focus")
    val focusSetting: FocusSetting?,
    @SerializedName("tips")
    val remindSetting: RemindSetting?,
    @SerializedName("mpweixin")
    val wxSetting: WxSetting?,
    @SerializedName("timestamp")
    val timestamp: Long
) : BaseResponse()
