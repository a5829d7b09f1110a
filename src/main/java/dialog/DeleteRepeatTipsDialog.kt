/*
 * Asks how a delete applies to a repeating item, offering single, all or part. selectedMode holds
 * the choice, and a check icon marks the matching row. OK plays a save sound, calls the callback
 * for the mode, then dismisses. Close calls cancelCallback and dismisses. All callbacks are
 * nullable, so a missing one is skipped silently while the dialog still closes.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar
import com.valmevik.todolist.databinding.DialogDeleteRepeatTipsBinding
import com.valmevik.todolist.R

class DeleteRepeatTipsDialog :
    BaseDialog<DialogDeleteRepeatTipsBinding>(DialogDeleteRepeatTipsBinding::inflate) {
    // 0 = single, 1 = all, 2 = part
    private var selectedMode = 0
    /**
     * Callers assign these before the user taps OK or close; none is invoked until then.
     */
    var singleCallback: (() -> Unit)? = null
    var allCallback: (() -> Unit)? = null
    var partCallback: ((Long) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    /**
     * The initial icon follows selectedMode. It starts at 0, so a fresh dialog shows single as
     * checked; a view recreated on the same instance keeps the last choice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (selectedMode == 0) {
            binding.single.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
        } else if (selectedMode == 1) {
            binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
        } else if (selectedMode == 2) {
            binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
        }

        // Each handler clears the other two icons and sets its own, so exactly one row shows the
        // check.
        binding.ctnSingle.setOnClickListener {
            binding.single.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
            binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            selectedMode = 0
        }

        // The all choice listens on the all view itself, while single and part listen on their
        // containers.
        binding.all.setOnClickListener {
            binding.single.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
            selectedMode = 1
        }

        binding.ctnPart.setOnClickListener {
            binding.single.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_check, 0)
            selectedMode = 2
        }

        // The sound plays before any callback, even when the callback for the mode is null.
        binding.ok.setOnClickListener {
            SoundEffectManager.playSaveKey()
            // Any mode other than 0 or 1 falls to the part branch. For example, mode 2 calls
            // partCallback(currentMillis).
            when (selectedMode) {
                0 -> singleCallback?.invoke()
                1 -> allCallback?.invoke()
                else -> partCallback?.invoke(TodolistCalendar.currentMillis)
            }
            dismissSafely()
        }

        // Cancelling plays no sound, unlike OK.
        binding.close.setOnClickListener {
            cancelCallback?.invoke()
            dismissSafely()
        }
    }
}
