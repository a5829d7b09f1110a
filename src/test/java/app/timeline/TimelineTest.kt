package app.timeline

import aichat.TodoAddDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.helpers.DateTimeUtil
import app.planed.PlanedHolderFragment
import cn.nt.lib.analytics.CrashHandler
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nodes
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.texts
import java.util.concurrent.TimeUnit
import kotlin.math.abs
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
import org.robolectric.shadows.ShadowChoreographer
import timeline.guide.TimelineVipDialog
import util.UserRefresher

/**
 * The plan tab's toggle switches to the timeline day view: plans stand at their times, and a plan long-pressed and
 * dragged shows the time it would get; dropped by an account that isn't VIP, it keeps its time and VIP is offered;
 * once the account is VIP, the dropped plan is stored at that time, and a range held on an empty hour adds a plan of the
 * shown day.
 * A class of its own: the timeline's pager animates, so the Choreographer is paused (frames follow the clock), which
 * the JVM keeps for the tests after it.
 * A tall screen shows most of the day's hours at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TimelineTest {
    @get:Rule
    val backend = BackendRule()

    private val time = Regex("""\d\d:\d\d~\d\d:\d\d""")

    /** The nodes of the Compose screen [view] holds (see ComposeScreens). */
    private fun nodes(view: View) = (view.find { it is ViewRootForTest } as ViewRootForTest?)?.nodes().orEmpty()

    private fun frames(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    /**
     * Hands [view] one touch event at ([x], [y]) in its own pixels, as the view tree does: Compose reads the raw (screen)
     * position and subtracts the view's place on the screen, so the event is made on the screen and moved into the view.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, down: Long) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0)
        event.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
        view.dispatchTouchEvent(event)
        event.recycle()
        frames(16)
    }

    /**
     * Swipes the hours of the timeline [page] until the block titled [title] stands [dy] pixels below their top and stands
     * still; returns the block's centre.
     */
    private fun bringIntoView(page: View, title: String, dy: Float): Offset {
        val view = page.find { it is ViewRootForTest }!!
        // A finger takes a block that is on the screen: the hours are first swiped to bring it an hour below their top,
        // as a user scrolls to a plan (in the morning the hours open centred on the current time, above the afternoon).
        for (swipe in 1..20) {
            val all = nodes(page)
            val hours = all.filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.maxBy { it.boundsInRoot.height }.boundsInRoot
            val left = all.first { title in it.texts() }.positionInRoot.y - (hours.top + dy)
            if (abs(left) < 2f) break
            val step = left.coerceIn(-hours.height / 3, hours.height / 3)
            val (x, y) = hours.right - 4f to hours.center.y + step / 2
            val down = SystemClock.uptimeMillis()
            touch(view, MotionEvent.ACTION_DOWN, x, y, down)
            for (i in 1..8) touch(view, MotionEvent.ACTION_MOVE, x, y - step * i / 8, down)
            repeat(6) { touch(view, MotionEvent.ACTION_MOVE, x, y - step, down) } // held still: no fling
            touch(view, MotionEvent.ACTION_UP, x, y - step, down)
            frames(200)
        }
        var found = nodes(page).filter { title in it.texts() }
        // The block is taken once it is shown and stands still: after a drop the page may still scroll to the current
        // time (in the evening the hours are scrolled to their end, and that end moves when the page's height changes).
        var still = 0
        var last: Offset? = null
        for (i in 1..30) {
            val now = found.firstOrNull { it.boundsInRoot.height > 0f }?.boundsInRoot?.center
            still = if (now != null && now == last) still + 1 else 0
            if (still == 3) break
            last = now
            frames(100); Thread.sleep(100)
            found = nodes(page).filter { title in it.texts() }
        }
        return found.firstOrNull { it.boundsInRoot.height > 0f }?.boundsInRoot?.center
            ?: found.first().let { it.positionInRoot + Offset(it.size.width / 2f, it.size.height / 2f) }
    }

    /**
     * Long-presses the block titled [title] on the timeline [page] and drags it down by [dy] pixels, with raw touch events
     * as the finger gives them; returns the time range that the dragged block shows just before it is let go.
     */
    private fun drag(page: View, title: String, dy: Float): String {
        val at = bringIntoView(page, title, dy)
        val view = page.find { it is ViewRootForTest }!!
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, at.x, at.y, down)
        repeat(10) { frames(100); Thread.sleep(100) } // the long press, timed by the clock and by a coroutine delay
        for (step in 1..10) touch(view, MotionEvent.ACTION_MOVE, at.x, at.y + dy * step / 10, down)
        frames(100)
        // The dragged block is drawn after the plans' own blocks, with the time it would get.
        val shown = nodes(page).flatMap { it.texts() }
        val moving = shown.getOrNull(shown.lastIndexOf(title) + 1)
        assertTrue("no dragged block: $shown", shown.count { it == title } >= 2 && moving != null && time.matches(moving))
        touch(view, MotionEvent.ACTION_UP, at.x, at.y + dy, down)
        return moving!!
    }

    private data class Timeline(val main: TodolistActivity, val page: View, val hour: Float, val today: Long)

    /**
     * Stores two plans of today at 9:00 and 14:00 (as PlanBoardTest does), opens the main screen and switches its plan
     * tab to the timeline with the toggle's right half; checks that each plan stands at its time.
     */
    private fun openTimeline(): Timeline {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13600136000", "imei-18")
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        val today = DateTimeUtil.todayStartSeconds()
        runBlocking {
            TodolistDatabase.insertTodoBeans(
                TodoBean("Morning run", today, 0, null, null, 0L, null).apply { todoStartTime = today + 9 * 3600; todoEndTime = today + 9 * 3600 + 45 * 60 },
                TodoBean("Team call", today, 1, null, null, 0L, null).apply { todoStartTime = today + 14 * 3600; todoEndTime = today + 15 * 3600 },
            )
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // A crash fails the test (AppPageRouterTest): the analytics' crash handler would pass it on to none.
        CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }
        val holder = idleUntil("no plan tab") { main.supportFragmentManager.fragments.filterIsInstance<PlanedHolderFragment>().firstOrNull { it.view != null } }
        ShadowChoreographer.setPaused(true)
        val halves = idleUntil("no toggle") { nodes(holder.binding.toggle).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.takeIf { it.size == 2 } }
        halves.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Preference.isPlanedTimelineStyle())
        val page = holder.binding.timelinePage

        // Each plan's block shows its range, and the 14:00 block lies five hours below the 9:00 one.
        val shown = idleUntil("the timeline does not show the plans") {
            nodes(page).takeIf { n -> n.any { "09:00~09:45" in it.texts() } && n.any { "14:00~15:00" in it.texts() } }
        }
        val top = { title: String -> shown.first { title in it.texts() }.positionInRoot.y }
        val hour = 76 * main.resources.displayMetrics.density
        assertEquals(5 * hour, top("Team call") - top("Morning run"), 2f)
        return Timeline(main, page, hour, today)
    }

    @Test
    fun plansStandAtTheirTimesAndADraggedOneOffersVipOrIsStoredForVipAndAHeldHourAddsOne() {
        val (main, page, hour, today) = openTimeline()
        // Dragged down an hour, the plan of an account that isn't VIP keeps its time and VIP is offered.
        assertEquals("15:00~16:00", drag(page, "Team call", hour))
        idleUntil("no VIP offer") { main.supportFragmentManager.fragments.filterIsInstance<TimelineVipDialog>().firstOrNull() }.dismiss()
        assertEquals(today + 14 * 3600, TodolistDatabase.getAllTodos().single { it.title == "Team call" }.todoStartTime)

        // Made VIP (the test's own setVip), the same drag stores the new time and the timeline shows the plan there.
        backend.server.setVip("13600136000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        assertEquals("15:00~16:00", drag(page, "Team call", hour))
        idleUntil("the dropped plan is not shown at its new time") {
            nodes(page).flatMap { it.texts() }.takeIf { "15:00~16:00" in it && "14:00~15:00" !in it && it.count { t -> t == "Team call" } == 1 }
        }
        assertEquals(today + 15 * 3600, TodolistDatabase.getAllTodos().single { it.title == "Team call" }.todoStartTime)

        // Two hours below the 9:00 plan is an empty hour: held there and dragged down an hour, it opens the add dialog
        // for that range, and the plan saved there belongs to the timeline's day.
        val at = bringIntoView(page, "Morning run", hour) + Offset(0f, 2 * hour)
        val view = page.find { it is ViewRootForTest }!!
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, at.x, at.y, down)
        repeat(10) { frames(100); Thread.sleep(100) } // the long press, timed by the clock and by a coroutine delay
        for (step in 1..10) touch(view, MotionEvent.ACTION_MOVE, at.x, at.y + hour * step / 10, down)
        touch(view, MotionEvent.ACTION_UP, at.x, at.y + hour, down)
        val dialog = idleUntil("no add dialog") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText("Lunch")
        dialog.binding.add.performClick()
        val stored = idleUntil("the plan was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Lunch" } }
        assertEquals(today, stored.beginTime)
        assertTrue("${stored.todoStartTime}", stored.todoStartTime in today + 10 * 3600..today + 12 * 3600)
    }
}
