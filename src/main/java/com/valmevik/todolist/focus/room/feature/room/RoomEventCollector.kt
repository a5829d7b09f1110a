/*
 * Receives effects from a flow and turns each one into a UI or focus-service action. A plain
 * message is shown as a toast. Idle shows an exit tip and leaves the room. Hidden restarts the
 * focus session from the room's current configuration. Dismissed opens the seat-purchase success
 * dialog.
 */
package com.valmevik.todolist.focus.room.feature.room

import android.content.Context
import androidx.compose.runtime.State
import com.valmevik.todolist.R
import app.focus.dialogs.PurchaseRoomSeatSuccessDialog
import app.focus3.FocusType
import app.log.LogUtils
import app.ui.anim.showToast
import challenge.findFragmentActivity
import com.valmevik.todolist.focus.bean.toPomodoro
import focus.hall.RoomState
import focus.hall.ToastEffect
import com.valmevik.todolist.focus.service.FocusServiceConnector
import kotlinx.coroutines.flow.FlowCollector

internal class RoomEventCollector(private val context: Context, private val activity: FocusRoomActivity, private val roomState: State<RoomState>) : FlowCollector<ToastEffect> {

    /**
     * 根据房间事件执行退出或启动逻辑。
     */
    override suspend fun emit(value: ToastEffect) {
        // Each effect type maps to exactly one branch; no effect is stored between emissions.
        when (value) {
            is ToastEffect.ShowToast -> {
                context.showToast(value.message)
            }

            // The toast is shown before exiting so the message is queued while the activity is
            // still active.
            ToastEffect.Idle -> {
                context.showToast(R.string.tips_exit_room)
                FocusRoomActivity.exitRoomEntry(activity)
            }

            ToastEffect.Hidden -> {
                // Only a Success state with a non-null configuration proceeds; otherwise the
                // branch does nothing.
                val room = (FocusRoomActivity.readFocusState(roomState) as? RoomState.Success)?.room
                val focusConfig = room?.configuration
                focusConfig?.let {
                    // Any running session of the matching type is stopped first, so the new start
                    // does not overlap it.
                    when (it.focusType) {
                        is FocusType.Pomodoro -> {
                            FocusServiceConnector.stopFocus("type_pomodoro")
                        }

                        is FocusType.Forward -> {
                            FocusServiceConnector.stopFocus("type_forward")
                        }
                    }
                    // The paused flag is set from autoStart before starting.
                    FocusServiceConnector.setPaused(it.autoStart)
                    val pomodoro = it.toPomodoro()
                    val tag = "INAN_FOCUS_ROOM"
                    LogUtils.logVerboseWithTag(tag, "FocusRoomActivity startPomodoro: $pomodoro")
                    // Starts the service with the pomodoro built from the room configuration.
                    FocusServiceConnector.start(context, pomodoro)
                }
            }

            ToastEffect.Dismissed -> {
                LogUtils.logVerboseWithTag(
                    "INAN_FOCUS_ROOM",
                    "Screen: PurchaseSeatSuccess"
                )
                // Without a fragment activity the dialog is skipped silently.
                val fragmentActivity = context.findFragmentActivity() ?: return
                // Logged only after a host activity was found.
                LogUtils.logVerboseWithTag(
                    "INAN_FOCUS_ROOM",
                    "Screen: PurchaseSeatSuccess2"
                )
                PurchaseRoomSeatSuccessDialog.show(
                    fragmentActivity.supportFragmentManager
                )
            }
        }
    }
}
