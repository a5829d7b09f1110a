package app.planed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.di3.StateUpdateListener
import app.log.LogUtils
import app.share.BaseBindingFragment
import app.ui.TodolistCalendar
import com.valmevik.todolist.activity.todolist.TodolistActivity

abstract class BasePlanedFragment<VB : ViewBinding>(
    bind: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBindingFragment<VB>(bind), TodolistCalendar.CalendarListener {
    var todolistCallback: StateUpdateListener? = null
    /**
     * Last selected page index; PlanedPageChangeCallback measures each day shift against it.
     */
    var currentPage: Int = 0
    /**
     * One instance is kept so that removeViewPagerCallback unregisters the same object that
     * setupViewPager registered.
     */
    protected val pageChangeCallback = PlanedPageChangeCallback(this)

    /**
     * currentPage is set before the jump, and the callback is registered only after it, so the
     * initial jump is not reported as a page change.
     */
    open fun setupViewPager(viewPager: ViewPager2) {
        currentPage = TodolistCalendar.getDaysSinceStart()
        viewPager.setCurrentItem(currentPage, false)
        LogUtils.logVerboseWithTag(
            "INAN_CONTRIBUTION",
            "setupViewPager: ${TodolistCalendar.currentMillis}, $currentPage"
        )
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun removeViewPagerCallback(viewPager: ViewPager2) {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        // Pairs with addListener in onViewCreated.
        TodolistCalendar.removeListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Swallow clicks on the root view
        view.setOnClickListener { }
        TodolistCalendar.addListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TodolistActivity) {
            todolistCallback = context
        }
    }
}
