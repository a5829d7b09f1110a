/*
 * Lets the user enter a finished focus session by hand and hands it to the view model to save.
 * Each field's text comes from LiveData the view model owns. The click listeners open pickers that
 * write back through the view model or its LiveData, which then refreshes the text. Save reads the
 * pomodoro radio button and closes the screen only after a successful insert.
 */
package com.valmevik.todolist.focus.settings

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.ext.showDialogSafely
import app.focus.dialog.FocusPlanDialog
import app.focus.mode.FocusRecordCreateViewModel
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityFocusRecordEditBinding
import focus.dialogs.FocusTimeSelectDialog
import java.util.Calendar

/**
 * 添加专注记录: a past focus (plan, day, start time; pomodoro or count-up) written by
 * FocusRecordCreateViewModel. RecordFocusDialog opens it for VIP users.
 */
class FocusRecordCreateActivity :
    BaseActivity<ActivityFocusRecordEditBinding>(ActivityFocusRecordEditBinding::inflate) {

    private val viewModel: FocusRecordCreateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { finish() }

        // The plan can be null, which clears the text. The other values are pairs whose first part
        // is the display text.
        viewModel.todo.observe(this) { binding.tvSelectFocusPlan.text = it?.title }
        viewModel.focusDate.observe(this) { binding.tvFocusDate.text = it.first }
        viewModel.startTime.observe(this) { binding.tvFocusStartTime.text = it.first }
        viewModel.focusDuration.observe(this) { binding.tvFocusDuration.text = it.first }
        viewModel.shortBreakDuration.observe(this) { binding.tvFocusRestDuration.text = it.first }
        viewModel.repeatCount.observe(this) { binding.tvFocusCount.text = it.first }

        binding.tvSelectFocusPlan.setOnClickListener {
            val dialog = FocusPlanDialog()
            dialog.itemClickListener = { viewModel.todo.value = it }
            dialog.showDialogSafely(supportFragmentManager)
        }
        binding.tvFocusDate.setOnClickListener {
            val day = Calendar.getInstance().apply {
                // The pair's second part is in seconds, hence the factor 1000. With no date
                // chosen, the picker opens on today.
                viewModel.focusDate.value?.let { timeInMillis = it.second * 1000 }
            }
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                viewModel.selectDate(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis)
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.tvFocusStartTime.setOnClickListener {
            val dialog = FocusTimeSelectDialog()
            // Only the epoch seconds are used; the second callback argument is ignored.
            dialog.timeCallback = { epochSeconds, _ -> viewModel.selectStartTime(epochSeconds) }
            dialog.showDialogSafely(supportFragmentManager)
        }

        // Pomodoro records come in rounds with rests; a count-up record is one focus.
        binding.radioGroupFocusCategory.setOnCheckedChangeListener { _, _ -> applyCategory() }
        // Run once so the fields match the radio state the layout starts with.
        applyCategory()

        binding.save.setOnClickListener {
            viewModel.insertFocus(binding.radioPomodoro.isChecked) { success, message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                if (success) finish()
            }
        }
    }

    private fun applyCategory() {
        val visibility = if (binding.radioPomodoro.isChecked) View.VISIBLE else View.GONE
        binding.tvFocusRestDuration.visibility = visibility
        binding.tvFocusRestDurationLabel.visibility = visibility
        binding.tvFocusCount.visibility = visibility
        binding.tvFocusCountLabel.visibility = visibility
    }
}
