package feedback.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.databinding.DialogFeedbackRecordBinding
import com.valmevik.todolist.network.entities.responses.Feedback
import guidance.playAnimation
import hilt.markers.ElementOrigin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

@ElementOrigin
class FeedbackRecordDialog :
    BaseHiltFragment<DialogFeedbackRecordBinding>(DialogFeedbackRecordBinding::inflate) {

    private var feedback: Feedback? by lazyFragmentExtra()

    companion object {
        fun show(fm: FragmentManager, feedback: Feedback) {
            FeedbackRecordDialog().run {
                // Set before showing, so the value is in place when onViewCreated reads it.
                this.feedback = feedback
                showDialogSafely(fm)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.playAnimation(guidance.R.anim.anim_overshooting_alpha)
        // Taps on the backdrop dismiss the dialog.
        binding.root.setOnClickListenerDebounced { dismissSafely() }
        binding.root.setContent {
            // A null feedback leaves the box empty, so a tap only dismisses.
            Box(Modifier.fillMaxWidth()) {
                // The item swallows its own clicks so only taps outside it dismiss the dialog.
                feedback?.let { FeedbackItem(it, { dismissSafely() }, Modifier.noRippleClickable {}) }
            }
        }
    }

    // Plays the exit animation before actually dismissing.
    override fun dismissAllowingStateLoss() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(guidance.R.anim.anim_overshooting_alpha_disappear)
            // The delay is meant to cover the exit animation, so the real dismiss runs only after
            // it ends. The coroutine is tied to the view's lifecycle and is cancelled with it.
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }

}
