package app.analytics3

/**
 * The user and device that reports are sent for (AnalyticsHub.delegate).
 */
interface AnalyticsDelegate {
    val deviceId: String?
    val userId: Long
    val isVip: Boolean
    val channel: String
}
