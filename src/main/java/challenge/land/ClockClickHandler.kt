/*
 * Decides what a click does from times, counts and an event code fixed at construction: a toast
 * when the current time lies outside the start–end window, otherwise one of the supplied
 * callbacks.
 */
package challenge.land

import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import java.util.Calendar
import app.calendar.getHourOfDay
import app.calendar.getMinute
import kotlin.jvm.internal.Ref

class ClockClickHandler(
    private val enabled: Ref.BooleanRef,
    private val nowMillis: Long,
    private val startMillis: Long,
    private val endMillis: Long,
    private val isEventEnded: Boolean,
    private val onFallback: () -> Unit,
    private val joinedCount: Int,
    private val limit: Int,
    private val eventCode: String,
    private val onAddExperience: () -> Unit,
    private val onOpenApp: () -> Unit,
    private val onOpenLink: () -> Unit,
    private val onFinishFocus: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // Read at click time through the shared reference, so the owner can disable clicks without
        // building a new handler.
        if (!enabled.element) return
        // Both bounds are inclusive: a time equal to startMillis or endMillis passes both checks.
        if (nowMillis < startMillis) {
            val cal = Calendar.getInstance().apply {
                timeInMillis = startMillis
            }
            // Two zero-padded fields joined by a colon, e.g. 9 and 5 give "09:05".
            val timeToast = String.format(
                "%02d:%02d",
                cal.getHourOfDay(),
                cal.getMinute()
            )
            ToastUtils.showLong(R.string.challenge_join_time_not_start, timeToast)
            return
        }
        if (nowMillis > endMillis) {
            ToastUtils.showLong(R.string.challenge_join_time_end)
            return
        }
        if (!isEventEnded) {
            if (joinedCount < limit) {
                // Unknown codes do nothing, while a reached limit or an ended event runs
                // onFallback instead.
                when (eventCode) {
                    "add_experience" -> onAddExperience()
                    "open_app" -> onOpenApp()
                    "open_link" -> onOpenLink()
                    "finish_focus" -> onFinishFocus()
                    "no_event" -> onFallback()
                    else -> { }
                }
            } else {
                onFallback()
            }
        } else {
            onFallback()
        }
    }
}
