/*
 * Lays out and shows the guide of a RecordFocusDialog over its analytics view: it reads the view's
 * on-screen bounds, places the anchor below them, and draws an overlay with a rounded hole there.
 * A click on the guide then hides it.
 */
package app.focus.dialog

import widget.ext.intDpToPx
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import guidance.applyOverlay
import widget.ext.setOnClickListenerDebounced

class GuideLayoutRunnable(thisRef: RecordFocusDialog) : Runnable {
    private val dialog: RecordFocusDialog = thisRef
    override fun run() {
        val rect =
            Rect().let {
                // The rect is filled in window coordinates, so the analytics view needs to be laid
                // out when this runs.
                dialog.binding.analytics.getGlobalVisibleRect(it)
                it
            }

        dialog.binding.guideAnchor.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Centres the anchor within the rect, e.g. a 200 px rect and a 40 px anchor give a
            // right margin of 80.
            params.rightMargin = (rect.width() - dialog.binding.guideAnchor.width) / 2
            params.topMargin = rect.bottom + intDpToPx(10)
            it.layoutParams = params
        }
        applyOverlay(
            dialog.requireContext(),
            dialog.binding.guide,
            rect,
            drawHole = HollowBackgroundDrawer
        )
        dialog.binding.guide.setOnClickListenerDebounced(block = GuideClickListener(dialog))
        dialog.binding.guideElements.visibility = View.VISIBLE
    }
}
