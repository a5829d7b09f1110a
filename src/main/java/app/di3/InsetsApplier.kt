package app.di3

import android.view.View
import w3.k1_2
import w3.y0_2

object InsetsApplier {

    private class ViewInsetsAttachListener : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
        }

        override fun onViewAttachedToWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            y0_2.A1(view)
        }
    }

    /**
     * Paddings are captured once, so each insets pass adds to the original bottom padding instead
     * of stacking. Bottom 16 with o() returning 48 gives 64 every time.
     */
    fun applyBottomInsets(menu: View) {
        val leftPadding = y0_2.n0(menu)
        val topPadding = menu.paddingTop
        val startPadding = y0_2.m0(menu)
        val bottomPadding = menu.paddingBottom
        y0_2.j2(menu) { v, insets ->
            return@j2 applyInsetsPadding(
                leftPadding,
                topPadding,
                startPadding,
                bottomPadding,
                v,
                insets
            )
        }
        // If the view isn't attached yet, A1 waits for attach. The listener removes itself so it
        // runs only once.
        if (y0_2.R0(menu)) {
            y0_2.A1(menu)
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
        insets: k1_2
    ): k1_2 {
        y0_2.m2(
            view,
            leftInit,
            topInit,
            rightInit,
            insets.o() + bottomInit
        )
        // Insets are returned unchanged, so they stay available to other views.
        return insets
    }

}
