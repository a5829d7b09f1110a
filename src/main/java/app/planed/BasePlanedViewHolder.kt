package app.planed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.injection.startEditTodo
import app.log.LogUtils
import app.time.TimeUtils
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import java.util.Calendar
import widget.ext.StringUtils

abstract class BasePlanedViewHolder<VB : ViewBinding>(
    view: View,
    val fragment: BasePlanedFragment<VB>
) : RecyclerView.ViewHolder(view), TodoCallback.ChangeListener {
    /**
     * Value from TimeUtils.dayStartSeconds for the bound day; it stays 0 until bindTodoData runs.
     */
    var lastDate: Long = 0

    /**
     * The clone keeps the shared minDate from moving; for example, position 3 gives minDate plus
     * three days.
     */
    open fun bindTodoData() {
        // The adapter position is the day offset from the calendar's first date
        val calendar = TodolistCalendar.minDate.clone() as Calendar
        calendar.add(Calendar.DAY_OF_YEAR, absoluteAdapterPosition)
        lastDate = TimeUtils.dayStartSeconds(calendar)
        bindContent()
        updateContent()
        LogUtils.logVerboseWithTag(
            "INAN_CONTRIBUTION",
            "loadTodoBeansAndSetup: $lastDate, $absoluteAdapterPosition, ${TodolistCalendar.currentMillis}, ${TodolistCalendar.getDaysSinceStart()}"
        )
        // The subscription lasts until refresh removes it.
        TodoCallback.addChangeListener(this)
    }

    /**
     * A non-empty rid opens the square details screen. Otherwise state -1 means the challenge
     * page, and any other state opens the editor.
     */
    fun handleItemClick(view: View, bean: TodoBean) {
        SoundEffectManager.playClick()
        VibratorHelper.vibrate()
        if (StringUtils.isNotEmpty(bean.rid)) {
            SquareDetailsActivity.start(fragment.requireContext(), bean)
        } else {
            // Only a numeric subtitle opens anything, e.g. "12" gives levelCount 12; a null or
            // non-numeric subtitle leaves the click with no effect.
            if (bean.state == -1) {
                // Opens the challenge page when the subtitle holds a number
                bean.subtitle?.let { subtitle ->
                    subtitle.toIntOrNull()?.let { levelCount ->
                        UserEventReporter.reportEvent(
                            "challenge_detail_todoinlet_touch",
                            values = mapOf(
                                "name" to bean.normalizedText.orEmpty(),
                                "level" to bean.searchKey.orEmpty()
                            )
                        )
                        NavigationActivity.openZaldeTor(
                            fragment.requireActivity(),
                            levelCount,
                            bean.searchKey
                        )
                    }
                }
            } else {
                // With no context the fragment is detached, and the click does nothing.
                fragment.context?.let { context ->
                    context.startEditTodo(bean)
                }
            }
        }
    }

    /**
     * Called once per bindTodoData, before updateContent.
     */
    abstract fun bindContent()

    abstract fun updateContent()

    /**
     * Called from refresh to clear the page before the holder stops listening.
     */
    abstract fun bindEmpty()

    fun refresh() {
        bindEmpty()
        TodoCallback.removeChangeListener(this)
    }

    override fun onChange() {
        updateContent()
    }
}
