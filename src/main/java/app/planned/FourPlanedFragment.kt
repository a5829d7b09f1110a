package app.planned

import app.ui.AppState
import android.os.Bundle
import android.view.View
import app.ui.TodolistCalendar

/**
 * 规划象限
 */
class FourPlanedFragment : app.planed.BasePlanedFragment<com.valmevik.todolist.databinding.FragmentFourPlanedBinding>
    (app.planned.BindingInflater) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().viewpagerFour.adapter = app.planned.ContributionAdapter(this)
        // Updates AppState.visibleRect to the pager's global visible rectangle whenever its layout
        // changes.
        requireBinding().viewpagerFour.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            v.getGlobalVisibleRect(
                app.ui.AppState.visibleRect
            )
        }
        setupViewPager(requireBinding().viewpagerFour)
    }

    override fun onDateChanged(force: Boolean, smooth: Boolean) {
        if (force || isBindingCleared()) return
        // The page index equals the number of days since the calendar start, matching the
        // adapter's one page per day, so day 0 is the first page.
        currentPage = TodolistCalendar.getDaysSinceStart()
        requireBinding().viewpagerFour.setCurrentItem(currentPage, smooth)
    }

    override fun onDestroyView() {
        removeViewPagerCallback(requireBinding().viewpagerFour)
        super.onDestroyView()
    }
}
