/*
 * Shows today's month, day of month and weekday name as a share watermark by inflating its layout
 * into this view and filling it once, so the date is fixed at construction and not refreshed
 * afterwards.
 */
package com.valmevik.todolist.mood.review.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.getDayOfWeek
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.TodolistShareWatermarkBinding
import java.util.Calendar
import kotlin.jvm.JvmOverloads

class TodolistShareWatermark @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TodolistShareWatermarkBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        Calendar.getInstance().also {
            // %02d pads to two digits, so month 3 shows as 03 and day 12 stays 12.
            binding.month.text = String.format("%02d", it.getMonthNumber())
            binding.date.text = String.format("%02d", it.getDayOfMonth())
            // The weekday number minus one indexes the name array, so a value of 1 picks the first
            // entry; the array needs an entry for every value the helper returns.
            binding.week.text = resources.getStringArray(R.array.todolist_week_list)[
                    it.getDayOfWeek() - 1
            ]
        }
    }
}
