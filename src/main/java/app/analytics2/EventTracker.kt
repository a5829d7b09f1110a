/*
 * Sends each event name and its optional attribute map to UserEventReporter through reportEvent,
 * then reportMap.
 */
package app.analytics2

import app.ui.UserEventReporter

object EventTracker {
    fun trackEvent(event: String, attributes: Map<String, String>? = null) {
        UserEventReporter.reportEvent(event, null, attributes)
        UserEventReporter.reportMap(event, attributes)
    }
}
