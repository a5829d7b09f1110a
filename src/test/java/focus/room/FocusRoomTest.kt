package focus.room

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.settings.SettingFragment
import app.focus.FocusPref
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.focus.mode.FocusModeAdapter
import app.network.TodolistNetworkConfig
import app.timer3.ConnectionState
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.UserInfoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.activity.todolist.TodolistViewModel
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.focus.room.feature.room.FocusRoomActivity
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.settings.SettingFocusesActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.started
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.network.TodolistNetwork
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.openFocusTab
import com.valmevik.todolist.standby.StandbyActivity
import com.valmevik.todolist.texts
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.LogOutDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import room.JoinRoomDialog
import todolist.websocket.TodolistWebSocketClient
import util.UserRefresher

/**
 * The shared focus room (the focus tab's multiplayer mode, over the room WebSocket of the backend stand-in) and the
 * standby clock (Mine → standby). The Compose screens are read through their semantics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext", "app.timer2"]) // debounced taps and the focus timer read Robolectric's clock
class FocusRoomTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    private val looper = shadowOf(Looper.getMainLooper())

    private fun idle(millis: Long) = looper.idleFor(millis, TimeUnit.MILLISECONDS)

    /** The app's host is the stand-in's address that also answers the room socket (ws://<host>/socket). */
    private fun useTheSocketHost() {
        val keys = backend.server.keys()
        val host = backend.server.withSocket()
        TodolistNetwork.init(ApplicationProvider.getApplicationContext(), TodolistNetworkConfig(host = host, hostOfSync = host,
            appId = keys["appid"].asString, secret = keys["secret"].asString, password = keys["key"].asString, iv = keys["iv"].asString))
    }

    private fun signIn(mobile: String) {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone(mobile, "imei-19")
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
    }

    /** The test's own call makes the account VIP; the app reads it with its profile. */
    private fun becomeVip(mobile: String) {
        backend.server.setVip(mobile, System.currentTimeMillis() / 1000 + 365 * 86400)
        runBlocking { UserRefresher.refresh() }
        assertTrue(LoginManager.isVip())
    }

    /** The texts of the Compose screens shown. */
    private fun texts() = screens.nodes().flatMap { it.texts() }

    @After
    fun stopFocus() {
        FocusesService.stopFocus(FocusesService.TYPE_POMODORO)
        FocusesService.stopFocus(FocusesService.TYPE_FORWARD)
    }

    @Test
    fun aJoinedRoomShowsItsMembersAndTheOthersHearThisUsersFocus() {
        useTheSocketHost()
        signIn("13900139000")
        // Another user's room, with its owner in it.
        val roomNo = backend.server.openRoom("Owl", "Deep work", 25)
        val owner = backend.server.roomMembers(roomNo)[0].asJsonObject["member_id"].asLong

        val tab = openFocusTab()
        val (main, focus) = tab
        val me = LoginManager.getUserId().toLong()
        idleUntil("the room socket didn't open") { backend.server.socketOpen(me).takeIf { it } }

        // The focus settings' multiplayer mode is VIP's: an account that isn't VIP is sent to the VIP page.
        focus.binding.setting.performClick()
        val settings = Robolectric.buildActivity(SettingFocusesActivity::class.java, started(main, SettingFocusesActivity::class.java)).setup().get()
        val modes = idleUntil("no focus modes") { settings.findViewById<RecyclerView>(R.id.immersive_type_chooser).takeIf { it.childCount > 0 } }
        modes.getChildAt(0).performClick()
        started(settings, VipProductsV2Activity::class.java)
        becomeVip("13900139000")
        idle(1100) // past the debounce of the last tap
        idleUntil("the VIP mark stays") { (modes.adapter as FocusModeAdapter).currentList.firstOrNull()?.takeIf { !it.showVipFlag } }
        modes.getChildAt(0).performClick()
        idle(100)
        assertEquals(FocusPref.TYPE_SEVEN, FocusPref.getImmersiveModeType())

        // Back on the focus tab the room panel replaces the start button; a blank room number joins nothing.
        idleUntil("no room panel") { focus.binding.createAndJoinRoom.root.takeIf { it.visibility == View.VISIBLE } }
        fun join(number: String) {
            focus.binding.createAndJoinRoom.buttonJoinRoom.performClick()
            val dialog = idleUntil("no room number dialog") {
                focus.childFragmentManager.fragments.filterIsInstance<JoinRoomDialog>().lastOrNull()?.dialog as? AlertDialog
            }
            (dialog.window!!.decorView.find { it is EditText } as EditText).setText(number)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle(500)
        }
        join(" ")
        idle(1000)
        assertEquals(0, backend.server.roomInbox(owner).size())
        join(roomNo.toString())

        // The stand-in confirms the join over the socket, and the main screen opens the room, which shows its members.
        val roomPage = Robolectric.buildActivity(FocusRoomActivity::class.java, started(main, FocusRoomActivity::class.java)).setup().get()
        idleUntil("the room doesn't show its owner") { texts().takeIf { "Owl" in it } }
        assertEquals(listOf(owner, me), backend.server.roomMembers(roomNo).map { it.asJsonObject["member_id"].asLong })

        // The owner heard this user join, and hears this user's focus state (idle in the hall).
        fun reports() = backend.server.roomInbox(owner).map { it.asJsonObject }.filter {
            it["route"].asString == "focus_room_report" && it["status"].asString == "notify" &&
                it["data"].asJsonObject["user"].asJsonObject["member_id"].asLong == me
        }.map { it["data"].asJsonObject["user"].asJsonObject["focus_status"].asInt }
        fun heard(status: Int) = status in reports()
        assertTrue(backend.server.roomInbox(owner).any { it.asJsonObject["route"].asString == "focus_room_join" })
        idleUntil("the owner didn't hear this user idle") { heard(0).takeIf { it } }
        assertTrue(roomPage.focusRoomViewModel.roomState != null)

        // The owner starts the room: the hall starts its pomodoro, and the room page restarts the service from the stored
        // focus to follow it (the test hands the service both intents, as Android would).
        backend.server.startRoom(roomNo)
        tab.deliverStart()
        // Robolectric records the start's bindService as a started service too; Android runs only startService's.
        assertEquals("POMODORO_START", shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService.action)
        idle(1000)
        tab.deliverStart()
        idleUntil("the room's focus didn't run") { FocusStateHolder.state.takeIf { it == FocusState.FOCUSING } } // after a read on the IO pool
        idleUntil("the owner didn't hear this user focus") { heard(1).takeIf { it } }

        // The focus runs to its end and into the room's rest (RoomConfiguration.toPomodoro puts a rest after each focus):
        // the owner hears this user rest last (RESTING is the room's 3, toTimerState) and the focus is stored as a
        // record. The report and the record are written on the IO pool, so the test waits for them.
        looper.idleFor(25 * 60 + 2L, TimeUnit.SECONDS)
        assertEquals(FocusState.RESTING, FocusStateHolder.state)
        idleUntil("the owner didn't hear this user rest") { reports().takeIf { it.lastOrNull() == 3 } }
        val records = idleUntil("the focus wasn't stored") { runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.ifEmpty { null } }
        assertEquals(listOf(25 * 60), records.map { it.actualDuration })
    }

    @Test
    fun signingOutStopsTheRoomSocketFromReconnecting() {
        useTheSocketHost()
        signIn("13800138000")
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val me = LoginManager.getUserId().toLong()
        idleUntil("the room socket didn't open") { backend.server.socketOpen(me).takeIf { it } }
        val client = TodolistViewModel::class.java.getDeclaredField("webSocketClient").apply { isAccessible = true }
            .get(main.viewModel) as TodolistWebSocketClient

        val account = routeTo("/user/index.html", UserInfoActivity::class.java)
        account.findViewById<View>(R.id.loginOut).performClick()
        idleUntil("no sign-out dialog") {
            account.supportFragmentManager.fragments.filterIsInstance<LogOutDialog>().firstOrNull()?.view?.findViewById<View>(R.id.logout)
        }.performClick()
        idleUntil("the room socket stayed open") { (!backend.server.socketOpen(me)).takeIf { it } }
        repeat(8) { idle(1000); Thread.sleep(100) }
        assertEquals(ConnectionState.DISCONNECTED, runBlocking { client.state.first() })
    }

    @Test
    fun theStandbyClockShowsTheTimeAndItsVipStylesNeedVip() {
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        signIn("13700137000")
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idle(700) // tab taps are debounced
        main.findViewById<View>(R.id.root_mine).performClick()
        idle(100)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()

        fun openStandby(): StandbyActivity {
            idle(1100)
            mine.requireView().findViewById<View>(R.id.standby).performClick()
            return Robolectric.buildActivity(StandbyActivity::class.java, nextStarted(main)).setup().get()
        }

        val before = SimpleDateFormat("HH:mm").format(Date())
        val standby = openStandby()
        val clock = idleUntil("no clock") { texts().firstOrNull { Regex("\\d{2}:\\d{2}").matches(it) } }
        assertTrue(clock, clock == before || clock == SimpleDateFormat("HH:mm").format(Date()))

        // A member style shows its lock to an account that isn't VIP, and the lock opens the VIP page.
        val lock = "成为高级会员\n解锁专属小组件"
        val locked = idleUntil("no locked style") {
            screens.nodes().firstOrNull { lock in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        locked.config[SemanticsActions.OnClick].action!!.invoke()
        started(standby, VipProductsV2Activity::class.java)
        standby.finish()

        becomeVip("13700137000")
        openStandby()
        idleUntil("no clock for VIP") { texts().firstOrNull { Regex("\\d{2}:\\d{2}").matches(it) } }
        idle(1000)
        assertTrue(texts().none { it == lock })
    }
}
