/*
 * Posts a batch of events to the ReportsApi service together with user and device details, and
 * reports whether the server answered with HTTP 200.
 */
package analytics.mxm

import android.os.Build
import app.analytics3.AnalyticsHub
import app.network2.ApiServiceBase
import app.network2.AppConfig
import app.telemetry.Request

class ReportsService(clazz: Class<ReportsApi>, private val conf: AppConfig) :
        ApiServiceBase<ReportsApi>(clazz, null, conf) {
    suspend fun onEvent(events: List<Request.Event>): Boolean {
        // With no delegate or no deviceId it returns false before any network call; the version
        // code comes from the AppConfig built in MXMAnalytic.initialize.
        AnalyticsHub.delegate?.let {
            val deviceId = it.deviceId ?: return false
            val userId = it.userId
            val isVip = if (it.isVip) 1 else 0
            val channel = it.channel

            val req = Request(
                    userId = userId,
                    isVip = isVip,
                    channel = channel,
                    versionCode = conf.versionCode.toLong(),
                    source = 2,
                    brand = Build.BRAND,
                    model = Build.MODEL,
                    deviceId = deviceId,
                    events = events
            )

            val res = service.report(req)
            // Any other status code gives false, and an exception from report() is not caught
            // here, so it reaches the caller.
            val responded = res.code == 200

            return responded

        } ?: run {
            return false
        }
    }
}
