package britelin.data

import app.calendar.YearProgressView
import app.calendar.getMonthIndex
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import java.util.Calendar

/**
 * 年的完成事件，按月分。
 */
internal class YearItemTransformer : ItemTransformer {
    override fun transform(
        calendar: Calendar,
        from: List<TodoBean>
    ): List<YearProgressView.YearItem> {
        val instance = Calendar.getInstance()
        return mutableListOf<YearProgressView.YearItem>().apply {
            repeat(12) { monthIndex ->
                val monthTodoList = mutableListOf<TodoBean>()
                from.forEach { todoBean ->
                    instance.timeInMillis = todoBean.beginTime * 1000
                    if (instance.getMonthIndex() == monthIndex) {
                        monthTodoList.add(todoBean)
                    }
                }
                // For example, 3 done of 5 gives YearItem(monthIndex, 3, 5).
                monthTodoList.filter { todoBean ->
                    isTodoDone(todoBean)
                }.also { list ->
                    add(YearProgressView.YearItem(monthIndex, list.size, monthTodoList.size))
                }
            }
        }
    }

}
