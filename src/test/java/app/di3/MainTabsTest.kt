/*
 * Robolectric tests of the main screen's bottom bar and its week strip. The first test taps each
 * tab in turn and checks that a visible fragment of the expected page class is shown. The second
 * test recreates a plan page's view by detaching and attaching its fragment, then taps a different
 * day in the week strip. It checks that the pager of the new view follows the newly chosen day.
 */
package app.di3

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import analysis.focus.AnalysisMainFragment
import app.focus.FocusesFragment
import app.planed.BasePlanedFragment
import app.planed.PlanedHolderFragment
import app.ui.TodolistCalendar
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import dateview.DatelessHolderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Each tab of the main screen's bar shows its page: plans, the dateless board, focus, and the report. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun eachTabShowsItsPage() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // root_plan comes last, so its tap returns to the plan page from the report page.
        val tabs = listOf(
            R.id.root_date to DatelessHolderFragment::class.java,
            R.id.root_widget to FocusesFragment::class.java,
            R.id.root_mine to AnalysisMainFragment::class.java,
            R.id.root_plan to PlanedHolderFragment::class.java,
        )
        for ((tab, page) in tabs) {
            // Tab taps are debounced for 600 ms.
            shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Only visible fragments count, since pages from earlier taps may still be in the
            // manager but hidden.
            val shown: List<Fragment> = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertTrue("${page.simpleName} not shown: $shown", shown.any { page.isInstance(it) })
        }
    }

    @Test
    fun aPlanPageWhoseViewWasRecreatedFollowsADayTappedInTheWeekStrip() {
        Preference.setAuthorized(true)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val week = main.findViewById<View>(R.id.dateview)
        // The wait also needs the week strip to have a width, because the touch coordinates below
        // are computed from it.
        val page = idleUntil("no plan page") {
            main.supportFragmentManager.fragments.filterIsInstance<PlanedHolderFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<BasePlanedFragment<*>>()?.firstOrNull { it.view != null && week.width > 0 }
        }
        // Detaching and then attaching the fragment destroys its view and creates a new one,
        // including a new pager.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        val before = TodolistCalendar.getDaysSinceStart()
        // Maps today to its column in the strip. For example, a getDayOfWeek of 2 gives column 0,
        // and 1 gives column 6.
        val column = (TodolistCalendar.getDayOfWeek() + 5) % 7
        // The target is the next column, or the previous one from the last column, so it is always
        // another day inside 0..6.
        val target = if (column < 6) column + 1 else column - 1
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Touches the center of the target column: width × (target + 0.5) / 7. For example, on
            // a strip 700 px wide, column 3 is touched at x = 350.
            week.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, week.width * (target + 0.5f) / 7, week.height / 2f, 0))
        }
        assertNotEquals(before, TodolistCalendar.getDaysSinceStart())
        val pager = page.requireView().find { it is ViewPager2 } as ViewPager2
        // The pager found in the recreated view must show the new day's index.
        assertEquals(TodolistCalendar.getDaysSinceStart(), pager.currentItem)
    }
}
