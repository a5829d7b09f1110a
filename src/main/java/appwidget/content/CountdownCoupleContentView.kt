/*
 * Shows a two-sided countdown. The inherited countdown update runs first, and then the plan at
 * index 1 of the configuration fills the left slot. The highlight ids are the base class's ids
 * plus this layout's left, right and middle containers and left labels, so the base set is kept.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetCountdownContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewCountdownCoupleBinding

class CountdownCoupleContentView : AbstractAppWidgetCountdownContentView<ViewCountdownCoupleBinding>(
    ViewCountdownCoupleBinding::inflate
) {

    override fun getHighlightIds(): IntArray {
        return super.getHighlightIds() + intArrayOf(
            R.id.appwidget_countdown_couple_content_left_rl,
            R.id.appwidget_countdown_couple_content_left_title,
            R.id.appwidget_countdown_couple_content_left_date,
            R.id.appwidget_countdown_couple_content_right_rl,
            R.id.appwidget_countdown_couple_content_middle_rl
        )
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        super.updateContentView(data, configuration)

        // The second plan fills the left-hand countdown
        val context = binding.root.context
        // getOrNull(1) passes a null type and id when fewer than two plans are configured (for
        // example, planIds of size 1) instead of throwing. The right and middle container ids go
        // along as the last two arguments.
        updateCountdown(
            context, configuration,
            configuration.planTypes.getOrNull(1), configuration.planIds.getOrNull(1),
            R.id.appwidget_countdown_couple_content_left_rl, R.id.appwidget_countdown_couple_content_left_days,
            R.id.appwidget_countdown_couple_content_left_title, R.id.appwidget_countdown_couple_content_left_date,
            R.id.appwidget_countdown_couple_content_right_rl, R.id.appwidget_countdown_couple_content_middle_rl
        )
    }
}
