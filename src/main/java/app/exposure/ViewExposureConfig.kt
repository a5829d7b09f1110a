package app.exposure

import com.bytedance.applog.exposure.IExposureConfig
import com.bytedance.applog.exposure.ViewExposureParam

/**
 * 埋点-视图曝光 配置
 */
data class ViewExposureConfig @JvmOverloads constructor(
        val areaRatio: Float? = null,
        val visualDiagnosis: Boolean? = false,
        val stayTriggerTime: Long = 0,
        val exposureCallback: (ViewExposureParam) -> Boolean = { true } //默认总是触发曝光
) : IExposureConfig
