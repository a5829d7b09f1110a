/*
 * Fills the weekend dreamer widget from a style built by WeekendDreamerFactory from the context.
 * It sets the background, emoji, title, countdown and images, and gives the three text views one
 * shared color. The style's showImageText flag switches between the image text and the content
 * text.
 */
package appwidget.content

import androidx.core.view.isVisible
import app.widget5.WeekendDreamerFactory
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.AppwidgetContentViewWeekendDreamerBinding

class WeekendDreamerContentView : AbstractAppWidgetContentView<Unit, AppwidgetContentViewWeekendDreamerBinding>(AppwidgetContentViewWeekendDreamerBinding::inflate) {
    /**
     * There is nothing to load, because the style supplies all displayed values.
     */
    override suspend fun loadData(configuration: WidgetConfiguration): Unit {
        return Unit
    }

    override suspend fun updateContentView(
        data: Unit?,
        configuration: WidgetConfiguration
    ) {
        val context = binding.root.context
        val style = WeekendDreamerFactory.create(context)

        binding.background.setImageResource(style.background)
        binding.title.text = style.title
        binding.emoji.setImageResource(style.emoji)
        binding.countdown.text = style.countdown
        binding.content.setText(style.content)
        binding.image.setImageResource(style.image)
        // The title, countdown and content text all use the style's single text color.
        binding.title.setTextColor(style.textColor)
        binding.countdown.setTextColor(style.textColor)
        binding.content.setTextColor(style.textColor)
        // These two views are set as opposites, so exactly one of imageText and content is
        // visible.
        binding.imageText.isVisible = style.showImageText
        binding.content.isVisible = !style.showImageText

    }

}
