/*
 * Shows a style image with rounded corners and a motto text. The style is looked up by the widget
 * tag and the configured style index.
 */
package appwidget.content

import widget.ext.floatDpToPx
import android.graphics.BitmapFactory
import app.res.toRoundedDrawable
import app.prefs.WidgetResources
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ContentViewMiddleMottoBinding
import widget.ext.StringUtils

/** 中-签言 */
class MiddleMottoContentView :
    AbstractAppWidgetContentView<Unit, ContentViewMiddleMottoBinding>(ContentViewMiddleMottoBinding::inflate) {

    override suspend fun loadData(configuration: WidgetConfiguration) {
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val res = binding.root.resources
        val style = WidgetResources.findByTag(configuration.appWidgetTag)
            .styles.getOrNull(configuration.styleIndex)
        // An out-of-range styleIndex gives null, which leaves the image view as it was.
        if (style != null) {
            // The style's second value is used as a drawable resource id; it is decoded to a
            // bitmap and its corners are rounded at 12 dp.
            val bitmap = BitmapFactory.decodeResource(res, style.second)
            val drawable =
                bitmap.toRoundedDrawable(res, floatDpToPx(12F))
            binding.imageView.setImageDrawable(drawable)
        }


        // A null motto, or one that StringUtils.isNotEmpty rejects, falls back to the default
        // middle motto.
        binding.textView.text = configuration.motto?.takeIf {
            StringUtils.isNotEmpty(it)
        } ?: Preference.getDefaultMiddleMotto(binding.root.context)
    }
}
