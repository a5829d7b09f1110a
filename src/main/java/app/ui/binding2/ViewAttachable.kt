package app.ui.binding2

import android.view.ViewGroup
import com.valmevik.todolist.appwidget.model.WidgetConfiguration

/**
 * The background layer of the widget preview: it puts its view into a host and redraws it for a
 * configuration.
 */
interface ViewAttachable {

    fun attach(parent: ViewGroup)

    suspend fun update(configuration: WidgetConfiguration)
}
