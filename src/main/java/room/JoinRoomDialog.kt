package room

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.Result
import app.ext.showDialogSafely
import app.focus.room.JoinFocusRoomUseCase
import app.log.LogUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Asks for a focus room number and joins that room. The room page itself opens when the server
 * confirms the join (the "focus_room_join" message), as for a rejoin at start-up.
 */
class JoinRoomDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.focus_room_label_room_no)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.focus_room_join)
            .setView(input)
            .setNegativeButton(R.string.focus_room_input_number_cancel, null)
            .setPositiveButton(R.string.focus_room_input_number_confirm) { _, _ ->
                // A blank or non-numeric entry joins nothing.
                input.text.toString().trim().toIntOrNull()?.let { joinRoom(it) }
            }
            .create()
    }

    private fun joinRoom(roomNo: Int) {
        // The activity outlives this dialog, which is dismissed right after the click.
        val activity = activity ?: return
        val joinFocusRoom =
            EntryPoints.get(App.instance, JoinRoomEntryPoint::class.java).joinFocusRoomUseCase()
        activity.lifecycleScope.launch {
            val result = joinFocusRoom(JoinFocusRoomUseCase.Param(roomNo))
            if (result is Result.Error) {
                LogUtils.logErrorWithTag("INAN_FOCUS_ROOM", "JoinRoomDialog join $roomNo failed", result.error)
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager) = JoinRoomDialog().showDialogSafely(fm)
    }
}
