/*
 * Frame-animation widget: chooses one of two six-frame drawable sequences by style, hands it to
 * the dynamic base view, and on tap plays the frames and, if enabled, a sound. Every time a play
 * of the frames finishes, tapCount goes up and is written to two counter views. The count is kept
 * only in this instance, so it starts at zero for each new instance.
 */
package appwidget.content

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.SoundEffectManager
import app.widget.config.AbstractAppWidgetDynamicContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallNockBinding

@StabilityInferred(parameters = 0)
class SmallNockContentView :
    AbstractAppWidgetDynamicContentView<ViewSmallNockBinding>(ViewSmallNockBinding::inflate) {

    /**
     * Counts finished animation plays reported through onFramesFinished, not raw taps.
     */
    private var tapCount = 0

    /**
     * Called by the base class after the frames finish; the count goes up first, so the counters
     * show the new total.
     */
    override fun onFramesFinished() {
        tapCount++
        refreshCounters()
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {

        // Style 0 picks the first set; any other value, including negative ones, picks the second.
        val frames = if (configuration.styleIndex == 0) {
            intArrayOf(
                R.drawable.bg_wdg_nock_icon1_1,
                R.drawable.bg_wdg_nock_icon1_2,
                R.drawable.bg_wdg_nock_icon1_3,
                R.drawable.bg_wdg_nock_icon1_4,
                R.drawable.bg_wdg_nock_icon1_5,
                R.drawable.bg_wdg_nock_icon1_6
            ).toList()
        } else {
            intArrayOf(
                R.drawable.bg_wdg_nock_icon2_1,
                R.drawable.bg_wdg_nock_icon2_2,
                R.drawable.bg_wdg_nock_icon2_3,
                R.drawable.bg_wdg_nock_icon2_4,
                R.drawable.bg_wdg_nock_icon2_5,
                R.drawable.bg_wdg_nock_icon2_6
            ).toList()
        }

        // frameResIds is set before super.updateContentView runs, so the base call always comes
        // after this style's frames are in place.
        frameResIds = frames
        // Rewrites the counters on every rebind, so they show the current tapCount even if no
        // animation has finished yet.
        refreshCounters()
        super.updateContentView(data, configuration)

        // The listener captures this bind's configuration; a later rebind replaces it, along with
        // its sound setting.
        binding.appwidgetFrameLayer.setOnClickListener {
            playFrames()
            if (configuration.enableSound) {
                SoundEffectManager.playWidgetNock()
            }
        }
    }

    /**
     * Both counter views always get the same value.
     */
    private fun refreshCounters() {
        binding.counter.text = tapCount.toString()
        binding.counter1.text = tapCount.toString()
    }
}
