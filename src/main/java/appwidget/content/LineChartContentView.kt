/*
 * Draws a line-chart widget. loadData fetches a map from the repository on the IO dispatcher.
 * updateContentView renders that map through LineChartBitmap, using the widget configuration, and
 * puts the resulting bitmap into the content image.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import widget.bitmap.LineChartBitmap
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewLineChartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineChartContentView : AbstractAppWidgetContentView<Map<Long, Int>, ViewLineChartBinding>(ViewLineChartBinding::inflate) {

    override suspend fun loadData(configuration: WidgetConfiguration): Map<Long, Int> {
        return withContext(Dispatchers.IO) {
            repository.getLineChartData()
        }
    }

    override suspend fun updateContentView(data: Map<Long, Int>?, configuration: WidgetConfiguration) {
        // With null data the method returns early and leaves the previous image in place.
        val d = data ?: return
        val bitmap = LineChartBitmap(binding.root.context, configuration).render(d)
        binding.content.setImageBitmap(bitmap)
    }

}
