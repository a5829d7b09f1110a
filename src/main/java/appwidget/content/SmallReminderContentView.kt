package appwidget.content

import androidx.core.content.ContextCompat
import com.valmevik.todolist.database.TodolistDatabase
import app.widget.beans.ReminderWidgetData
import app.widget.config.AbstractAppWidgetContentView
import app.widget5.ReminderWidgetProvider
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.databinding.ViewSmallReminderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmallReminderContentView : AbstractAppWidgetContentView<ReminderWidgetData, ViewSmallReminderBinding>(
    ViewSmallReminderBinding::inflate
) {

    override suspend fun loadData(configuration: WidgetConfiguration): ReminderWidgetData = withContext(Dispatchers.IO) {
        // Today's finished plans (the tree keeps no in-memory list of challenge items to add)
        val totalCount = TodolistDatabase.getTodos()?.count { it.isCompleted() } ?: 0
        val res = ReminderWidgetProvider.INSTANCE.getReminderResource(totalCount)
        ReminderWidgetData(totalCount, res.imageResId, res.textResId, res.colorResId)
    }

    override suspend fun updateContentView(data: ReminderWidgetData?, configuration: WidgetConfiguration) {
        if (data == null) {
            return
        }

        val context = binding.root.context
        // A text id of 0 clears the label instead of calling getString, because 0 is not a valid
        // resource id.
        binding.unfinishedText.text = if (data.textId == 0) "" else context.getString(data.textId)
        binding.unfinishedText.setTextColor(ContextCompat.getColor(context, data.textColorId))
        binding.imageView.setImageResource(data.imgId)
    }
}
