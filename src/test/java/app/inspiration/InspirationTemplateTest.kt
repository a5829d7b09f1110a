package app.inspiration

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.helpers.DateTimeUtil
import cn.nt.lib.analytics.CrashHandler
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The inspiration templates (the router's /template/category.html, NavigationActivity's inspiration_home): the
 * stand-in's template "周末整理" opens its details (inspiration_details) with its plans; with none of them chosen,
 * "save" stores nothing and says so, and with both chosen it stores them as today's plans.
 */
@RunWith(RobolectricTestRunner::class)
class InspirationTemplateTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    /** Waits until [count] checkboxes (the plans' and "select all") are ticked. */
    private fun ticked(count: Int) = idleUntil("not $count ticked") {
        screens.nodes().count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }.takeIf { it == count }
    }

    private fun plans() = TodolistDatabase.getAllTodos().filter { it.title == "整理书桌" || it.title == "列下周计划" }

    @Test
    fun aTemplateIsOpenedAndItsPlansStored() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        ShadowChoreographer.setPaused(true) // frames follow the clock that idleUntil advances
        val page = routeTo("/template/category.html", NavigationActivity::class.java)
        // A crash fails the test (AppPageRouterTest): the analytics' crash handler would pass it on to none.
        CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }

        screens.tap("周末整理")
        idleUntil("the template's plans are not shown") { screens.nodes().firstOrNull { "列下周计划" in it.texts() } }
        // It has a goal template too (the VIP version): the basic version lists its plans, all chosen.
        screens.tap(page.getString(R.string.inspiration_tab_free))
        ticked(3)

        // None chosen: "save" stores nothing and says so.
        screens.tap("整理书桌")
        screens.tap("列下周计划")
        ticked(0)
        screens.tap(page.getString(R.string.inspiration_save))
        val empty = page.getString(R.string.inspiration_toast_empty)
        idleUntil("no empty choice toast") {
            (ShadowToast.getTextOfLatestToast()?.toString() == empty ||
                ShadowToast.getLatestToast()?.view?.find { (it as? TextView)?.text?.toString() == empty } != null).takeIf { it }
        }
        assertEquals(emptyList<Any>(), plans())

        // "Select all", then "save": both plans are stored for today, each with its level.
        screens.tap(page.getString(R.string.inspiration_select_all))
        ticked(3)
        screens.tap(page.getString(R.string.inspiration_save))
        val stored = idleUntil("the plans were not stored") { plans().takeIf { it.size == 2 } }
        assertEquals(mapOf("整理书桌" to 1, "列下周计划" to 2), stored.associate { it.title to it.type })
        assertEquals(setOf(DateTimeUtil.todayStartSeconds()), stored.map { it.beginTime }.toSet())
    }
}
