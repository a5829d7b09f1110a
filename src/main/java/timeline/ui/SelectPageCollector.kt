/*
 * Logs each selected page number under the timeline tag and forwards it to the action callback as
 * a SelectPage action.
 */
package timeline.ui

import app.log.LogUtils

internal class SelectPageCollector(
    private val onAction: (TimelineAction) -> Unit,
) {
    operator fun invoke(page: Int) {
        LogUtils.logVerboseWithTag("INAN_TIMELINE", "SelectPage=$page")
        onAction(TimelineAction.SelectPage(page))
    }
}
