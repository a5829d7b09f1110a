/*
 * Lets the base countdown class fill its views, then sets the description text from the style
 * index.
 */
package appwidget.content

import android.widget.TextView
import app.widget.config.AbstractAppWidgetCountdownContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewCountdownSimplestBinding

class CountdownSimplestContentView : AbstractAppWidgetCountdownContentView<ViewCountdownSimplestBinding>(
    ViewCountdownSimplestBinding::inflate
) {

    override suspend fun updateContentView(data: Unit?, conf: WidgetConfiguration) {
        super.updateContentView(data, conf)
        val tvDesc = binding.root.findViewById<TextView>(R.id.tv_desc)
        // Only styles 0 and 1 have a description, and any other index leaves the text as the
        // layout or an earlier update left it.
        if (conf.styleIndex == 0) {
            tvDesc.setText(R.string.appwidget_simplest_type1)
        } else if (conf.styleIndex == 1) {
            tvDesc.setText(R.string.appwidget_simplest_type2)
        }
    }


}
