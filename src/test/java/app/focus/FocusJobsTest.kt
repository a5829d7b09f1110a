package app.focus

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.NetworkClient
import app.date.DateUtils
import app.focus.dialog.FocusPlanDialog
import app.focus.dialog.RecordFocusDialog
import app.time.TimeUtils
import challenge.ChallengeRepository
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.App
import com.valmevik.todolist.FocusTab
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.bindFocusService
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.focus.`fun`.FocusFunModeActivity
import com.valmevik.todolist.focus.immersive.ImmersiveModeActivity
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.service.MusicService
import com.valmevik.todolist.focus.settings.FocusEndActivity
import com.valmevik.todolist.focus.settings.FocusRecordCreateActivity
import com.valmevik.todolist.focus.settings.FocusesKeepAliveActivity
import com.valmevik.todolist.focus.settings.SettingFocusesActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.started
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.openFocusTab
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import focus.dialogs.FocusMusicDialog
import focus.dialogs.FocusTimeSelectDialog
import focus.dialogs.InterestItem
import focus.dialogs.StopRestTipsDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import util.UserRefresher

/**
 * The focus tab's settings, its VIP-gated count-up and white noise, a focus stopped early, a record added by hand, the
 * keep-alive guide, the end page (a focus on a challenge, shown in immersive mode) and fun mode (with its rest's stop
 * dialog unticking auto-continue). The timer runs as in FocusTimerTest.
 */
@Config(instrumentedPackages = ["app.timer2"])
@RunWith(RobolectricTestRunner::class)
class FocusJobsTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper = shadowOf(Looper.getMainLooper())
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T = idleUntil("no ${T::class.simpleName}") {
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }
    }

    private fun View.click(id: Int) {
        looper.idleFor(1100, TimeUnit.MILLISECONDS) // past the debounce of the last tap
        findViewById<View>(id).performClick()
        looper.idle()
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
        FocusesService.setAutoStart(false) // auto-continue lives there too, off by default
    }

    @Test
    fun theSettingsLengthsMakeTheNextFocus() {
        val tab = openFocusTab()
        val (main, focus) = tab
        focus.binding.setting.performClick()
        val settings = Robolectric.buildActivity(SettingFocusesActivity::class.java, started(main, SettingFocusesActivity::class.java)).setup().get()
        idleUntil("settings not loaded") { settings.findViewById<View>(R.id.duration_focus).takeIf { it.hasOnClickListeners() } }
        settings.pick(R.id.duration_focus, 1)
        settings.pick(R.id.duration_rest, 2)
        assertEquals("1分钟", settings.findViewById<TextView>(R.id.duration_focus).text.toString())
        assertEquals(60, FocusPref.defaultFocusSeconds)
        settings.finish()

        tab.start()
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
        val tab = openFocusTab()
        val focus = tab.focus
        tab.start()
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
        val vipTab = openFocusTab()
        val (vipMain, vipFocus) = vipTab
        vipFocus.binding.music.performClick()
        val vipMusics = vipMain.dialog<FocusMusicDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("no VIP music") { vipMusics.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals("https://static.example/music/fire.mp3", FocusPref.dialogMusicCheck)

        vipFocus.binding.tvForward.performClick()
        assertTrue(vipFocus.binding.tvForward.isSelected)
        vipTab.start()
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        assertFalse(FocusesService.isPomodoroMode())

        // The white noise plays while the focus runs (Robolectric's player, given a placeholder sound for the
        // stand-in's URL) and stops with it.
        val url = "https://static.example/music/fire.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val play = idleUntil("no white noise") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == MusicService::class.java.name }
        }
        assertEquals(url, play.getStringExtra(MusicService.EXTRA_PLAY_URL))
        val music = Robolectric.buildService(MusicService::class.java, play).create().startCommand(0, 1)
        looper.idle()
        assertTrue(player!!.isPlaying)
        vipFocus.binding.pauseFocus.button.performClick()
        vipFocus.binding.stopAndGoonFocus.stop.performClick()
        idleUntil("the white noise didn't stop") {
            generateSequence { shadowOf(app).nextStoppedService }.firstOrNull { it.component?.className == MusicService::class.java.name }
        }
        music.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player!!).state)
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
    fun theRecordsListShowsOnlyTheChosenDaysFocuses() {
        val today = TimeUtils.todayStartSeconds()
        val yesterday = today - TimeUnit.DAYS.toSeconds(1)
        runBlocking {
            TodolistDatabase.addFocus(Focus("Essay", today + 600, today + 2100, 1500, 1500, null, null),
                Focus("Piano", yesterday + 600, yesterday + 2100, 1500, 1500, null, null))
        }
        val (main, focus) = openFocusTab()
        focus.binding.record.performClick()
        val records = main.dialog<RecordFocusDialog>().requireView()
        idleUntil("today's record is not listed") { records.findText("Essay") }
        assertNull(records.findText("Piano"))
        records.click(R.id.left_next_date)
        idleUntil("yesterday's record is not listed") { records.findText("Piano") }
        assertNull(records.findText("Essay"))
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

    @Test
    fun aFocusOnAChallengeRunsInImmersiveModeToItsEndPage() {
        // The account has joined a challenge (its page's join, through the app's client); its plan is offered today.
        signIn()
        runBlocking { NetworkClient.joinLandEvent(101) }
        ChallengeRepository.refresh()
        idleUntil("the challenge is not offered") { ChallengeRepository.todayItems().takeIf { it.isNotEmpty() } }
        val tab = openFocusTab()
        val (main, focus) = tab
        focus.binding.headerSelect.titleCtn.performClick()
        val plans = main.dialog<FocusPlanDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("the challenge's plan is not offered") {
            (0 until plans.childCount).map { plans.getChildAt(it) }.firstOrNull { it.findText("喝水") != null }
        }.performClick()
        idleUntil("the challenge's plan is not picked") { focus.binding.headerShown.title.text.toString().takeIf { it == "喝水" } }
        tab.start()

        // The immersive page's clock shows the time left, as the tab does.
        focus.binding.immersive.performClick()
        val immersive = Robolectric.buildActivity(ImmersiveModeActivity::class.java, started(main, ImmersiveModeActivity::class.java)).setup().get()
        looper.idleFor(60, TimeUnit.SECONDS)
        val left = focus.binding.duration.text.toString()
        assertNotNull(left, immersive.window.decorView.findText(left))

        // The focus runs to its end, then the rest; the end page shows the finished focus.
        looper.idleFor(FocusPref.defaultFocusSeconds - 60L + FocusPref.getRestDuration() * 60L + 2, TimeUnit.SECONDS)
        val records = idleUntil("no focus record") {
            runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("喝水" to 25 * 60), records.map { it.title to it.actualDuration })
        // Robolectric lists every start as for a result, the immersive page's too, and the end page starts after a database read.
        val request = idleUntil("no end page") {
            generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == FocusEndActivity::class.java.name }
        }
        val end = Robolectric.buildActivity(FocusEndActivity::class.java, request.intent).setup().get()
        assertEquals(DateUtils.formatDurationChinese(25 * 60L), end.findViewById<TextView>(R.id.time_long).text.toString())
        assertEquals("1次", end.findViewById<TextView>(R.id.frequency).text.toString())
        // "Records" lists the day's focuses; "end" closes the page, and back on the tab the focus counts for the challenge.
        end.window.decorView.click(R.id.view_record)
        end.dialog<RecordFocusDialog>()
        end.window.decorView.click(R.id.end_btn)
        assertTrue(end.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(end).resultCode, shadowOf(end).resultIntent)
        looper.idle()
        val toast = focus.focusToastState.value
        assertEquals(listOf(true, 101, "每天喝八杯水"), listOf(toast.show, toast.challenge, toast.normalizedText))
        looper.idleFor(3, TimeUnit.SECONDS)
        assertFalse(focus.focusToastState.value.show)
    }

    /** The fun mode's page, opened by the focus link of the climbing mode (a VIP one) for one minute, with its focus running; [onTab] runs on the focus tab first. */
    private fun openFunPage(onTab: (FocusesFragment) -> Unit = {}): FocusFunModeActivity {
        signIn()
        becomeVip()
        Preference.setAuthorized(true)
        val service = bindFocusService()
        val main = routeTo("/focus/index.html?type=5&duration=1", TodolistActivity::class.java)
        val focus = idleUntil("no focus tab") { (main.supportFragmentManager.findFragmentByTag("2") as? FocusesFragment)?.takeIf { it.view != null } }
        onTab(focus)
        val tab = FocusTab(main, focus, service)
        tab.deliverStart()
        // Robolectric records the start's bindService as a started service too; Android runs only startService's.
        assertEquals("POMODORO_START", shadowOf(app).nextStartedService.action)
        val funPage = Robolectric.buildActivity(FocusFunModeActivity::class.java, started(main, FocusFunModeActivity::class.java)).setup().get()
        tab.deliverStart() // the page takes the running focus over (FocusServiceConnector.restartFocus)
        idleUntil("the page's focus didn't run") { FocusStateHolder.state.takeIf { it == FocusState.FOCUSING } } // after a read on the IO pool
        return funPage
    }

    @Test
    fun aFocusInFunModeRunsOnItsPageToItsEnd() {
        val funPage = openFunPage()
        // While the focus runs the result panel and its count are hidden; they show, filled, at its end.
        assertFalse("the result shows while the focus runs", listOf(R.id.focusResult, R.id.focusCountContent).any { funPage.findViewById<View>(it).isShown })

        looper.idleFor(60L + FocusPref.getRestDuration() * 60L + 2, TimeUnit.SECONDS)
        idleUntil("no result on the page") { funPage.findViewById<View>(R.id.focusResult).takeIf { it.isShown } }
        assertEquals("1次", funPage.findViewById<TextView>(R.id.focusCountContent).takeIf { it.isShown }?.text.toString())
        val records = runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }
        assertEquals(listOf(60), records.map { it.actualDuration })
    }

    @Test
    fun untickingAutoContinueInAFunModeRestsStopDialogEndsTheSession() {
        // The tab's auto-continue box is ticked before the service takes the focus, so the focus carries it.
        val funPage = openFunPage { it.binding.continues.performClick() }
        assertTrue(FocusesService.isAutoStart())
        looper.idleFor(62, TimeUnit.SECONDS)
        idleUntil("no rest") { FocusStateHolder.state.takeIf { it == FocusState.RESTING } }

        // In the rest, stop opens the dialog with its box ticked (auto-continue is on): one tap unticks it, then finish.
        funPage.window.decorView.click(R.id.stopButton)
        val stop = funPage.dialog<StopRestTipsDialog>().requireView()
        stop.click(R.id.checkboxRoot)
        stop.click(R.id.finish)
        assertFalse("auto-continue is still on", FocusesService.isAutoStart())
        idleUntil("the session went on instead of ending") { funPage.findViewById<View>(R.id.focusResult).takeIf { it.isShown } }
    }
}
