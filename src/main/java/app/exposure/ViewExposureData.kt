package app.exposure

import org.json.JSONObject

/**
 * 埋点-视图曝光 数据
 */
data class ViewExposureData<Config : BaseResponse>(
        val eventName: String? = null,
        val properties: JSONObject? = null,
        var config: Config? = null
) {
}
