package ui

import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.SelectRepeatDialog
import app.ext.dismissSafely
import app.ext.showSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.EditPlanActivity
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The taps on the plan editor's controls, by [kind]: 0 a quadrant label, 1 the mask over a repeat
 * plan's dates, 2 the clock icon, 3 the repeat row, 4 the finished check.
 */
class EditPlanClickListener(
    private val activity: EditPlanActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> onQuadrantClicked(view)
            1 -> Toast.makeText(activity, "重复计划不能修改日期", Toast.LENGTH_LONG).show()
            // The icon's tag says what it shows: "close" clears the clock, "next" sets one.
            2 -> if (view.tag == "close") activity.resetClock() else activity.pickClockWithPermission()
            3 -> showRepeatDialog()
            4 -> toggleFinished()
        }
    }

    /** Unmarks the current quadrant, then marks the tapped one. */
    private fun onQuadrantClicked(view: View) {
        val index = activity.quadrantTextViews.indexOf(view)
        if (index < 0) return
        val current = activity.quadrant
        if (current in activity.quadrantTextViews.indices) {
            activity.quadrantTextViews[current].setTextColor(EditPlanActivity.COLOR_TEXT_GRAY)
            activity.quadrantLotties[current].visibility = View.INVISIBLE
        }
        activity.selectQuadrant(index)
    }

    /** The rule is kept on the screen and saved with the plan when it is confirmed. */
    private fun showRepeatDialog() {
        // The editor, not the dialog's own (nullable) activity, inside apply below.
        val activity = this.activity
        SelectRepeatDialog().apply {
            rule = activity.rule
            startTime = activity.date
            onEnsureClicked = { rule, _ ->
                activity.rule = rule
                if (rule != null) {
                    activity.binding.tvRepeat.text = activity.getRepeatLabel(rule)
                    activity.binding.tvRepeat.setTextColor(EditPlanActivity.COLOR_TEXT_DARK)
                } else {
                    activity.binding.tvRepeat.text = "未开启"
                    activity.binding.tvRepeat.setTextColor(EditPlanActivity.COLOR_TEXT_LIGHT)
                }
                dismissSafely()
            }
        }.showSafely(activity.supportFragmentManager)
    }

    /** A repeat plan's check belongs to the day's occurrence, a single plan's to the plan. */
    private fun toggleFinished() {
        val original = activity.originalBean ?: return
        val bean = (if (original.rule != null) activity.mTodoBeanRule else original) ?: return
        val finished = !bean.finished
        activity.launch {
            withContext(Dispatchers.IO) { TodolistDatabase.updateTodoFinishStatus(bean, finished) }
            activity.binding.finish.setImageResource(
                if (finished) R.drawable.edit_plan_check else R.drawable.edit_plan_uncheck
            )
            TodoCallback.notifyChange()
        }
    }
}

/**
 * Opens the clock picker once the calendar permissions are granted; otherwise asks for them
 * (request code 1, answered in EditPlanActivity.onRequestPermissionsResult).
 */
internal fun EditPlanActivity.pickClockWithPermission() {
    val granted = EditPlanActivity.CALENDAR_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (granted) showTimePicker()
    else ActivityCompat.requestPermissions(this, EditPlanActivity.CALENDAR_PERMISSIONS, 1)
}
