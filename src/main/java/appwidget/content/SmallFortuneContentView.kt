/*
 * Cycles the widget through three fixed fortune strings. updateContentView shows the entry at
 * currentIndex and installs a debounced root click handler. Each click advances the index,
 * wrapping back to the start, and then redraws the text.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallFortuneBinding
import widget.ext.setOnClickListenerDebounced

class SmallFortuneContentView :
    AbstractAppWidgetContentView<Unit, ViewSmallFortuneBinding>(ViewSmallFortuneBinding::inflate) {

    private val fortuneTexts = listOf(
        R.string.appwidget_fortune_1,
        R.string.appwidget_fortune_2,
        R.string.appwidget_fortune_3
    )
    /**
     * Kept between 0 and lastIndex. updateContentView never resets it, so a refresh keeps the
     * fortune that was last shown.
     */
    private var currentIndex = 0

    override suspend fun loadData(configuration: WidgetConfiguration) {
        // No data to load for this widget
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        // Show initial text
        showFortune()

        // Set click listener for the root view with debouncing
        binding.root.setOnClickListenerDebounced {
            onFortuneClick()
        }
    }

    private fun onFortuneClick() {
        // Move to next text (carousel behavior)
        currentIndex++
        if (currentIndex > fortuneTexts.lastIndex) {
            // With three entries, index 2 plus one gives 3, which is past lastIndex 2, so it wraps
            // back to 0.
            currentIndex = 0
        }
        showFortune()
    }

    private fun showFortune() {
        val textResId = fortuneTexts[currentIndex]
        binding.appwidgetFortuneText.setText(textResId)
    }
}
