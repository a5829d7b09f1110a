package appwidget.content

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.widget.config.AbstractAppWidgetContentView
import app.widget5.BluffWidgetProvider
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallBluffBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

class SmallBluffContentView() :
    AbstractAppWidgetContentView<Unit, ViewSmallBluffBinding>(ViewSmallBluffBinding::inflate) {

    /**
     * Holds the running spin so that a new click cancels it before starting another.
     */
    private var animationJob: Job? = null

    override suspend fun loadData(configuration: WidgetConfiguration) {
        // No data to load for this widget
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        // Use BluffWidgetProvider to get the bluff image
        val bluffImage = BluffWidgetProvider.INSTANCE
        val resourceId = bluffImage.getBluffResource(configuration.colorIndex)

        binding.imageview.setImageResource(resourceId.image)

        // Set click listener for the root view to trigger animation
        binding.root.setOnClickListenerDebounced { applyConfiguration(configuration) }

    }


    private fun applyConfiguration(conf: WidgetConfiguration) {
        // Only the second value of the picked track is used, as the spin duration in milliseconds.
        val track = app.widget5.WidgetMusicSelector.pickTrack(binding.root.context, conf.colorIndex)
        playAnimation(track.second)
    }

    private fun playAnimation(durationMs: Int) {

        // Stop any previous loop
        animationJob?.cancel()

        // Start rotation from 0° and run for exactly `durationMs`
        binding.play.rotation = 0f
        // The window is measured with the wall clock. For example, durationMs 6000 gives two full
        // turns at 3 s each.
        val startTime = System.currentTimeMillis()
        val endTime = durationMs + System.currentTimeMillis()

        // With no lifecycle owner for the view, nothing is launched, animationJob stays null and
        // the icon never turns.
        animationJob = binding.play.let { viewToAnimate ->
            viewToAnimate.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // Loop while the current time lies within the duration
                while (true) {
                    val now = System.currentTimeMillis()
                    // The loop also stops if the clock moves back before the start, so the spin
                    // cannot run on indefinitely.
                    if (now < startTime || now >= endTime) break

                    val elapsed = now - startTime
                    // Calculate rotation so that one full 360° takes 3 s
                    // i.e. rotation = (elapsed / 3000) * 360
                    binding.play.rotation = (elapsed / 3000f) * 360f % 360f

                    delay(16L) // ~60 fps
                }
                // After duration, reset
                binding.play.rotation = 0f
            }
        }
    }
}
