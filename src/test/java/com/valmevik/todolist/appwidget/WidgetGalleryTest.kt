package com.valmevik.todolist.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.helpers.DateTimeUtil
import app.prefs.WidgetResources
import app.util3.AppWidgetInstaller
import app.widget.config3.PlanWidgetConfig
import cn.nt.lib.analytics.CrashHandler
import com.nex3z.flowlayout.FlowLayout
import com.valmevik.todolist.App
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLargeTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetSmallTemplateProvider
import com.valmevik.todolist.appwidget.ui.main.MineWidgetActivity
import com.valmevik.todolist.appwidget.ui.main.MineWidgetFragment
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.user.vip.VipProductsV2Activity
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
import org.robolectric.shadows.ShadowBuild
import util.UserRefresher
import widget.mood.AppWidgetConfig
import java.util.concurrent.TimeUnit

/**
 * The widget centre (/widget/index.html) and its configuration screen: a widget picked on the centre's plan page is
 * given a background, a text colour and a transparency there and pinned to the launcher; the pin reports back
 * (AppWidgetInstalledCallback) and the placed widget draws what was chosen. "My widgets" lists it, and its open
 * button opens the configuration again, whose saved text colour the next refresh draws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
class WidgetGalleryTest {
    @get:Rule
    val backend = BackendRule()

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val launcher get() = shadowOf(AppWidgetManager.getInstance(app))

    /** Taps swatch [position] of the list [list] on [config]. */
    private fun pick(config: AppWidgetConfigActivity, list: Int, position: Int) =
        config.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** The titles of the placed widget [id]'s list rows, with their colours. */
    private fun rows(id: Int): List<Pair<String, Int>> {
        val view = launcher.getViewFor(id)?.findViewById<ListView>(R.id.list_view_default) ?: return emptyList()
        val adapter = view.adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getView(it, null, view).findViewById<TextView>(R.id.todo_title) }
            .map { it.text.toString() to it.currentTextColor }
    }

    @Test
    fun aWidgetConfiguredInTheCentreIsPinnedAndDrawsWhatWasChosen() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13500135000", "imei-31")
        runBlocking { UserRefresher.refresh() }
        val today = DateTimeUtil.todayStartSeconds()
        runBlocking {
            TodolistDatabase.insertTodoBeans(
                TodoBean("Water the plants", today, 0, null, null, 0L, null), TodoBean("Call grandma", today, 1, null, null, 0L, null),
            )
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup()
        // The centre's timer page previews the week focus bar chart, whose renderer parses hidden colours
        // (Color.parseColor("")) and throws in a coroutine (README); that is all that may throw here.
        val crashes = mutableListOf<Throwable>()
        CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }

        AppPageRouter(main.get()).route(Uri.parse("planlink://app/widget/index.html?tab=2"))
        val centre = Robolectric.buildActivity(WidgetMainActivity::class.java, nextStarted(main.get())).setup()
        val previews = idleUntil("the plan page shows no widgets") {
            centre.get().supportFragmentManager.fragments.filterIsInstance<PlanWidgetConfig>().firstNotNullOfOrNull {
                it.view?.findViewById<FlowLayout>(R.id.flowLayout)?.takeIf { flow -> flow.childCount == 13 }
            }
        }
        // The VIP two-day list sends an account that isn't VIP to the VIP page.
        previews.getChildAt(1).performClick()
        assertEquals(VipProductsV2Activity::class.java.name, nextStarted(centre.get()).component?.className)

        // The small dateless list opens its configuration: a background, a text colour and 40 % transparency.
        previews.getChildAt(2).performClick()
        val configuring = Robolectric.buildActivity(AppWidgetConfigActivity::class.java, nextStarted(centre.get())).setup()
        val config = configuring.get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        pick(config, R.id.rv_bg_color, 2)
        pick(config, R.id.rv_text_color, 2)
        val bar = config.findViewById<View>(R.id.bar_alpha)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * 0.4f, bar.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        }
        val alpha = config.configuration.alpha
        assertEquals(0.6f, alpha, 0.05f)

        // "Install" pins it on a launcher that offers pinning (the app asks on Huawei devices).
        for (provider in listOf(AppWidgetSmallTemplateProvider::class.java, AppWidgetMiddleTemplateProvider::class.java, AppWidgetLargeTemplateProvider::class.java)) {
            launcher.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) })
        }
        useAndroidLauncher()
        launcher.setRequestPinAppWidgetSupported(true)
        ShadowBuild.setManufacturer("HUAWEI")
        config.findViewById<View>(R.id.install_tv).performClick()
        val placed = idleUntil("nothing was pinned") {
            AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, AppWidgetSmallTemplateProvider::class.java)).singleOrNull()
        }
        // The user leaves the app; its refresh takes the placed widget as the pinned one, which reports back to the screen.
        for (screen in listOf(configuring, centre, main)) screen.pause().stop()
        idleUntil("the pin did not report back") { config.isFinishing.takeIf { it } }
        val saved = runBlocking { AppWidgetInstaller.getAppWidgetInstalledList() }.single()
        assertEquals(listOf(placed), saved.appWidgetIds)
        assertEquals(2 to 2, saved.config.colorIndex to saved.config.textColorIndex)

        // Back in the centre, "my widgets" lists it.
        centre.restart().resume()
        centre.get().findViewById<View>(R.id.iv_mine_widget).performClick()
        val mine = Robolectric.buildActivity(MineWidgetActivity::class.java, nextStarted(centre.get())).setup()
        idleUntil("my widgets lists nothing") {
            mine.get().supportFragmentManager.fragments.filterIsInstance<MineWidgetFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount?.takeIf { it == 1 }
        }
        // Left again, the app draws the widget so: the chosen background at the chosen transparency, its plans in the chosen colour.
        for (screen in listOf(mine, centre)) screen.pause().stop()
        val chosen = Color.parseColor(WidgetResources.hexColors[2])
        assertEquals(setOf("Water the plants" to chosen, "Call grandma" to chosen), idleUntil("the widget drew no plans") { rows(placed).takeIf { it.size == 2 } }.toSet())
        val widget = launcher.getViewFor(placed)
        val background = widget.findViewById<ImageView>(R.id.icon_view_id)
        assertEquals(AppWidgetConfig.iconIds[2], shadowOf(background.drawable).createdFromResId)
        assertEquals((alpha * 255).toInt(), background.imageAlpha)
        assertEquals(chosen, widget.findViewById<TextView>(R.id.text_first).currentTextColor)

        // Its open button opens the configuration, where another text colour is saved; the next refresh draws it in its
        // heading and rows.
        while (shadowOf(app).nextStartedActivity != null) Unit
        widget.findViewById<View>(R.id.open_button).performClick()
        val edit = Robolectric.buildActivity(AppWidgetConfigActivity::class.java, idleUntil("no configuration") { shadowOf(app).nextStartedActivity }).setup()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        pick(edit.get(), R.id.rv_text_color, 3)
        edit.get().findViewById<View>(R.id.save_tv).performClick()
        idleUntil("the configuration was not saved") { edit.get().isFinishing.takeIf { it } }
        edit.pause().stop()
        val edited = Color.parseColor(WidgetResources.hexColors[3])
        idleUntil("the widget kept its colour") {
            launcher.getViewFor(placed).findViewById<TextView>(R.id.text_first).currentTextColor.takeIf { it == edited }
        }
        assertEquals(setOf("Water the plants" to edited, "Call grandma" to edited), rows(placed).toSet())

        assertTrue(crashes.joinToString { it.toString() }, crashes.all { e -> e.stackTrace.any { it.className == "widget.bitmap.BarChartRenderer" } })
    }
}
