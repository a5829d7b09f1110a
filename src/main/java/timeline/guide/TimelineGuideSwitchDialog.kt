/*
 * Shows a coach mark over a switcher control whose on-screen bounds are passed in. It acts as a
 * guide listener: the manager stored by attachManager supplies the activity used to show the
 * dialog once the window is ready. On dismiss, the dialog removes itself from that manager. After
 * layout, it masks the screen except a rounded hole at the bounds, puts an indicator under the
 * hole and plays an animation. A tap anywhere dismisses it.
 */
package timeline.guide

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.UserEventReporter
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogTimelineGuideSwitchBinding
import dialog.BaseDialog
import guidance.applyOverlay
import org.libpag.PAGFile
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

class TimelineGuideSwitchDialog :
    BaseDialog<DialogTimelineGuideSwitchBinding>(DialogTimelineGuideSwitchBinding::inflate),
    GuideManager.Listener {

    companion object {
        /**
         * The bounds are kept in a plain field and are not written to the fragment arguments.
         * Positioning uses them as margins in the root view's coordinates.
         */
        fun newInstance(boundsOfSwitcher: Rect): TimelineGuideSwitchDialog =
            TimelineGuideSwitchDialog().apply { this.boundsOfSwitcher = boundsOfSwitcher }
    }

    private var boundsOfSwitcher: Rect = Rect()

    /**
     * No window dim, since the overlay drawn in drawIndication provides the mask.
     */
    override fun getDimAmount(): Float = 0f

    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("todo_showtimeline_pop_show")
        LogUtils.logDebugWithTag("JDOE_TIMELINE", "boundsOfSwitcher: $boundsOfSwitcher")
        // Posted so the overlay and margins are applied after the root view has been laid out.
        binding.root.post { drawIndication() }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        manager?.activity?.let { activity -> showDialogSafely(activity.supportFragmentManager) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.removeListener(this)
    }

    private fun drawIndication() {
        // mask
        applyOverlay(
            requireContext(),
            binding.root,
            boundsOfSwitcher,
            drawHole = ::drawHollowRect,
        )
        // indication
        val layoutParams = binding.indication.layoutParams as ViewGroup.MarginLayoutParams
        // Example: bounds with left 100, right 300 and bottom 500, and an indicator width of 120.
        // That gives a top margin of 500 and a left margin of 200 − 60 = 140. This relies on
        // layoutParams.width being an exact pixel size.
        layoutParams.topMargin = boundsOfSwitcher.bottom // anchor bottom
        layoutParams.leftMargin = boundsOfSwitcher.centerX() - layoutParams.width / 2 // align center
        binding.indication.layoutParams = layoutParams
        // animation
        binding.pagView.run {
            composition = PAGFile.Load(requireContext().assets, "pag/timeline/【pag】切换时间轴.pag")
            // In libpag, a repeat count of zero plays the animation endlessly.
            repeatCount = 0
            play()
        }
        // callback
        binding.root.setOnClickListenerDebounced { dismissOnClick(it) }
    }

    private fun drawHollowRect(canvas: Canvas, paint: Paint, rect: Rect) {
        // Fills the hole as a rectangle with 4dp rounded corners.
        canvas.drawRoundRect(RectF(rect), 4f.dp, 4f.dp, paint)
    }

    private fun dismissOnClick(view: View) {
        dismissSafely()
    }
}
