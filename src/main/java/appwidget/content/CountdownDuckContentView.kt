/*
 * Countdown widget content that only supplies its inflate function and inherits all other
 * behaviour unchanged.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetCountdownContentView
import com.valmevik.todolist.databinding.ViewCountdownDuckBinding

class CountdownDuckContentView : AbstractAppWidgetCountdownContentView<ViewCountdownDuckBinding>(
    ViewCountdownDuckBinding::inflate
)
