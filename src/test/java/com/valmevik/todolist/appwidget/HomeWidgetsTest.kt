package com.valmevik.todolist.appwidget

import aichat.TodoAddDialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.helpers.DateTimeUtil
import app.prefs.WidgetConfigurationPref
import app.util3.AppWidgetInstaller
import com.valmevik.todolist.App
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.activities.AppWidgetShieldActivity
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLargeTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetSmallTemplateProvider
import com.valmevik.todolist.appwidget.ui.main.MineWidgetActivity
import com.valmevik.todolist.appwidget.ui.main.MineWidgetFragment
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import util.UserRefresher

/**
 * Home-screen widgets placed through the launcher (Robolectric's AppWidgetManager): a placed blank widget opens
 * "my widgets", where a saved widget is put on it; the app's refresh when it leaves the foreground draws it from
 * the stored plans (one list row a plan), a plan added later on the next refresh, and its open button opens its
 * configuration, a row's tap the plan (through AppWidgetShieldActivity); a VIP widget is refused to an account that
 * isn't VIP, put on for a VIP one and masked once the VIP time ends, the mask opening the VIP page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
class HomeWidgetsTest {
    @get:Rule
    val backend = BackendRule()

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val launcher get() = shadowOf(AppWidgetManager.getInstance(app))

    private fun rows(id: Int, list: Int): List<String> {
        val view = launcher.getViewFor(id).findViewById<ListView>(list) ?: return emptyList()
        val adapter = view.adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getView(it, null, view).findViewById<TextView>(R.id.todo_title).text.toString() }
    }

    /** Taps the placed blank widget [id]: "my widgets" opens for its size, and the saved widget's "add" is tapped. */
    private fun putSavedWidgetOn(id: Int): Pair<ActivityController<MineWidgetActivity>, Boolean> {
        while (shadowOf(app).nextStartedActivity != null) Unit // what the app's screens started before
        launcher.getViewFor(id).findViewById<View>(R.id.widget_click_area).performClick()
        val intent = idleUntil("the blank widget opens nothing") { shadowOf(app).nextStartedActivity }
        assertEquals(MineWidgetActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(MineWidgetActivity::class.java, intent).setup()
        val mine = controller.get()
        val row = idleUntil("no saved widget listed") {
            mine.supportFragmentManager.fragments.filterIsInstance<MineWidgetFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        row.findViewById<View>(R.id.install_container).performClick()
        val toVip = idleUntil("the add neither binds nor asks for VIP") {
            val started = shadowOf(mine).nextStartedActivity
            when {
                started?.component?.className == VipProductsV2Activity::class.java.name -> true
                runBlocking { AppWidgetInstaller.getInstalledInfoByAppWidgetId(id) } != null -> false
                else -> null
            }
        }
        return controller to toVip
    }

    /** Taps [view] on a placed widget; what this starts. */
    private fun tap(view: View): Intent {
        while (shadowOf(app).nextStartedActivity != null) Unit // what the app's screens started before
        view.performClick()
        return idleUntil("the tap opens nothing") { shadowOf(app).nextStartedActivity }
    }

    /** Taps [view] on a placed widget; the screen that this starts. */
    private fun opens(view: View): String? = tap(view).component?.className

    /** The user leaves the app: its screens stop, and the app refreshes its widgets. */
    private fun leave(vararg screens: ActivityController<*>) = screens.forEach { it.pause().stop() }

    /**
     * The user comes back to the stopped [main] screen (`restart()`: after `start()` its next `stop()` would leave
     * it counted as started, and the app would never leave the foreground again).
     */
    private fun back(main: ActivityController<TodolistActivity>) = main.restart().resume().get()

    /** Adds [title] with the main screen's centre "+" dialog. */
    private fun TodolistActivity.addPlan(title: String) {
        idleUntil("the + button is never bound") { findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val dialog = idleUntil("no add dialog") { window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText(title)
        dialog.binding.add.performClick()
        idleUntil("$title was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == title } }
    }

    /** The row [title] of the list [list] on the placed widget [id], laid out in its list as the launcher shows it. */
    private fun row(id: Int, list: Int, title: String): View {
        val host = launcher.getViewFor(id)
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        host.layout(0, 0, 1080, 1920)
        val view = host.findViewById<ListView>(list)
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(R.id.todo_title) }.first { it.text.toString() == title }
    }

    @Test
    fun placedWidgetsDrawTheStoredPlansAndFollowTheAccount() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13600136000", "imei-30")
        runBlocking { UserRefresher.refresh() }
        val today = DateTimeUtil.todayStartSeconds()
        runBlocking {
            TodolistDatabase.insertTodoBeans(
                TodoBean("Buy milk", today, 0, null, null, 0L, null), TodoBean("Run 5 km", today, 1, null, null, 0L, null),
                TodoBean("Write report", today, 2, null, null, 0L, null).apply { finished = true },
                TodoBean("Dentist", today + 86400, 3, null, null, 0L, null),
            )
            // Saved in "my widgets" (the gallery's configuration screen saves them so): a free small plan list
            // and the VIP two-day list.
            for (tag in listOf("tag_small_dateless", "tag_middle_plan_list_two_day")) {
                AppWidgetInstaller.addInstalledInfo(AppWidgetInstalledInfo(tag, WidgetConfigurationPref.defaultConfiguration(tag)))
            }
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup()

        // The launcher offers the app's widget providers; the user places a small and a middle one (and a large one).
        for (provider in listOf(AppWidgetSmallTemplateProvider::class.java, AppWidgetMiddleTemplateProvider::class.java, AppWidgetLargeTemplateProvider::class.java)) {
            launcher.addInstalledProvider(AppWidgetProviderInfo().apply {
                this.provider = ComponentName(app, provider)
                providerInfo = ActivityInfo().apply { applicationInfo = app.applicationInfo } // as Android's infos hold (the refresh logs each)
            })
        }
        useAndroidLauncher()
        val small = launcher.createWidget(AppWidgetSmallTemplateProvider::class.java, R.layout.O)
        val middle = launcher.createWidget(AppWidgetMiddleTemplateProvider::class.java, R.layout.O)
        val large = launcher.createWidget(AppWidgetLargeTemplateProvider::class.java, R.layout.O)
        // Blank, each opens "my widgets"; the large one has nothing saved for its size.
        assertNotNull(launcher.getViewFor(large).findViewById<View>(R.id.widget_click_area))

        val (mineSmall, smallToVip) = putSavedWidgetOn(small)
        assertEquals(false, smallToVip)
        val (mineMiddle, middleToVip) = putSavedWidgetOn(middle)
        assertEquals("the VIP widget was put on for an account that isn't VIP", true, middleToVip)

        leave(mineSmall, mineMiddle, main)
        idleUntil("the small widget never drew today's plans") {
            rows(small, R.id.list_view_default).takeIf { it.size == 3 }
        }
        assertEquals(setOf("Buy milk", "Run 5 km", "Write report"), rows(small, R.id.list_view_default).toSet())
        // Its open button opens its configuration.
        assertEquals(AppWidgetConfigActivity::class.java.name, opens(launcher.getViewFor(small).findViewById(R.id.open_button)))
        // The middle one is still blank.
        assertEquals(null, launcher.getViewFor(middle).findViewById<View>(R.id.d4))

        // A VIP account (the test's own setVip) may put the two-day list on the middle widget; back on the main
        // screen the user adds a plan for today, then leaves the app again.
        backend.server.setVip("13600136000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        val (mineVip, vipToVip) = putSavedWidgetOn(middle)
        assertEquals(false, vipToVip)
        back(main).addPlan("Call mum")
        leave(mineVip, main)
        idleUntil("the middle widget never drew today's plans") {
            rows(middle, R.id.d4).takeIf { "Call mum" in it }
        }
        assertEquals(setOf("Buy milk", "Run 5 km", "Write report", "Call mum"), rows(middle, R.id.d4).toSet())
        assertEquals(listOf("Dentist"), rows(middle, R.id.e4))
        assertEquals(View.GONE, launcher.getViewFor(middle).findViewById<View>(R.id.vip_mask_view).visibility)
        // The small one shows the added plan too.
        idleUntil("the small widget missed the added plan") { rows(small, R.id.list_view_default).takeIf { "Call mum" in it } }

        // The VIP time ends: the next refresh masks the VIP widget, and its mask opens the VIP page.
        backend.server.setVip("13600136000", 0)
        runBlocking { UserRefresher.refresh() }
        back(main)
        leave(main)
        val mask = idleUntil("the VIP widget has no mask") {
            launcher.getViewFor(middle).findViewById<View>(R.id.vip_mask_view).takeIf { it.visibility == View.VISIBLE }
        }
        assertEquals(VipProductsV2Activity::class.java.name, opens(mask))

        // A plan's row (its fill-in intent on the list's template) opens the plan through the shield: the main screen,
        // then on it the plan's editor (Robolectric gives the last started first).
        val toShield = tap(row(small, R.id.list_view_default, "Call mum"))
        assertEquals(AppWidgetShieldActivity::class.java.name, toShield.component?.className)
        val shield = Robolectric.buildActivity(AppWidgetShieldActivity::class.java, toShield).setup().get()
        val editor = nextStarted(shield)
        assertEquals(EditTodoActivity::class.java.name, editor.component?.className)
        assertEquals("Call mum", editor.getParcelableExtra<TodoBean>("extra_todo")?.title)
        assertEquals(TodolistActivity::class.java.name, nextStarted(shield).component?.className)
    }
}
