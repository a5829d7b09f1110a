/*
 * Shows a level-up dialog that displays the level passed to show and starts its flag animation.
 * Its button runs the caller's callback and then dismisses the dialog. The companion show sets the
 * level and the callback before the dialog is displayed.
 */
package app.challenge

import app.common.nonNullArgument
import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ext.showDialogSafely
import dialog.BaseDialog
import com.valmevik.todolist.databinding.DialogChallengeLevelUpBinding
import widget.ext.setOnClickListenerDebounced
import androidx.fragment.app.FragmentManager

/**
 * 挑战战力升级弹窗
 */
class ChallengeLevelUpDialog : BaseDialog<DialogChallengeLevelUpBinding>(
    DialogChallengeLevelUpBinding::inflate
) {
    /**
     * Assigned by show before display, and read once when the view is created.
     */
    private var level by nonNullArgument(0)
    private var levelUpCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btn.setOnClickListenerDebounced {
            // The callback runs first, so the caller acts before the dialog starts closing.
            levelUpCallback()
            this.dismissSafely()
        }
        binding.level.text = level.toString()

        binding.lottieFlag.playAnimation()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            level: Int,
            callback: () -> Unit
        ) {
            // Both fields are set before showDialogSafely, so they already hold the caller's
            // values when onViewCreated reads them.
            ChallengeLevelUpDialog().apply {
                this.level = level
                this.levelUpCallback = callback
            }.showDialogSafely(fm)
        }
    }
}
