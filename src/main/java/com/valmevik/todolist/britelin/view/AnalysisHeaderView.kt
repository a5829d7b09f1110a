package com.valmevik.todolist.britelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.clearTime
import app.calendar.copyCalendar
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.log.LogUtils.logErrorWithTag
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isAbandoned
import com.valmevik.todolist.databinding.AnalysisHeaderViewBinding
import java.util.Calendar
import kotlin.math.min
import viewext.loadImage
import widget.ext.StringUtils

class AnalysisHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: AnalysisHeaderViewBinding =
        AnalysisHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    var todo: TodoBean? = null
    /**
     * The first value is passed to the image loader and tested as an image URL; the second
     * supplies the fallback letter.
     */
    var category: Pair<String, String>? = null

    /**
     * Hidden views become INVISIBLE, not GONE, so they keep their layout space.
     */
    fun toVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun bind(todo: TodoBean?, category: Pair<String, String>?) {
        this.todo = todo
        this.category = category
        refreshTodo()
    }

    fun refreshTodo() {
        binding.tv.text = todo?.title
        if (!TextUtils.isEmpty(todo?.description)) {
            binding.tvDesc.text = todo?.description
            binding.tvDesc.visibility = View.VISIBLE
        } else {
            binding.tvDesc.text = null
            binding.tvDesc.visibility = View.GONE
        }
        category?.let {
            binding.containerCategory.visibility = View.VISIBLE
            val isImageUrl = StringUtils.isImageUrl(it.first)
            binding.ivCategory.loadImage(it.first)
            // At most one character is taken, so an empty name gives empty text instead of
            // throwing; "Work" shows "W".
            binding.tvCategory.text = it.second.substring(0, min(it.second.length, 1))
            binding.ivCategory.visibility = toVisibility(isImageUrl)
            binding.tvCategory.visibility = toVisibility(!isImageUrl)
        } ?: run {
            binding.containerCategory.visibility = View.GONE
        }
    }

    fun showYearData(calendar: Calendar, data: List<TodoBean>) {
        updateViewMode(true, data)
        binding.tvYear.text = context.getString(R.string.m_y, calendar.getYear())
        updateStats(data)
    }

    fun showMonthData(calendar: Calendar, data: List<TodoBean>) {
        updateViewMode(false, data)
        binding.tvMonth.text = context.getString(R.string.m_d, calendar.getMonthNumber())
        binding.tvMonthYear.text = context.getString(R.string.m_y, calendar.getYear())
        updateStats(data)
    }

    fun updateViewMode(isYear: Boolean, list: List<TodoBean>) {
        binding.tvYear.visibility = toVisibility(isYear)
        binding.tvMonth.visibility = toVisibility(!isYear)
        binding.tvMonthYear.visibility = toVisibility(!isYear)

        binding.tvNoData.visibility = toVisibility(list.isEmpty())
        binding.containerContent.visibility = toVisibility(list.isNotEmpty())
        binding.tvNoData.text = context.getString(if (isYear) R.string.msg_no_data_in_year else R.string.msg_no_data_in_month)
    }

    @SuppressLint("SetTextI18n")
    fun updateStats(list: List<TodoBean>) {
        binding.tvDays.text = "${list.size}"
        val today = Calendar.getInstance().copyCalendar()
        today.timeInMillis = System.currentTimeMillis()
        // The millisecond value of this cleared calendar is the cutoff; beginTime is compared to
        // it after dividing by 1000.
        today.clearTime()
        val todayTime = today.timeInMillis
        // Finished entries that have already begun (begin time in seconds) and are not hidden
        val compTimes = list.filter {
            // With a cutoff of 86,400,000 ms the bound is 86,400, so a finished entry with
            // beginTime 86,401 is not counted.
            it.finished
                    && it.beginTime <= todayTime / 1000
                    && !it.isAbandoned
        }.size
        binding.tvCompTimes.text = "$compTimes"
        try {
            val total = list.count {
                !it.isAbandoned
            }
            // Abandoned entries are also left out of the denominator. Integer division truncates,
            // so 4 of 8 gives 50 and 1 of 3 gives 33. A zero total shows 0% instead of dividing by
            // zero.
            binding.tvProgress.text = if (total > 0) {
                context.getString(R.string.m_percent, compTimes * 100 / total)
            } else {
                "0%"
            }
        } catch (t: Throwable) {
            // A failure is only logged, leaving tvProgress with its previous text.
            logErrorWithTag("_TL_", "Ignore throwable: ", t)
        }
    }
}
