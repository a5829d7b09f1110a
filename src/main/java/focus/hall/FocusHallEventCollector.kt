/*
 * Turns each ToastEffect from a flow into a toast, a dismissal of the focus hall, a restart of the
 * focus service or a purchase success dialog. When the collector is passed to a flow's collect,
 * emit hands every value to handleEvent, which can also be called directly. The context, dialog
 * host and dismiss callback are fixed at construction. The room is read from the Compose State
 * only when a Hidden effect arrives, so it reflects the state at that moment.
 */
package focus.hall

import android.content.Context
import androidx.compose.runtime.State
import app.focus.FocusPref
import app.focus.dialogs.PurchaseRoomSeatSuccessDialog
import app.focus3.FocusType
import app.log.LogUtils.logVerboseWithTag
import app.ui.UserEventReporter
import app.ui.anim.showToast
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.focus.bean.toPomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import kotlinx.coroutines.flow.FlowCollector

class FocusHallEventCollector<T>(
    private val context: Context,
    private val host: LotteryDialogHost,
    private val onDismiss: () -> Unit,
    private val roomState: State<RoomState>
) : FlowCollector<ToastEffect> {
    override suspend fun emit(value: ToastEffect) { handleEvent(value) }

    suspend fun handleEvent(event: ToastEffect) {
        when(event) {
            is ToastEffect.ShowToast -> {
                context.showToast(event.message)
            }
            // Shows the fixed free-seat string resource, then dismisses the hall through the host
            // and the dismiss callback.
            ToastEffect.Idle -> {
                context.showToast(R.string.focus_room_seat_dialog_free_toast)
                dismissFocusHall(host, onDismiss)
            }
            ToastEffect.Hidden -> {
                // Restart the focus service with the current room's configuration
                val roomState = roomState.currentFocusHallStateOf() as? RoomState.Success
                // Nothing happens unless the state is Success and the room has a configuration.
                roomState?.room?.let { room ->
                    room.configuration?.let { config ->
                        val context = context
                        // Only the two listed focus types map to a service type string; any other
                        // type gives null, and the stop call is skipped.
                        val type = when (config.focusTypeValue) {
                            is FocusType.Pomodoro2 -> "type_pomodoro"
                            is FocusType.Forward -> "type_forward"
                            else -> null
                        }
                        // The running session is stopped before restartFocus starts a new one
                        // built from the same room configuration.
                        type?.let { FocusServiceConnector.stopFocus(type) }
                        FocusServiceConnector.isPaused = config.isAutoStartValue
                        FocusPref.setDialogMusicCheck(config.musicUrlValue)
                        val pomodoro = toPomodoro(config)
                        FocusServiceConnector.restartFocus(context, pomodoro)
                    }
                }
            }
            ToastEffect.Dismissed -> {
                UserEventReporter.reportEvent(
                    "focus_moremode_multiplayer_ready_unlock_finish"
                )
                logVerboseWithTag("INAN_FOCUS_ROOM", "Screen: PurchaseSeatSuccess")
                // If no FragmentActivity can be found from the context, the dialog is not shown,
                // but the event has already been reported and the first log line written.
                findFragmentActivity(context)?.let {
                    logVerboseWithTag("INAN_FOCUS_ROOM", "Screen: PurchaseSeatSuccess2")
                    PurchaseRoomSeatSuccessDialog.show(it.supportFragmentManager)
                }
            }
        }

    }

}
