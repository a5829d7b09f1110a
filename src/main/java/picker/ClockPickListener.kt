package picker

import com.valmevik.todolist.activity.EditPlanActivity
import com.valmevik.todolist.activity.timepicker.DatePickerDialog
import java.util.Calendar

/**
 * Takes the clock picked in the plan editor. [kind] 1 is the plan's reminder: the picked hour and
 * minute on the plan's day (today when the plan has no day), kept in seconds. A cancelled picker
 * leaves the clock as it was.
 */
class ClockPickListener(
    private val activity: EditPlanActivity,
    private val kind: Int,
) : DatePickerDialog.OnDateResultListener {

    override fun onResult(time: Long) {
        if (time == -1L || kind != 1) return
        val picked = Calendar.getInstance().apply { timeInMillis = time }
        val day = Calendar.getInstance()
        if (activity.date > 0L) day.timeInMillis = activity.date * 1000
        day.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
        day.set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        activity.clock = day.timeInMillis / 1000
        activity.showClockTime(day.timeInMillis)
    }
}
