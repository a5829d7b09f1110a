package app.exposure

import com.bytedance.applog.exposure.IExposureConfig
import org.json.JSONObject

/**
 * 埋点-视图曝光 数据
 */
data class ViewExposureData<Config : IExposureConfig>(
        val eventName: String? = null,
        val properties: JSONObject? = null,
        var config: Config? = null
) {
}
