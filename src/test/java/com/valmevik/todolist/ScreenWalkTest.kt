package com.valmevik.todolist

import aichat.TodoAddDialog
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * The first screens on a phone of 360 x 740 dp, laid out and drawn with native graphics, followed by touch from the
 * start: the launcher, consent, each tab of the main screen, the "+" panel and sign-in. Each tap lands where its
 * control shows, and each page's controls are checked: one that is 0 px, off the screen or under another view fails.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @Test
    fun theFirstScreensAnswerTouchOnAPhone() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        checkControls(launcher.window.decorView)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, nextStarted(launcher)).setup().get()
        tap(idleUntil("consent is never offered") { privacy.findViewById<View>(R.id.agree).takeIf { it.hasOnClickListeners() } })
        val toMain = nextStarted(privacy)
        assertEquals(TodolistActivity::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(TodolistActivity::class.java, toMain).setup().get()
        for (tab in intArrayOf(R.id.root_date, R.id.root_widget, R.id.root_mine, R.id.root_plan)) {
            idle() // tab taps are debounced for 600 ms
            val before = shownPage(main)
            tap(main.findViewById(tab))
            val page = idleUntil("tab ${name(main.findViewById(tab))} shows no new page") { shownPage(main)?.takeIf { it != before } }
            checkControls(main.window.decorView)
            if (tab == R.id.root_mine) signInFrom(main, page)
        }

        idle()
        tap(main.findViewById(R.id.add))
        val panel = idleUntil("+ opens no panel") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        checkControls(panel)
        panel.binding.edittext.setText("Water the plants")
        tap(panel.binding.add)
        idleUntil("the plan was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Water the plants" } }
    }

    /** The mine page's account header leads to sign-in, whose phone form is on the screen. */
    private fun signInFrom(main: TodolistActivity, page: View) {
        val header = page.find { it.id == R.id.user_click_area || it.id == R.id.name } ?: return
        tap(header)
        val login = Robolectric.buildActivity(TodolistLoginActivity::class.java, nextStarted(main)).setup().get()
        idle()
        checkControls(login.window.decorView)
        for (id in intArrayOf(R.id.phone_login_number, R.id.phone_login_send_code, R.id.phone_login_button, R.id.checkbox)) {
            checkOnScreen(login.findViewById(id))
        }
        login.finish()
        idle()
    }

    private fun idle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun name(v: View): String =
        runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    /** The tab page shown in the main screen's page frame. */
    private fun shownPage(main: TodolistActivity): View? =
        main.supportFragmentManager.fragments.firstOrNull { it.isVisible && it.id == R.id.fragments }?.view

    /** Where [v] is in its window: left, top, right, bottom. */
    private fun bounds(v: View): IntArray {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return intArrayOf(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** The view that a finger at (x, y) reaches: the last drawn shown view there that takes touches, as the framework picks it. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val b = bounds(v)
        if (v.visibility != View.VISIBLE || x < b[0] || x >= b[2] || y < b[1] || y >= b[3]) return null
        // Children are asked from the top: the highest Z first, then the last drawn.
        if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.asReversed()
            .forEach { child -> touched(child, x, y)?.let { return it } }
        return v.takeIf { it.isClickable || it.isLongClickable || it.hasOnClickListeners() }
    }

    /** The list or scroll view that holds [v], if any. */
    private fun scroller(v: View): View? = v.ancestors.firstOrNull {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }

    /** A panel that code folds to 0 px until it opens, which holds its controls out of sight. */
    private fun folded(v: View): Boolean {
        val params = v.layoutParams ?: return false
        val weighted = (params as? LinearLayout.LayoutParams)?.weight?.let { it > 0f } == true
        return (v.width == 0 && params.width == 0 || v.height == 0 && params.height == 0) &&
            v.parent !is ConstraintLayout && !weighted
    }

    /** Code slid [v] aside (as a "today" button leaves when today is shown). */
    private fun moved(v: View): Boolean = v.translationX != 0f || v.translationY != 0f

    /** The ancestors of [this], nearest first. */
    private val View.ancestors get() = generateSequence(parent as? View) { it.parent as? View }

    /** Where a finger touches [v]: the centre of its part on the screen. */
    private fun touchPoint(v: View): Pair<Int, Int> {
        val b = bounds(v)
        val root = v.rootView
        return (maxOf(b[0], 0) + minOf(b[2], root.width)) / 2 to (maxOf(b[1], 0) + minOf(b[3], root.height)) / 2
    }

    /** [v] has a size, lies on the screen (unless a list or scroll view holds it) and a finger at its centre reaches it. */
    private fun checkOnScreen(v: View) {
        assertTrue("${name(v)} is not shown", v.isShown)
        if (v.ancestors.any(::folded)) return
        assertTrue("${name(v)} is 0 px (${v.width} x ${v.height})", v.width > 0 && v.height > 0)
        val root = v.rootView
        val b = bounds(v)
        val scroller = scroller(v)
        val onScreen = b[0] >= 0 && b[1] >= 0 && b[2] <= root.width && b[3] <= root.height
        assertTrue("${name(v)} is off the screen at ${b.toList()}", onScreen || scroller != null || moved(v))
        val cut = v.ancestors.filterIsInstance<ViewGroup>().takeWhile { it !== scroller }
            .firstOrNull { a -> a.clipChildren && bounds(a).let { it[0] > b[0] || it[1] > b[1] || it[2] < b[2] || it[3] < b[3] } }
        assertTrue("${name(v)} is cut off by ${cut?.let(::name)}", cut == null || moved(v))
        if (!v.getGlobalVisibleRect(Rect())) return // scrolled or clipped out of sight
        val (x, y) = touchPoint(v)
        val hit = touched(root, x, y)
        val chain = generateSequence(hit) { it.parent as? View }
        // A floating view over a list leaves its rows reachable: they scroll out from under it.
        val reached = chain.any { it === v } || scroller?.let { s -> chain.none { it === s } } == true
        assertTrue("${name(v)} is under ${hit?.let(::name)}", reached)
    }

    /** Each shown control under [root] that code listens to is on the screen and reached by a finger. */
    private fun checkControls(root: View) {
        root.find { v ->
            if (v.isShown && v.hasOnClickListeners()) checkOnScreen(v)
            false
        }
    }

    /** A finger's tap at the centre of [v], after the checks of [checkOnScreen]. */
    private fun tap(v: View) {
        idleUntil("${name(v)} is never laid out") { v.takeIf { it.width > 0 || !it.isShown } }
        checkOnScreen(v)
        val (x, y) = touchPoint(v)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, x.toFloat(), y.toFloat(), 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(100)
    }
}
