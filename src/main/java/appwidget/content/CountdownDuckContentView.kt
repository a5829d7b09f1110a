package appwidget.content

import app.widget.config.AbstractCountdownContentView
import com.valmevik.todolist.databinding.ViewCountdownDuckBinding

/**
 * Adds nothing to AbstractCountdownContentView. Only the inflated binding differs.
 */
class CountdownDuckContentView : AbstractCountdownContentView<ViewCountdownDuckBinding>(
    ViewCountdownDuckBinding::inflate
)
