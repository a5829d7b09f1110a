package ui

import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.activity.EditPlanActivity
import com.valmevik.todolist.activity.timepicker.DatePickerDialog
import app.time.TimeUtils
import java.util.Date

/**
 * A new day for the "other" date tab, picked when the user leaves it. The tab keeps the new day
 * (tag and label) for when it is selected again; a cancelled picker keeps the old one.
 */
class OtherDateChangeListener(
    private val activity: EditPlanActivity,
    private val tab: TabLayout.Tab,
) : DatePickerDialog.OnDateResultListener {

    override fun onResult(time: Long) {
        if (time == -1L) return
        val day = TimeUtils.dayStartSecondsAt(time)
        val label = EditPlanActivity.DATE_FORMAT.format(Date(time))
        tab.tag = day
        tab.text = label
        activity.dateOptions[2].date = day
        activity.dateOptions[2].text = label
    }
}
