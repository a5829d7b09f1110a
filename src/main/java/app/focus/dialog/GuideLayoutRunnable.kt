package app.focus.dialog

import widget.ext.intDpToPx
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import guidance.applyOverlay
import widget.ext.setOnClickListenerDebounced

class GuideLayoutRunnable(thisRef: RecordFocusDialog) : Runnable {
    private val oldThis: RecordFocusDialog = thisRef
    override fun run() {
        val rect =
            Rect().let {
                // The rect is in window coordinates and is only valid once analytics has been laid
                // out.
                oldThis.binding.analytics.getGlobalVisibleRect(it)
                it
            }

        oldThis.binding.guideAnchor.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Half the width difference. For example, a 100px rect and a 40px anchor give a 30px
            // margin.
            params.rightMargin = (rect.width() - oldThis.binding.guideAnchor.width) / 2
            // The anchor sits 10dp below the bottom of analytics.
            params.topMargin = rect.bottom + intDpToPx(10)
            it.layoutParams = params
        }
        applyOverlay(
            oldThis.requireContext(),
            oldThis.binding.guide,
            rect,
            drawHole = HollowBackgroundDrawer
        )
        oldThis.binding.guide.setOnClickListenerDebounced(block = GuideClickListener(oldThis))
        // The elements are shown only after the anchor and the hole have been positioned.
        oldThis.binding.guideElements.visibility = View.VISIBLE
    }
}
