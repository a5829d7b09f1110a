/*
 * Animates the focus screen's layout through its binding: it shows or hides the continues area,
 * swaps the player with the icons panel, and slides the two mode labels. Two flags, continuesShown
 * and iconsShown, let each expand or collapse run only when it changes the state. Both flags start
 * true, so a collapse must come before an expand. collapsePlayer records the progress view's width
 * on first use, and expandPlayer animates back to that cached width. animateLabelOffsets and
 * slideLabels form a pair: the first centres one label and fades the other out, and the second
 * returns both to zero offset.
 */
package app.focus.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Interpolator
import app.focus.FocusesFragment
import app.ext.dpToPx
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentFocusesBinding
import com.valmevik.todolist.focus.service.FocusServiceConnector
import kotlin.math.pow

class FocusesViewAnimator(private val fragment: FocusesFragment, private val binding: FragmentFocusesBinding) {
    /**
     * Guards expandContinues and collapseContinues; it is public, so callers can read or set it.
     */
    var continuesShown= true
    /**
     * True while the icons panel is open; because it starts true, expandPlayer does nothing until
     * collapsePlayer has run.
     */
    private var iconsShown = true

    fun showContinues() {
        // Made visible before the fade so the rise to alpha 1 can be seen.
        binding.continues.visibility = VISIBLE
        binding.continues.animate().alpha(1f).start()
    }

    fun expandContinues() {
        if (continuesShown) return
        continuesShown = true
        // Holds two int ranges under their own keys, from 0 up to the hots_height and
        // duck_panel_height dimensions.
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt(
                KEY_HOTS_ROOT,
                0,
                fragment.resources.getDimensionPixelSize(R.dimen.hots_height)
            ), PropertyValuesHolder.ofInt(
                KEY_DUCK_PANEL,
                0,
                fragment.resources.getDimensionPixelSize(R.dimen.duck_panel_height)
            )
        ).apply {
            addUpdateListener { }
            duration = 500
            interpolator =
                Interpolator(::easeExpandContinues)
            start()
        }
    }

    fun expandPlayer() {
        if (iconsShown) return
        // Set before starting, so a second call made during the animation returns early.
        iconsShown = true
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt(
                KEY_SETTING,
                0,
                76.dpToPx()
            ),
            PropertyValuesHolder.ofInt(
                KEY_PROGRESS_ROOT,
                20.dpToPx().let { extra ->
                    cachedProgressWidth + extra
                }, cachedProgressWidth
            ),
            PropertyValuesHolder.ofInt(
                KEY_IMMERSIVE,
                24.dpToPx(),
                0
            ),
        ).apply {
            addUpdateListener {
                binding.icons.run {
                    // The icons panel grows from 0 to 76dp wide.
                    layoutParams = layoutParams.apply {
                        width = it.getAnimatedValue(KEY_SETTING) as Int
                    }
                }
                binding.progressRoot.applySize(
                    it.getAnimatedValue(KEY_PROGRESS_ROOT) as Int
                )
                // Passing false changes only the height and leaves the container's width as it is.
                binding.immersiveCtn.applySize(
                    it.getAnimatedValue(KEY_IMMERSIVE) as Int,
                    false
                )
            }
            duration = 500
            interpolator = Interpolator(::easeExpandPlayer)
            start()
            // Runs right after start, so the player drops to 1 pixel wide at once while the icons
            // widen over the animation.
            binding.player.run {
                layoutParams = layoutParams.apply {
                    width = 1
                }
            }
            binding.tvFocusMode.visibility= VISIBLE
            binding.modeSelector.visibility= VISIBLE
            // The wheel appears only while the focus service is running; the mode label and
            // selector are shown in both cases.
            binding.wheel.visibility= if (FocusServiceConnector.isRunning()) VISIBLE else GONE
        }
    }

    fun slideLabels() {
        // Returns both labels to zero offset, which undoes animateLabelOffsets; only the label
        // that was faded out there is faded back in.
        if (FocusServiceConnector.isRunning()) {
            // running
            binding.tvPomodoro.animate().setDuration(500).translationX(0f).start()
            // Visibility is restored in the start action because animateLabelOffsets left this
            // label INVISIBLE at alpha 0.
            binding.tvForward.animate().setDuration(500).translationX(0f).alpha(1f).withStartAction{
                binding.tvForward.visibility= VISIBLE
            }.start()
        } else {
            binding.tvPomodoro.animate().setDuration(500).translationX(0f).alpha(1f).withStartAction{
                binding.tvPomodoro.visibility= VISIBLE
            }.start()
            binding.tvForward.animate().setDuration(500).translationX(0f).start()
        }
    }

    fun hideContinues() {
        // Set GONE at once, so the fade is not seen; it leaves alpha at 0 for the next
        // showContinues.
        binding.continues.visibility = GONE
        binding.continues.animate().alpha(0f).start()
    }

    fun collapseContinues() {
        if (!continuesShown) return
        continuesShown = false
        // Mirrors expandContinues: the same two heights run from their dimensions down to 0.
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt(
                KEY_HOTS_ROOT,
                fragment.resources.getDimensionPixelSize(R.dimen.hots_height),
                0
            ), PropertyValuesHolder.ofInt(
                KEY_DUCK_PANEL,
                fragment.resources.getDimensionPixelSize(R.dimen.duck_panel_height),
                0
            )
        ).apply {
            addUpdateListener { }
            duration = 500
            interpolator =
                Interpolator(::easeCollapseContinues)
            start()
        }
    }

    /**
     * 0 means not measured yet; collapsePlayer fills it from progressRoot and never changes it
     * again once it is non-zero.
     */
    private var cachedProgressWidth = 0

    fun collapsePlayer() {
        if (!iconsShown) return
        iconsShown = false
        if (cachedProgressWidth==0) {
            // If the view has not been laid out, its width is 0 and the measurement is tried again
            // on the next collapse.
            cachedProgressWidth = binding.progressRoot.width
        }
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt(
                KEY_SETTING,
                1,
                110.dpToPx()
            ),
            PropertyValuesHolder.ofInt(
                KEY_PROGRESS_ROOT,
                cachedProgressWidth,
                20.dpToPx().let { extra ->
                    cachedProgressWidth + extra
                }
            ),
            PropertyValuesHolder.ofInt(
                KEY_IMMERSIVE,
                0,
                24.dpToPx(),
            ),
        ).apply {
            addUpdateListener {
                binding.player.run {
                    layoutParams = layoutParams.apply {
                        width = it.getAnimatedValue(KEY_SETTING) as Int
                    }
                }
                binding.progressRoot.applySizeOf(
                    it.getAnimatedValue(KEY_PROGRESS_ROOT) as Int
                )
                binding.immersiveCtn.applySizeOf(
                    it.getAnimatedValue(KEY_IMMERSIVE) as Int,
                    false
                )
            }
            duration = 500
            interpolator = Interpolator(::easeCollapsePlayer)
            start()
            // The icons panel is cut to 1 pixel at the start while the player widens.
            binding.icons.run {
                layoutParams = layoutParams.apply {
                    width = 1
                }
            }
            // The mode controls and the wheel are hidden for the collapsed player whatever the
            // service state.
            binding.tvFocusMode.visibility= GONE
            binding.modeSelector.visibility= GONE
            binding.wheel.visibility= GONE
        }
    }

    fun animateLabelOffsets() {
        // Widths are measured from the drawn text rather than the views, so the centring lines up
        // the visible words.
        val pomodoroTextWidth =
            binding.tvPomodoro.paint.measureText(binding.tvPomodoro.text.toString())
        val forwardTextWidth =
            binding.tvForward.paint.measureText(binding.tvForward.text.toString())
        // Half the parent's width, which is its centre x in parent coordinates.
        val parentWidth = (binding.tvPomodoro.parent as View).width.div(2f)
        if (FocusServiceConnector.isRunning()) {
            // running
            val startX = binding.tvPomodoro.run { left + pomodoroTextWidth / 2f }
            val endX = parentWidth
            binding.tvPomodoro.animate().setDuration(500).translationX(endX - startX).start()
            val startX2 =
                binding.tvForward.run { left }
            // tvForward is pushed to just right of the centred pomodoro text and never moves left;
            // continuing the example with its left at 220, 200 + 50 - 220 = 30.
            val highlightLeftForward = (parentWidth + pomodoroTextWidth / 2f - startX2)
                .coerceAtLeast(0f)
            binding.tvForward.animate().setDuration(500).translationX(highlightLeftForward)
                .alpha(
                    0f
                ).withEndAction {
                    // INVISIBLE rather than GONE keeps the label's layout space, so the left
                    // positions used in later offset calculations do not shift.
                    binding.tvForward.visibility= INVISIBLE
                }.start()
        } else {
            val startX2 =
                binding.tvForward.run { left + forwardTextWidth / 2f }
            val endX2 = parentWidth
            val currentX = binding.tvPomodoro.run { left }
            // Puts the pomodoro label's right edge at the left edge of the centred forward text,
            // clamped so the label only moves left.
            val highlightRightPomodoro = (parentWidth - 1.0f * forwardTextWidth / 2f
                    - pomodoroTextWidth - currentX).coerceAtMost(0f)
            binding.tvPomodoro.animate().setDuration(500).translationX(highlightRightPomodoro)
                .alpha(0f).withEndAction {
                    binding.tvPomodoro.visibility= INVISIBLE
                }.start()
            // Centres the forward label's text on the parent's centre.
            binding.tvForward.animate().setDuration(500).translationX(endX2 - startX2).start()
        }
    }

    companion object {
        private fun easeCollapseContinues(input: Float): Float {
            return (1 - (1 - input.toDouble()).pow(5.0)).toFloat()
        }

        private fun easeExpandContinues(input: Float): Float {
            return (1 - (1 - input.toDouble()).pow(5.0)).toFloat()
        }

        private const val KEY_SETTING = "SETTING"
        private const val KEY_HOTS_ROOT = "HOTS_ROOT"
        private const val KEY_PROGRESS_ROOT = "PROGRESS_ROOT"
        private const val KEY_DUCK_PANEL = "PENIS_DUCK"
        private const val KEY_IMMERSIVE = "IMMERSIVE"

        private fun setLayoutHeight(height: Int, view: View): Unit = view.let { targetView ->
            targetView.layoutParams = targetView.layoutParams.apply {
                this.height = height
            }
        }
        private fun setLayoutHeightOf(height: Int, view: View): Unit = view.let { targetView ->
            targetView.layoutParams = targetView.layoutParams.apply {
                this.height = height
            }
        }

        /**
         * Sets the height to size, and the width too unless width is false; reassigning
         * layoutParams makes the view request a new layout.
         */
        private fun View.applySize(size: Int, width: Boolean = true) {
            val self = this
            self.layoutParams = self.layoutParams.apply {
                if (width) {
                    this.width = size
                }
                this.height = size
            }
        }
        private fun View.applySizeOf(size: Int, width: Boolean = true) {
            val self = this
            self.layoutParams = self.layoutParams.apply {
                if (width) {
                    this.width = size
                }
                this.height = size
            }
        }


        /**
         * Maps the animation fraction t to 1 - (1 - t)^5, so t = 0.2 gives about 0.672.
         */
        private fun easeExpandPlayer(input: Float): Float {
            return (1 - (1 - input.toDouble()).pow(5.0)).toFloat()
        }

        private fun easeCollapsePlayer(input: Float): Float {
            return (1 - (1 - input.toDouble()).pow(5.0)).toFloat()
        }
    }
}
