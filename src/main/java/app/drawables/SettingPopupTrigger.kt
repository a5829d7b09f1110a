package app.drawables

import android.graphics.Typeface
import android.text.style.StyleSpan
import challenge.applySpans
import com.valmevik.todolist.database.bean.TodoBean
import app.addtodo.popup.PopupCountStore
import app.ui.UserEventReporter

class SettingPopupTrigger(
    private val datastore: PopupCountStore,
    private val settingDay: Int,
    private val importantSet: Boolean,
    private val urgentSet: Boolean,
    private val todosAtToday: List<TodoBean>,
) : ResourceLoader {
    private fun settingKey(case: Int): String =
        "setting:$settingDay:$case"

    // A popup is only offered while it has been opened fewer than three times.
    private suspend fun getOpenTimes(case: Int): Pair<String, Int>? {
        val key = settingKey(case)
        val openTimes = datastore.getInt(key)

        return if (openTimes < 3) {
            key to openTimes
        } else null
    }

    override suspend fun load(): LoadedIcon? {
        val drawableId = DrawableIds.getDrawableIds().random()

        val (message, key, count) = if (settingDay == 3) {
            // Both counts are read up front, even though only one of them is used as the key later
            // on.
            val (importantOpenTimes, urgentOpenTimes) = getOpenTimes(0) to getOpenTimes(1)

            val minorCount = todosAtToday.count { todo ->
                todo.type == 3
            }

            // The reminder path is taken when neither flag is set, and also when the praise popup
            // has already been opened three times.
            if (!(importantSet || urgentSet) || importantOpenTimes == null) {
                if (minorCount >= 1 && urgentOpenTimes != null) {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "重要不紧急未设置")
                } else return null

                Triple(
                    "该象限需中长期投入大量时间，设置重复和完成期限可便于更好达成目标呢"
                        .applySpans("需中长期投入大量时间，设置重复和完成期限" to arrayOf(StyleSpan(Typeface.BOLD))),
                    urgentOpenTimes.first,
                    urgentOpenTimes.second,
                )
            } else {
                UserEventReporter.reportNamed("newplan_ipimage_show", "重要不紧急已设置")

                Triple(
                    "不愧是你，连该象限需要中长期投入时间也知道，继续保持！"
                        .applySpans("需要中长期投入时间" to arrayOf(StyleSpan(Typeface.BOLD))),
                    importantOpenTimes.first,
                    importantOpenTimes.second,
                )
            }
        } else return null

        // A praise popup read as 0 from "setting:3:0" is stored as 1, and 0 is returned as its
        // count.
        datastore.putInt(key, count + 1)
        return ForcePopupResult(
            key,
            message,
            drawableId,
            count,
        )
    }
}
