package ui.binding

import android.view.ViewGroup
import com.valmevik.todolist.appwidget.model.WidgetConfiguration

/**
 * A layer of the widget preview (e.g. the VIP mask over it): it puts its view into a host and
 * redraws it for a configuration.
 */
interface ViewAttacher {

    fun attach(parent: ViewGroup)

    suspend fun bindConfiguration(configuration: WidgetConfiguration)
}
