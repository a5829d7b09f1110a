package appwidget.content

import android.view.View
import app.calendar.getWeekdayName
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallListDatedBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SmallListDatedContentView :
    AbstractAppWidgetTodolistContentView<ViewSmallListDatedBinding>(ViewSmallListDatedBinding::inflate) {

    override fun getHighlightIds(): IntArray =
        intArrayOf(R.id.appwidget_text_year, R.id.appwidget_text_month_and_day, R.id.buttons)

    var showButtons: Boolean = true

    override suspend fun updateContentView(data: List<TodoBean>?, configuration: WidgetConfiguration) {
        super.updateContentView(data, configuration)

        val nowYear = Calendar.getInstance()
        val year = nowYear.get(Calendar.YEAR).toString()
        // Splits the year after its second digit, so a four-digit year shows its first two digits
        // above its last two.
        binding.appwidgetTextYear.text =
            year.substring(0, 2) + "\n" + year.substring(2)

        // A second Calendar is read here, so the year and the month/day come from two separate
        // instants.
        val now = Calendar.getInstance()
        val mdFormatted = SimpleDateFormat("MM/dd", Locale.getDefault())
            .format(now.time)
        binding.appwidgetTextMonthAndDay.text = mdFormatted

        binding.appwidgetTextWeek.text = now.getWeekdayName()

        binding.buttons.visibility = if (showButtons) View.VISIBLE else View.GONE
    }
}
