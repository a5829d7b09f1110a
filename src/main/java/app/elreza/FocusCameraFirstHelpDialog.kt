/*
 * Shows a help overlay that cannot be cancelled and works in two steps. It moves the back icons
 * below the status bar, fades and slides in a hint layout, and then waits for taps. The first tap
 * on the root fades the hint out and swaps firstGroup for secondGroup. The second tap dismisses
 * the dialog with its animation.
 */
package app.elreza

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.dialog2.BaseDialogFragment
import app.ext.dpToPxFloat
import app.di3.getStatusBarHeight
import com.valmevik.todolist.databinding.FragmentDialogFocusCameraFirstHelpBinding
import widget.ext.setOnClickListenerDebounced

class FocusCameraFirstHelpDialog :
    BaseDialogFragment<FragmentDialogFocusCameraFirstHelpBinding>() {

    /**
     * Neither the back key nor a touch outside closes the dialog, so the tap sequence in initView
     * is the only way out.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {

    }

    override fun initArguments(arguments: Bundle?) {
    }

    override fun initView(rootView: View) = binding.run {
        // The height is read once and used as the top margin of both back icons. Reassigning
        // layoutParams makes each icon lay out again, and the cast requires each icon's parent to
        // supply margin layout params.
        val statusBarHeight = getStatusBarHeight(requireContext())
        backIv.layoutParams?.let {
            (it as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight
            backIv.layoutParams = it
        }
        backIv1.layoutParams?.let {
            (it as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight
            backIv1.layoutParams = it
        }
        secondLayout.run {
            // After a 300 ms delay, the layout runs for 300 ms to full opacity and moves 20 dp up.
            animate()
                .alpha(1f)
                .translationY((-20f).dpToPxFloat())
                .setDuration(300)
                .setStartDelay(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // This code sets the root tap handler only after the entrance ends, so the
                        // first step cannot be skipped mid-animation.
                        root.setOnClickListenerDebounced {
                            secondLayout.animate()
                                .alpha(0f)
                                .setDuration(300)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        firstGroup.isVisible = false
                                        secondGroup.isVisible = true
                                        // This replaces the earlier handler, so the next tap
                                        // dismisses the dialog instead of repeating the fade.
                                        root.setOnClickListenerDebounced {
                                            dismissWithAnimation()
                                        }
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
