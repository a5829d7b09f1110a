/*
 * Shows a guide dialog that loops a short video and keeps its close button from working until a
 * three-second countdown ends. When the view is created, it reports a show event, then starts the
 * video and the countdown. The countdown runs in the view lifecycle scope, so destroying the view
 * cancels it.
 */
package timeline.guide

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.setVideoResource
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTimelineGuideDragBinding
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

class TimelineGuideDragDialog :
    BaseDialog<DialogTimelineGuideDragBinding>(DialogTimelineGuideDragBinding::inflate) {

    companion object {
        fun show(fm: FragmentManager) {
            TimelineGuideDragDialog().showDialogSafely(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("todo_timelineuse_pop_show")
        setupPagView()
        startCountdown()
    }

    /**
     * Loops the video once it is prepared. The view's background stays visible until the first
     * frame renders, and is then cleared. Returning true from the info listener marks every info
     * event as handled.
     */
    private fun setupPagView() =
        binding.pagView.run {
            setVideoResource(R.raw.timeline_guide_drag)
            setOnPreparedListener { player ->
                player.isLooping = true
                player.start()
            }
            setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.pagView.background = null
                }
                true
            }
        }

    private fun startCountdown() {
        val seconds = 3
        updateCloseButton(seconds)
        // Each pass shows the current count, then waits a second. For 3 the label reads 3, 2 and
        // 1, about three seconds in all. Only after that is the dismiss listener attached, so taps
        // on close before then get no handler from this code.
        viewLifecycleOwner.lifecycleScope.launch {
            for (i in seconds downTo 1) {
                updateCloseButton(i)
                delay(1000)
            }
            updateCloseButton(0)
            binding.close.setOnClickListenerDebounced { dismissOnClick(it) }
        }
    }

    private fun dismissOnClick(view: View) {
        dismissSafely()
    }

    /**
     * A count above zero is appended in parentheses. Zero or below leaves the bare label.
     */
    private fun updateCloseButton(count: Int) {
        binding.close.text =
            if (count > 0) {
                "我知道了($count)"
            } else {
                "我知道了"
            }
    }
}
