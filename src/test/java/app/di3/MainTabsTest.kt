package app.di3

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import analysis.focus.AnalysisMainFragment
import app.focus.FocusesFragment
import app.planed.PlanedHolderFragment
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import dateview.DatelessHolderFragment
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
            val shown: List<Fragment> = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertTrue("${page.simpleName} not shown: $shown", shown.any { page.isInstance(it) })
        }
    }
}
