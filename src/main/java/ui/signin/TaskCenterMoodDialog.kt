/*
 * Shows a Compose mood picker for a given date and hands the chosen mood to a caller-supplied
 * callback. show stores the date and callback on a new instance before showing it. onViewCreated
 * renders the content and then posts the reveal, so the compose view appears with an enter
 * animation. The overridden dismissAllowingStateLoss plays an exit animation and waits 300 ms
 * before the real dismissal, and any error from that dismissal is logged and ignored.
 */
package ui.signin

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTaskCenterMoodBinding
import dialog.BaseDialog
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.show

class TaskCenterMoodDialog : BaseDialog<DialogTaskCenterMoodBinding>(DialogTaskCenterMoodBinding::inflate) {
    /**
     * If show never sets the date, it defaults to the time this instance was created.
     */
    private var date by nonNullArgument(System.currentTimeMillis())
    /**
     * Defaults to a no-op, so selecting a mood is harmless when no callback was given.
     */
    private var onMoodSelected: (Int) -> Unit = ::defaultMoodSelected

    override fun getThemeResId(): Int = R.style.Dialog3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            DialogContent(
                modifier = Modifier.fillMaxWidth(),
                millis = date,
                onSelected = ::onMoodClicked,
                onEmptyAction = ::onDismissRequest
            )
        }

        // The post queues initWindow on the root view's message queue, so it runs after
        // onViewCreated returns.
        binding.root.post {
            initWindow()
        }
    }

    /**
     * The callback runs before dismissal starts, so the caller gets the mood even though the close
     * is delayed by the animation.
     */
    private fun onMoodClicked(mood: Int) {
        onMoodSelected.invoke(mood)
        dismissSafely()
    }

    private fun onDismissRequest() {
        dismissSafely()
    }

    private fun initWindow() {
        binding.composeView.show()
        binding.root.playAnimation(R.anim.anim_dialog_mood_enter)
    }

    override fun dismissAllowingStateLoss() {
        // The coroutine runs in the view's lifecycle scope. If the view is destroyed during the
        // delay, the coroutine is cancelled and the real dismissal is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(R.anim.anim_dialog_mood_exit)
            // Let the exit animation play before the dialog goes away.
            delay(300)
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            date: Long,
            callback: (Int) -> Unit,
        ) {
            val dialog = TaskCenterMoodDialog()
            dialog.date = date
            // The callback is assigned straight to the instance field rather than stored as an
            // argument like the date.
            dialog.onMoodSelected = callback
            dialog.showDialogSafely(fm)
        }
    }

    private fun defaultMoodSelected(mood: Int) {}
}
