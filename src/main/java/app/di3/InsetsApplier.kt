package app.di3

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

object InsetsApplier {

    private class ViewInsetsAttachListener : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
        }

        override fun onViewAttachedToWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(view)
        }
    }

    /**
     * Paddings are captured once, so each insets pass adds to the original bottom padding instead
     * of stacking. Bottom 16 with systemWindowInsetBottom 48 gives 64 every time.
     */
    fun applyBottomInsets(menu: View) {
        val leftPadding = ViewCompat.getPaddingStart(menu)
        val topPadding = menu.paddingTop
        val startPadding = ViewCompat.getPaddingEnd(menu)
        val bottomPadding = menu.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(menu) { v, insets ->
            return@setOnApplyWindowInsetsListener applyInsetsPadding(
                leftPadding,
                topPadding,
                startPadding,
                bottomPadding,
                v,
                insets
            )
        }
        // If the view isn't attached yet, requestApplyInsets waits for attach. The listener removes itself so it
        // runs only once.
        if (ViewCompat.isAttachedToWindow(menu)) {
            ViewCompat.requestApplyInsets(menu)
        } else {
            menu.addOnAttachStateChangeListener(ViewInsetsAttachListener())
        }
    }

    fun applyInsetsPadding(
        leftInit: Int,
        topInit: Int,
        rightInit: Int,
        bottomInit: Int,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        ViewCompat.setPaddingRelative(
            view,
            leftInit,
            topInit,
            rightInit,
            insets.systemWindowInsetBottom + bottomInit
        )
        // Insets are returned unchanged, so they stay available to other views.
        return insets
    }

}
