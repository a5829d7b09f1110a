/*
 * Fetches bar chart entries grouped under Long keys from the inherited repository and draws them
 * as one bitmap in the widget's image view. loadData runs the fetch on the IO dispatcher, and
 * updateContentView then renders the returned map with BarChartRenderer using the same
 * configuration.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewBarChartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.bitmap.BarChartRenderer

class BarChartContentView : AbstractAppWidgetContentView<Map<Long, List<BarChartRenderer.ChartEntry>>, ViewBarChartBinding>(
    ViewBarChartBinding::inflate
) {

    override suspend fun loadData(configuration: WidgetConfiguration): Map<Long, List<BarChartRenderer.ChartEntry>> = withContext(Dispatchers.IO) {
        repository.getBarChartData()
    }

    override suspend fun updateContentView(data: Map<Long, List<BarChartRenderer.ChartEntry>>?, configuration: WidgetConfiguration) {
        // Null data returns early, so the view keeps whatever image it already shows.
        if (data == null) {
            return
        }

        val context = binding.root.context
        val bitmap = BarChartRenderer(context, configuration).getBitmap(data)
        binding.content.setImageBitmap(bitmap)
    }
}
