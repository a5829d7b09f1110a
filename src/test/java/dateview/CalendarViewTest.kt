package dateview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.time.TimeUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.user.login.LoginManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.UserRefresher

/**
 * The calendar link opens the date tab, whose month view (a VIP view) shows a stored plan in its day's cell, and tapping that
 * day opens the day's list with the plan.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {
    @get:Rule
    val backend = BackendRule()

    private fun View.findText(text: String): View? = find { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun monthViewMarksThePlannedDayAndTappingItListsThePlan() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        backend.server.setVip("13800138000", System.currentTimeMillis() / 1000 + 365 * 86400)
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        assertTrue("not VIP", LoginManager.isVip())

        // A plan on a day of this month other than today.
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) == 10) 20 else 10) }
        val date = TimeUtils.dayStartSeconds(day)
        val title = "Dentist appointment"
        runBlocking { TodolistDatabase.insertTodoBeans(TodoBean(title, date, 0, null, null, 0L, null)) }

        // The router's calendar link opens the main screen on its date tab.
        val main = routeTo("/view/index.html", TodolistActivity::class.java)
        val board = idleUntil("no date tab") {
            main.supportFragmentManager.fragments.filterIsInstance<DatelessHolderFragment>().firstOrNull { it.isVisible }
        }
        // Open the view-type panel and pick the month view (third item).
        board.requireView().findViewById<View>(R.id.iv_type).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        val types = board.requireView().findViewById<RecyclerView>(R.id.rv)
        idleUntil("no month item") { types.findViewHolderForAdapterPosition(2) }.itemView.performClick()

        // The month page opens on this month; the day's week row marks the day with the plan's title.
        val pager = idleUntil("no month view") {
            board.childFragmentManager.fragments.filterIsInstance<DateViewFragment>()
                .firstOrNull { it.isVisible }?.view?.findViewById<ViewPager2>(R.id.viewpager)
        }
        val (row, column) = idleUntil("the day is not marked with its plan") {
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            val weeks = page?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
            val week = (weeks?.adapter as? DatelessViewAdapter)?.data?.indexOfFirst { w -> w.any { it.date == date } } ?: -1
            if (week < 0) return@idleUntil null
            weeks!!.scrollToPosition(week) // scroll down to the day's week
            val cell = weeks.findViewHolderForAdapterPosition(week)?.itemView
            if (cell?.findViewById<View>(R.id.date_grid)?.findText(title) == null) null
            else cell to (weeks.adapter as DatelessViewAdapter).data[week].indexOfFirst { it.date == date }
        }
        // Tap the day (once the panel has closed, taps count): its plans are listed.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        val cells = listOf(R.id.column_day1, R.id.column_day2, R.id.column_day3, R.id.column_day4, R.id.column_day5, R.id.column_day6, R.id.column_day7)
        row.findViewById<View>(cells[column]).performClick()
        val list = idleUntil("no day list") {
            board.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DateViewDetailDialog>().firstOrNull()?.view
        }
        idleUntil("the plan is not listed") { list.findText(title) }
    }
}
