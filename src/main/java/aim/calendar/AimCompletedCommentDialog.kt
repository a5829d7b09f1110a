/*
 * Shows a post-completion comment dialog: its content panel springs up from below, the title shows
 * the completed-item count in color, a random sentence appears, and a Lottie animation plays after
 * a short delay. `show` creates the dialog, stores the confirm callback and displays it.
 * `onViewCreated` hides the panel and cover, starts the spring once layout has run, then loads the
 * count in a coroutine tied to the view lifecycle. It wires the buttons and starts the animation
 * in that coroutine. Confirming passes the typed text to the callback and dismisses the dialog.
 */
package aim.calendar

import dialog.BaseDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import app.content2.RandomPicker
import app.content2.findTextIndex
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.ext.invisible
import app.ui.ext.visible
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAimCompletedCommentDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

@AndroidEntryPoint
class AimCompletedCommentDialog :
    Hilt_AimCompletedCommentDialog<DialogAimCompletedCommentDialogBinding>(
        DialogAimCompletedCommentDialogBinding::inflate,
    ) {

    @Inject
    lateinit var sentenceGetter: RandomPicker

    /**
     * Defaults to a no-op, so confirming an instance built without `show` only dismisses it.
     */
    private var confirmCallback: (String) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views stay hidden until the spring has its start offset, so they never appear at
        // their resting place first.
        binding.content.invisible()
        binding.cover.invisible()

        // 动画显示弹窗
        binding.content.post {
            // Posting waits for layout so `height` is measured; with a 600px panel, translationY
            // starts at 600 and settles at 0, sliding the panel up from below.
            val spring = SpringAnimation(binding.content, DynamicAnimation.TRANSLATION_Y, 0F).apply {
                spring.setStiffness(200f)
                spring.setDampingRatio(0.75f)
                setStartValue(binding.content.height * 1F)
            }
            spring.start()
            binding.content.visible()
            binding.cover.visible()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A count of 0 is shown as 1, so the title never reads zero.
            val completedNumber = TodolistDatabase.getCompletedCount().toInt().takeIf { it != 0 } ?: 1
            val title = getString(
                R.string.dialog_aim_completed_comment_title,
                completedNumber,
            )
            // An index of -1 is treated as not found and becomes null, which skips the color span.
            val colorStart = findTextIndex(
                title,
                completedNumber.toString(),
            ).takeIf { it != -1 }
            val colorText = SpannableString(title).apply {
                if (colorStart != null) {
                    // The span covers exactly the digits: count 12 found at index 5 colors
                    // characters 5 to 6 (end 7 exclusive).
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFA2A2")),
                        colorStart,
                        colorStart + completedNumber.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            binding.title.text = colorText
            binding.sentence.text = sentenceGetter.pickRandom()

            // Listeners are set only after the count query returns, so earlier taps do nothing.
            binding.close.setOnClickListenerDebounced {
                dismissSafely()
            }
            binding.confirm.setOnClickListenerDebounced {
                // The typed text is read before dismissing, while the binding is still valid.
                confirmCallback.invoke(binding.edit.text.toString())
                dismissSafely()
            }

            // The animation starts 300 ms after the title is set, so the panel's slide-in is
            // already under way.
            delay(300L)
            binding.lottieTargetDone.also {
                it.visibility = View.VISIBLE
                it.playAnimation()
            }
        }
    }

    companion object {

        fun show(fm: FragmentManager, callback: (String) -> Unit) {
            AimCompletedCommentDialog().apply {
                confirmCallback = callback
            }.showDialogSafely(fm)
        }
    }
}
