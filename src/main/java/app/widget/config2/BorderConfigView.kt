/*
 * Provides a widget-configuration panel whose only work is inflating the border layout and adding
 * it to a given parent.
 */
package app.widget.config2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.widget.preview.WidgetPreviewSource
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ConfigViewBorderBinding

class BorderConfigView : WidgetPreviewSource {
    override fun attachTo(parent: ViewGroup) {
        // Passing false for attachToRoot makes inflate return the new root unattached, so addView
        // adds it exactly once.
        parent.addView(
            ConfigViewBorderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root,
        )
    }

    // Nothing to apply to the preview.
    override suspend fun buildPreview(configuration: WidgetConfiguration) {
    }
}
