package app.focus

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.focus.dialog.FocusPlanDialog
import app.focus.dialog.RecordFocusDialog
import app.time.TimeUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.settings.FocusRecordCreateActivity
import com.valmevik.todolist.focus.settings.FocusesKeepAliveActivity
import com.valmevik.todolist.focus.settings.SettingFocusesActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import focus.dialogs.FocusMusicDialog
import focus.dialogs.FocusTimeSelectDialog
import focus.dialogs.InterestItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.UserRefresher
import java.util.concurrent.TimeUnit

/**
 * The focus tab's settings, its VIP-gated count-up and white noise, a focus stopped early, a record added by hand and the keep-alive guide. The timer runs as in FocusTimerTest.
 */
@Config(instrumentedPackages = ["app.timer2"])
@RunWith(RobolectricTestRunner::class)
class FocusJobsTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var service: ServiceController<FocusesService>

    /** Opens the focus tab of a new main screen; the service is created and bound as in FocusTimerTest. */
    private fun openFocusTab(): Pair<TodolistActivity, FocusesFragment> {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        service = Robolectric.buildService(FocusesService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FocusesService::class.java), service.get().onBind(Intent()))
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        looper.idleFor(700, TimeUnit.MILLISECONDS)
        main.findViewById<View>(R.id.root_widget).performClick()
        looper.idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<FocusesFragment>().single()
    }

    private fun startFocus(focus: FocusesFragment) {
        focus.binding.startFocus.button.performClick()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        looper.idle()
    }

    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T = idleUntil("no ${T::class.simpleName}") {
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }
    }

    private fun View.click(id: Int) {
        looper.idleFor(1100, TimeUnit.MILLISECONDS) // past the debounce of the last tap
        findViewById<View>(id).performClick()
        looper.idle()
    }

    /** The intent of [screen] among those [from] started (a focus may also open its immersive page). */
    private fun started(from: Activity, screen: Class<*>): Intent = idleUntil("${screen.simpleName} not started") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    private fun View.findText(text: String): View? = find { it is TextView && it.text.toString() == text }

    /** Picks [value] on the settings' number picker, as scrolling the wheel and tapping its button does. */
    private fun SettingFocusesActivity.pick(row: Int, value: Int) {
        window.decorView.click(row)
        val picker = dialog<InterestItem>().requireView()
        val wheel = picker.findViewById<WheelView>(R.id.wheel)
        wheel.scrollTo(wheel.data.indexOf(value))
        picker.click(R.id.rollback)
    }

    private fun signIn() {
        backend.signInByPhone("13800138000", "imei-7")
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        assertFalse(LoginManager.isVip())
    }

    /** The test's own call makes the account VIP; the app reads it with its profile. */
    private fun becomeVip() {
        backend.server.setVip("13800138000", System.currentTimeMillis() / 1000 + 365 * 86400)
        runBlocking { UserRefresher.refresh() }
        assertTrue(LoginManager.isVip())
    }

    /** The focus state lives in a singleton that outlasts each test's app; the stop button's call ends it. */
    @After
    fun stopFocus() {
        FocusesService.stopFocus(FocusesService.TYPE_POMODORO)
        FocusesService.stopFocus(FocusesService.TYPE_FORWARD)
    }

    @Test
    fun theSettingsLengthsMakeTheNextFocus() {
        val (main, focus) = openFocusTab()
        focus.binding.setting.performClick()
        val settings = Robolectric.buildActivity(SettingFocusesActivity::class.java, started(main, SettingFocusesActivity::class.java)).setup().get()
        idleUntil("settings not loaded") { settings.findViewById<View>(R.id.duration_focus).takeIf { it.hasOnClickListeners() } }
        settings.pick(R.id.duration_focus, 1)
        settings.pick(R.id.duration_rest, 2)
        assertEquals("1分钟", settings.findViewById<TextView>(R.id.duration_focus).text.toString())
        assertEquals(60, FocusPref.defaultFocusSeconds)
        settings.finish()

        startFocus(focus)
        looper.idleFor(62, TimeUnit.SECONDS)
        assertEquals(FocusState.RESTING, FocusStateHolder.state)
        val records = idleUntil("no focus record") {
            runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(60), records.map { it.actualDuration })

        // After the two-minute rest the session ends (auto-continue is off).
        assertEquals(2, FocusPref.getRestDuration())
        looper.idleFor(2 * 60 + 2L, TimeUnit.SECONDS)
        assertEquals(FocusState.IDLE, FocusStateHolder.state)
    }

    @Test
    fun aFocusStoppedEarlyKeepsWhatWasFocused() {
        val (_, focus) = openFocusTab()
        startFocus(focus)
        looper.idleFor(5 * 60, TimeUnit.SECONDS)
        focus.binding.pauseFocus.button.performClick()
        looper.idle()
        assertEquals(FocusState.FOCUS_PAUSED, FocusStateHolder.state)
        focus.binding.stopAndGoonFocus.stop.performClick()
        val record = idleUntil("no focus record") {
            runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.firstOrNull()
        }
        assertTrue(record.actualDuration in 5 * 60 - 1..5 * 60)
        assertEquals(FocusPref.defaultFocusSeconds, record.duration)
        idleUntil("the focus didn't end") { FocusStateHolder.state.takeIf { it == FocusState.IDLE } }
    }

    @Test
    fun countUpAndWhiteNoiseOpenTheVipPageUnlessTheAccountIsVip() {
        signIn()
        val (main, focus) = openFocusTab()
        focus.binding.tvForward.performClick()
        started(main, VipProductsV2Activity::class.java)
        assertFalse(focus.binding.tvForward.isSelected)

        focus.binding.music.performClick()
        val musics = main.dialog<FocusMusicDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("no VIP music") { musics.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        started(main, VipProductsV2Activity::class.java)
        assertEquals("", FocusPref.dialogMusicCheck)

        // As VIP (the test's own setVip), the same taps count up and pick the music.
        becomeVip()
        val (vipMain, vipFocus) = openFocusTab()
        vipFocus.binding.music.performClick()
        val vipMusics = vipMain.dialog<FocusMusicDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("no VIP music") { vipMusics.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals("https://static.example/music/fire.mp3", FocusPref.dialogMusicCheck)

        vipFocus.binding.tvForward.performClick()
        assertTrue(vipFocus.binding.tvForward.isSelected)
        startFocus(vipFocus)
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        assertFalse(FocusesService.isPomodoroMode())
    }

    @Test
    fun aRecordAddedByHandIsStoredAndListed() {
        signIn()
        val title = "Read two chapters"
        runBlocking { TodolistDatabase.insertTodoBeans(TodoBean(title, TimeUtils.todayStartSeconds(), 0, null, null, 0L, null)) }
        val (main, focus) = openFocusTab()
        focus.binding.record.performClick()
        val records = main.dialog<RecordFocusDialog>().requireView()
        records.click(R.id.focus_record_add)
        started(main, VipProductsV2Activity::class.java)

        becomeVip()
        Thread.sleep(1100) // the add button's debounce counts the wall clock
        records.click(R.id.focus_record_add)
        val create = Robolectric.buildActivity(FocusRecordCreateActivity::class.java, started(main, FocusRecordCreateActivity::class.java)).setup().get()
        val form = create.window.decorView
        form.click(R.id.save) // without a plan
        assertEquals("请选择专注计划", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)

        form.click(R.id.tv_select_focus_plan)
        val plans = create.dialog<FocusPlanDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("the plan is not offered") { plans.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        looper.idle()
        assertEquals(title, create.findViewById<TextView>(R.id.tv_select_focus_plan).text.toString())
        form.click(R.id.tv_focus_start_time)
        create.dialog<FocusTimeSelectDialog>().requireView().click(R.id.ensure) // 00:00 today
        form.click(R.id.save)
        idleUntil("not saved") { create.takeIf { it.isFinishing } }

        val stored = runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }
        assertEquals(listOf(title to 25 * 60), stored.map { it.title to it.actualDuration })
        idleUntil("the record is not listed") { records.findText(title) }
    }

    @Test
    fun theKeepAliveGuideOpensFromTheSettings() {
        val (main, focus) = openFocusTab()
        focus.binding.setting.performClick()
        val settings = Robolectric.buildActivity(SettingFocusesActivity::class.java, started(main, SettingFocusesActivity::class.java)).setup().get()
        idleUntil("settings not loaded") { settings.findViewById<View>(R.id.keepalive).takeIf { it.hasOnClickListeners() } }
        settings.window.decorView.click(R.id.keepalive)
        val guide = Robolectric.buildActivity(FocusesKeepAliveActivity::class.java, started(settings, FocusesKeepAliveActivity::class.java)).setup().get()
        assertTrue(guide.findViewById<View>(R.id.notify).isShown)
    }
}
