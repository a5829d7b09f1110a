/*
 * Fills the weekend chaser widget from a style that WeekendChaserFactory builds from the context,
 * setting the image, title and week text and showing only that style's container. No data is
 * loaded, since every value comes from the factory when the view updates.
 */
package appwidget.content

import android.view.View
import androidx.core.view.isVisible
import app.widget5.WeekendChaserFactory
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.AppwidgetContentViewWeekendChaserBinding

class WeekendChaserContentView : AbstractAppWidgetContentView<Unit, AppwidgetContentViewWeekendChaserBinding>(AppwidgetContentViewWeekendChaserBinding::inflate) {
    /**
     * Returns Unit, so data in updateContentView carries nothing and is ignored.
     */
    override suspend fun loadData(configuration: WidgetConfiguration): Unit {
        return Unit
    }

    override suspend fun updateContentView(
        data: Unit?,
        configuration: WidgetConfiguration
    ) {
        val context = binding.root.context
        // A new style is built from the context on every update.
        val style = WeekendChaserFactory.create(context)

        binding.imageView.setImageResource(style.image)
        binding.title.setText(style.text)
        binding.week.text = style.week

        // only the container matching the current style is shown
        WeekendChaserFactory.containerIds.forEach { id ->
            binding.root.findViewById<View?>(id)?.isVisible = (id == style.containerId)
        }
    }
}
