/*
 * Robolectric tests that store plans and focus records, open the report from the main screen's
 * mine tab or by its route link, and wait until its views show the counts those records give.
 * BackendRule supplies the server for sign-in and VIP status. A VIP change reaches the app only
 * after UserRefresher.refresh reads the profile again. Taps are paced by idle() so that debounced
 * clicks register. pickRange drives the focus report's range popup by laying out its list by hand,
 * so that the row to tap has a view holder.
 */
package analysis.focus

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.clearTime
import app.helpers.DateTimeUtil
import android.widget.TextView
import com.valmevik.todolist.analysis.ui.AnalysisMainActivity
import com.valmevik.todolist.britelin.AnalysisRepeatPlanMainActivity
import com.valmevik.todolist.databinding.FramgnetAnalysisRepeatPlanLayoutBinding
import com.valmevik.todolist.databinding.RvItemAnalysisRepeatPlanLayoutBinding
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.routeTo
import java.util.Calendar
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentAnalysisFocusLayoutBinding
import com.valmevik.todolist.databinding.FragmentAnalysisMainLayoutBinding
import com.valmevik.todolist.databinding.FragmentAnalysisSummarizeLayoutBinding
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.UserRefresher

/**
 * The Mine tab's report (AnalysisMainFragment, style 0): the day's summary and the focus report's ranges are
 * computed from the plans and focus records stored on this install; the week and month ranges are VIP-only. The
 * repeat-plan report lists a weekly plan with its days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
class AnalysisReportTest {
    /**
     * The rule's server answers sign-in and profile calls. The tests also use it directly to grant
     * VIP status.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Advancing the main looper 700 ms runs posted and delayed work and moves past the tap
     * debounce, so the next click counts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)

    /**
     * Stores the data behind the first test's numbers. Today has three plans, two done; yesterday
     * has one done plan. There are four focuses: today at 25 and 15 minutes, 30 minutes three days
     * back, and 50 minutes twenty days back.
     */
    private fun store() = runBlocking {
        val today = DateTimeUtil.todayStartSeconds()
        val now = System.currentTimeMillis() / 1000
        val day = TimeUnit.DAYS.toSeconds(1)
        // A done plan gets finished set and a finish time of now. An open plan gets finished false
        // and a finish time of 0.
        fun plan(title: String, begin: Long, level: Int, done: Boolean) =
            TodoBean(title, begin, level, null, null, 0L, null).apply { finished = done; finishTime = if (done) now else 0 }
        TodolistDatabase.insertTodoBeans(
            plan("Read a chapter", today, 0, true), plan("Pay the rent", today, 1, true),
            plan("Call the bank", today, 2, false), plan("Water plants", today - day, 3, true),
        )
        // The end is start plus the length in seconds, and both duration fields hold that same
        // length. For example, 25 minutes gives 1500 for each.
        fun focus(title: String, start: Long, minutes: Int) =
            Focus(title, start, start + minutes * 60, minutes * 60, minutes * 60, null, null)
        TodolistDatabase.addFocus(
            focus("Essay", today + 60, 25), focus("Maths", today + 3600, 15),
            focus("Piano", today - 3 * day + 600, 30), focus("Chess", today - 20 * day, 50),
        )
    }

    /** Opens the focus report's range menu and picks the row at [position]. */
    private fun pickRange(main: TodolistActivity, focus: AnalysisFocusFragment, position: Int) {
        // Tapping the date selector opens the range menu as a popup window. The shadow application
        // then reports it as the latest popup.
        FragmentAnalysisFocusLayoutBinding.bind(focus.requireView()).tvDateSelector.performClick()
        idle()
        val rows = shadowOf(main.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv)
        // The popup's list has not been laid out yet. It is measured 1080 px wide and at most 2000
        // px tall, then laid out, because findViewHolderForAdapterPosition returns null for rows
        // that were never laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        idle()
        // The tests use row 1 for the last 30 days and row 2 for this week.
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun theReportShowsStoredPlansAndFocusesAndGatesItsRanges() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13500135000", "imei-20")
        // Reloading the profile after sign-in makes the app treat the account as signed in before
        // the report opens.
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        // The rows are stored before the activity is built, so the report's first load can see
        // them.
        store()
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.root_mine).performClick()
        idle()
        // Tapping root_mine shows exactly one AnalysisMainFragment; single() fails the test if
        // there are none or more than one.
        val report = main.supportFragmentManager.fragments.filterIsInstance<AnalysisMainFragment>().single()

        // The summary: today's plans (two of three done, one more than yesterday) and today's two focuses.
        val summary = idleUntil("no summary") {
            report.childFragmentManager.fragments.filterIsInstance<AnalysisSummarizeFragment>().firstOrNull()?.view
        }.let { FragmentAnalysisSummarizeLayoutBinding.bind(it) }
        // The count is read again until it shows "2", because the summary fills in after loading
        // and may first show another value.
        idleUntil("summary not from the stored plans") { summary.tvCompPlanCount.takeIf { it.text == "2" } }
        assertEquals("/3", summary.tvTotalPlan.text)
        // Two done of three plans is 66.7%, and the label shows 66%.
        assertEquals("66%", summary.tvCompPlanRate.text)
        // Yesterday had one done plan and today has two, so the change is (2 − 1) / 1 = +100.00%.
        assertEquals("+100.00%", summary.tvPlanYesterday.text)
        assertEquals(main.getString(R.string.analysis_times, 2), summary.tvFocusTimes.text)
        // Only today's focuses count here: 25 + 15 = 40 minutes over 2 sessions.
        assertEquals("40" + main.getString(R.string.analysis_minute), summary.tvFocusDuration.text)
        assertEquals(View.GONE, summary.tvSampleData.visibility)

        // The focus report: the last 7 days, then the last 30 days.
        report.requireView().findViewById<View>(R.id.tab_2).performClick()
        // tab_2 switches the report's pager to the focus report, which is created as a child
        // fragment.
        idle()
        val focus = idleUntil("no focus report") {
            report.childFragmentManager.fragments.filterIsInstance<AnalysisFocusFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val focusView = FragmentAnalysisFocusLayoutBinding.bind(focus.requireView())
        // The default range is the last 7 days: today's two focuses plus the one from three days
        // ago, which makes 3.
        idleUntil("7 days not counted") { focusView.tvFocusTimes.takeIf { it.text == main.getString(R.string.focus_times, 3) } }
        pickRange(main, focus, 1)
        // The 30-day range also takes in the focus from twenty days ago, which makes 4.
        idleUntil("30 days not counted") { focusView.tvFocusTimes.takeIf { it.text == main.getString(R.string.focus_times, 4) } }

        // The week is VIP-only: an account that isn't VIP is sent to the VIP page and the range stays.
        pickRange(main, focus, 2)
        // The account is not VIP yet, so picking the week range starts the VIP products page.
        assertEquals(VipProductsV2Activity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // The count still reads 4, so the report stayed on the 30-day range after the gated pick.
        assertEquals(main.getString(R.string.focus_times, 4), focusView.tvFocusTimes.text)

        // Once VIP, the week shows this week's focuses (today's two, and the one of three days ago if in this week).
        backend.server.setVip("13500135000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        pickRange(main, focus, 2)
        // With VIP there is no gate this time, so no activity was started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // The range label must be two dot-separated pairs of two digits on each side of a tilde.
        idleUntil("week not shown") { focusView.tvDateRange.text.takeIf { it.matches(Regex("\\d\\d\\.\\d\\d~\\d\\d\\.\\d\\d")) } }
        idleUntil("week not counted") {
            // Both counts are allowed because the focus from three days ago falls in this week
            // only on some weekdays. That gives 2 or 3.
            focusView.tvFocusTimes.text.takeIf { it == main.getString(R.string.focus_times, 2) || it == main.getString(R.string.focus_times, 3) }
        }
        assertTrue(focusView.tvFocusDuration.text.isNotEmpty())
    }

    @Test
    fun theReportLinkListsTheRepeatPlansAndOpensTheirAnalysis() {
        Preference.setAuthorized(true)
        val day = TimeUnit.DAYS.toSeconds(1)
        val today = DateTimeUtil.todayStartSeconds()
        // This is the first day of this month at 00:00, in seconds, so the daily plan has run on
        // every day of the month so far.
        val monthStart = Calendar.getInstance().apply { clearTime(); set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis / 1000
        val daily = "RRULE:FREQ=DAILY;INTERVAL=1"
        runBlocking {
            // Three plans: one daily plan still running, one daily plan that began ten days ago
            // and ended yesterday, and one plan with no repeat rule.
            TodolistDatabase.insertTodoBeans(
                TodoBean("Stretch", monthStart, 0, null, null, 0L, daily),
                TodoBean("Old habit", today - 10 * day, 1, null, null, 0L, daily).apply { endTime = today - day },
                TodoBean("Once", today, 2, null, null, 0L, null),
            )
        }
        // The report link with its repeat-plan tab: one plan still running, one ended; the single plan isn't listed.
        val (report, repeat) = openRepeatPlanReport()
        // Only the running daily plan counts as in progress, and the ended one counts as finished.
        // The one-off plan does not count at all.
        idleUntil("repeat plans not counted") { repeat.tvProcessAmount.takeIf { it.text == "1" } }
        assertEquals("1", repeat.tvFinishedAmount.text)

        // The running plan opens its analysis: this month's days of it so far, none done yet.
        idleUntil("no running plan listed") { repeat.rvProcess.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // nextStarted returns the intent the row click started. The test then builds the analysis
        // activity itself from that same intent.
        val intent = nextStarted(report)
        assertEquals(AnalysisRepeatPlanMainActivity::class.java.name, intent.component?.className)
        val analysis = Robolectric.buildActivity(AnalysisRepeatPlanMainActivity::class.java, intent).setup().get()
        val header = analysis.findViewById<View>(R.id.header)
        assertEquals("Stretch", idleUntil("no header") { header.findViewById<TextView>(R.id.tv).takeIf { it.text.isNotEmpty() } }.text)
        // A daily plan from the 1st has run on each day up to today. For example, on the 14th that
        // is 14 days.
        val days = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        idleUntil("the month's days not counted") { header.findViewById<TextView>(R.id.tv_days).takeIf { it.text == days } }
        // No occurrence was stored as done, so both the count and the rate are zero.
        assertEquals("0", header.findViewById<TextView>(R.id.tv_comp_times).text)
        assertEquals(analysis.getString(R.string.m_percent, 0), header.findViewById<TextView>(R.id.tv_progress).text)
    }

    @Test
    fun aWeeklyPlanIsListedWithItsDays() {
        Preference.setAuthorized(true)
        runBlocking {
            // A weekly repeat rule on Mondays and Wednesdays, starting today.
            TodolistDatabase.insertTodoBeans(TodoBean("Swim", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, "RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,WE"))
        }
        val (report, repeat) = openRepeatPlanReport()
        val row = idleUntil("no running plan listed") { repeat.rvProcess.findViewHolderForAdapterPosition(0)?.itemView }
        // The day names are joined with a bare comma and put into the every_week_repeat_day
        // string, in rule order.
        val days = report.getString(R.string.monday) + "," + report.getString(R.string.wednesday)
        assertEquals(report.getString(R.string.every_week_repeat_day, days), RvItemAnalysisRepeatPlanLayoutBinding.bind(row).tvRule.text.toString())
    }

    @Test
    fun theSharedSummaryPostersFocusLegendShowsTheMaskedTitle() {
        Preference.setAuthorized(true)
        val today = DateTimeUtil.todayStartSeconds()
        runBlocking {
            TodolistDatabase.insertTodoBeans(TodoBean("Read a chapter", today, 0, null, null, 0L, null))
            TodolistDatabase.addFocus(Focus("坏词", today + 60, today + 60 + 20 * 60, 20 * 60, 20 * 60, null, null))
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.root_mine).performClick()
        idle()
        val report = main.supportFragmentManager.fragments.filterIsInstance<AnalysisMainFragment>().single()
        val summary = idleUntil("no summary") {
            report.childFragmentManager.fragments.filterIsInstance<AnalysisSummarizeFragment>().firstOrNull()?.view
        }.let { FragmentAnalysisSummarizeLayoutBinding.bind(it) }
        // The legend on the screen first shows the stored title unchanged.
        idleUntil("the legend doesn't list the focus") {
            summary.rvFocusLegend.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)?.takeIf { it.text.toString() == "坏词" }
        }
        var drawn: List<String>? = null
        // The poster's drawing is caught through a decoration on the legend list. Its first draw
        // after the string_sensitive_toast toast has been shown records the titles the rows hold
        // at that moment.
        summary.rvFocusLegend.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (drawn == null && ShadowToast.showedToast(main.getString(R.string.string_sensitive_toast))) {
                    drawn = (0 until parent.childCount).map { parent.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
                }
            }
        })
        // Share draws the poster; the decoration records the legend titles during it.
        FragmentAnalysisMainLayoutBinding.bind(report.requireView()).ivShare.performClick()
        // The poster's legend shows only "**", so the title was masked for the shared image.
        assertEquals(listOf("**"), idleUntil("the poster was not drawn") { drawn })
    }

    /** The report link opened on its repeat-plan tab. */
    private fun openRepeatPlanReport(): Pair<AnalysisMainActivity, FramgnetAnalysisRepeatPlanLayoutBinding> {
        // The tab=3 query opens the report link directly on its repeat-plan tab.
        val report = routeTo("/user/report.html?tab=3", AnalysisMainActivity::class.java)
        // The repeat-plan page is a child fragment of the report fragment. The test waits until
        // both exist and the page has a view.
        val page = idleUntil("no repeat-plan report") {
            report.supportFragmentManager.fragments.filterIsInstance<AnalysisMainFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<AnalysisRepeatPlanFragment>()?.firstOrNull()?.view
        }
        return report to FramgnetAnalysisRepeatPlanLayoutBinding.bind(page)
    }
}
