package ui

import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.activity.EditPlanActivity
import com.valmevik.todolist.activity.timepicker.DatePickerDialog
import app.time.TimeUtils
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The first pick of the "other" date tab. A picked day becomes the plan's date and the tab's tag
 * and label; a cancelled picker selects the last confirmed tab again.
 */
class OtherDatePickListener(
    private val activity: EditPlanActivity,
    private val tabLayout: TabLayout,
    private val selectedTab: Ref.ObjectRef<TabLayout.Tab?>,
    private val tab: TabLayout.Tab,
) : DatePickerDialog.OnDateResultListener {

    override fun onResult(time: Long) {
        if (time == -1L) {
            tabLayout.selectTab(selectedTab.element)
            return
        }
        val day = TimeUtils.dayStartSecondsAt(time)
        val label = EditPlanActivity.DATE_FORMAT.format(Date(time))
        tab.tag = day
        tab.text = label
        activity.dateOptions[2].date = day
        activity.dateOptions[2].text = label
        activity.date = day
        selectedTab.element = tab
    }
}
