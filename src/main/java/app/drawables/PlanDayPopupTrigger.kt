package app.drawables

import android.graphics.Typeface
import android.text.style.StyleSpan
import challenge.applySpans
import com.valmevik.todolist.database.bean.TodoBean
import app.helpers.DateTimeUtil
import app.addtodo.popup.PopupCountStore
import app.ui.UserEventReporter

class PlanDayPopupTrigger(
    private val datastore: PopupCountStore,
    private val planDay: Int,
    private val todosInTwoDays: List<TodoBean>,
    private val todosInFourDays: List<TodoBean>,
) : ResourceLoader {
    /**
     * Keys differ only by planDay, because both branches use case 0, for example "plan_day:1:0" or
     * "plan_day:3:0".
     */
    private fun planDayKey(case: Int): String =
        "plan_day:$planDay:$case"

    // A popup is only offered while it has been opened fewer than three times.
    private suspend fun getOpenTimes(case: Int): Pair<String, Int>? {
        // The null return is what stops the popup: a stored 2 still returns the pair, but a stored
        // 3 gives null.
        val key = planDayKey(case)
        val openTimes = datastore.getInt(key)

        return if (openTimes < 3) {
            key to openTimes
        } else null
    }

    override suspend fun load(): LoadedIcon? {
        // The drawable is drawn before any condition is checked, so it is picked even when load()
        // ends up returning null.
        val drawableId = DrawableIds.getDrawableIds().random()

        val (message, key, count) = if (planDay == 1) {
            val todosByBegin: MutableMap<Long, MutableList<TodoBean>> = mutableMapOf()

            todosInFourDays.forEach {
                val afterDays = DateTimeUtil.startOfDayEpochSeconds(it.createTime * 1000)
                todosByBegin.getOrPut(it.beginTime + afterDays) {
                    mutableListOf()
                }.add(it)
            }

            val openTimes = getOpenTimes(0)

            val majorCount = todosByBegin.values.count { todos ->
                todos.any { it.type == 1 }
            }

            // Every failing condition returns null without reporting the event or touching the
            // stored count.
            if (todosByBegin.size >= 2 && majorCount >= 2 && openTimes != null) {
                UserEventReporter.reportNamed("newplan_ipimage_show", "高频新增重要紧急")
            } else return null


            // After the else-return above, openTimes is known to be non-null here, so first and
            // second need no null checks.
            Triple(
                "总是处理危机对个人发展不利，需学会有序完成，逐步减少不做出问题的计划哦"
                    .applySpans("总是处理危机对个人发展不利" to arrayOf(StyleSpan(Typeface.BOLD))),
                openTimes.first,
                openTimes.second,
            )

        } else if (planDay == 3) {
            val todosByBegin: MutableMap<Long, MutableList<TodoBean>> = mutableMapOf()

            todosInTwoDays.forEach {
                val afterDays = DateTimeUtil.startOfDayEpochSeconds(it.createTime * 1000)
                todosByBegin.getOrPut(it.beginTime + afterDays) {
                    mutableListOf()
                }.add(it)
            }

            val openTimes = getOpenTimes(0)

            if (todosByBegin.size >= 2 && todosByBegin.values.all { todos ->
                    todos.any { it.type == 3 }
                } && openTimes != null
            ) {
                UserEventReporter.reportNamed("newplan_ipimage_show", "连续新增重要不紧急")
            } else return null

            Triple(
                "规划象限需中长期投入大量时间，对人生直接有益，不要轻易制定更改规划哦"
                    .applySpans(
                        "中长期投入大量时间" to arrayOf(StyleSpan(Typeface.BOLD)),
                        "不要轻易制定更改规划哦" to arrayOf(StyleSpan(Typeface.BOLD)),
                    ),
                openTimes.first,
                openTimes.second,
            )
        } else return null

        // The result carries the count read before this increment; for example, a stored 1 is
        // written back as 2 and reported as 1.
        datastore.putInt(key, count + 1)
        return ForcePopupResult(
            key,
            message,
            drawableId,
            count,
        )
    }
}
