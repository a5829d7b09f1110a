/*
 * Shows a help overlay with a tinted background that cannot be cancelled and takes the user
 * through two hint layouts. Each layout appears with a fade and slide, and a tap on the root moves
 * to the next step. Each step's tap handler is set only when its entrance animation finishes. The
 * first tap fades firstLayout out and leads straight into secondLayout's entrance. The second tap
 * fades secondLayout out before dismissing.
 */
package app.elreza

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import app.ext.dpToPxFloat
import app.extension.getColorById
import app.di3.getStatusBarHeight
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentDialogFocusCameraSecondHelpBinding
import widget.ext.setOnClickListenerDebounced

class FocusCameraSecondHelpDialog :
    BaseDialogFragment<FragmentDialogFocusCameraSecondHelpBinding>() {

    /**
     * Sets the overlay colour from a resource and blocks cancellation by the back key or an
     * outside touch, leaving the tap chain in initView as the only exit.
     */
    init {
        setBackgroundColor(R.color.color_000000_93.getColorById())
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {

    }

    override fun initArguments(arguments: Bundle?) {
    }

    override fun initView(rootView: View) = binding.run {
        // Only backIv is moved here: its top margin becomes the status bar height so it clears the
        // status bar, and the cast requires margin layout params from its parent.
        backIv.layoutParams?.let {
            (it as ViewGroup.MarginLayoutParams).topMargin = getStatusBarHeight(requireContext())
            backIv.layoutParams = it
        }

        firstLayout.run {
            // First entrance: after a 300 ms wait, the layout runs for 300 ms to full opacity and
            // moves 20 dp up.
            animate()
                .alpha(1f)
                .translationY((-20f).dpToPxFloat())
                .setDuration(300)
                .setStartDelay(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        root.setOnClickListenerDebounced {
                            firstLayout.animate()
                                .alpha(0f)
                                .setDuration(300)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        // This begins only once firstLayout's fade has finished,
                                        // with no extra start delay.
                                        secondLayout.animate()
                                            .alpha(1f)
                                            .translationY((-20f).dpToPxFloat())
                                            .setDuration(300)
                                            .setListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationEnd(animation)
                                                    // This replaces the first-step handler, so this tap
                                                    // moves on to the closing step instead of fading
                                                    // firstLayout again.
                                                    root.setOnClickListenerDebounced {
                                                        secondLayout.animate()
                                                            .alpha(0f)
                                                            .setDuration(300)
                                                            .setListener(object : AnimatorListenerAdapter() {
                                                                override fun onAnimationEnd(animation: Animator) {
                                                                    super.onAnimationEnd(animation)
                                                                    // Dismissal waits for the 300 ms fade of
                                                                    // secondLayout to end.
                                                                    dismissWithAnimation()
                                                                }
                                                            }).start()
                                                    }
                                                }
                                            })
                                            .start()
                                    }
                                })
                                .start()
                        }
                    }
                })
                .start()
        }
    }
}
