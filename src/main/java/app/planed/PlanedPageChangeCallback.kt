package app.planed

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar

class PlanedPageChangeCallback<VB : ViewBinding>(
    private val fragment: BasePlanedFragment<VB>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        LogUtils.logVerboseWithTag(
            "INAN_RESEARCH",
            "CommonPlanedPageChangeCallback onPageSelected"
        )
        LogUtils.logVerboseWithTag(
            "INAN_CONTRIBUTION",
            "CommonPlanedPageChangeCallback onPageSelected: $position"
        )
        SoundEffectManager.playPage()
        // For example, currentPage 10 and position 12 shift the calendar two days forward.
        // currentPage must be updated afterwards, so the next swipe measures from here.
        TodolistCalendar.shiftDays(position - fragment.currentPage, true)
        fragment.currentPage = position
    }
}
