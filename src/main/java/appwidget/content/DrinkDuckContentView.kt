/*
 * Loads the completion rate from the repository on the IO dispatcher and renders it as a
 * DrinkDuckBitmap image in the widget.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewDrinkDuckBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.bitmap.DrinkDuckBitmap

class DrinkDuckContentView : AbstractAppWidgetContentView<Float, ViewDrinkDuckBinding>(
    ViewDrinkDuckBinding::inflate
) {

    override suspend fun loadData(configuration: WidgetConfiguration): Float {
        return withContext(Dispatchers.IO) {
            repository.getCompletionRate()
        }
    }

    override suspend fun updateContentView(data: Float?, configuration: WidgetConfiguration) {
        // Without a rate, the image view is left untouched rather than rendered.
        if (data == null) return

        // The bitmap renderer takes the context of the inflated root view.
        val context = binding.root.context

        //生成截图
        binding.appwidgetBitmap.setImageBitmap(DrinkDuckBitmap(context).render(data))

    }
}
