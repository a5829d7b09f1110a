/*
 * Full-screen clock screen for a focus session. onCreate hides the system bars, chooses a clock
 * view from the stored immersive mode type, shows the hold-to-exit seek view only for types 0 and
 * 1, and binds to FocusesService. Once connected, the activity registers itself with the service,
 * and each pomodoro tick it receives is passed on to the clock view. The clock view is lateinit
 * and is assigned in onCreate before binding, so it is set by the time ticks are forwarded.
 */
package com.valmevik.todolist.focus.immersive

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.focus.clock.BaseClockView
import app.focus.clock.ImmersiveModeSkin
import app.focus.clock.LandscapeDefaultClockView
import app.focus.clock.LandscapeSkinClockView
import app.focus.clock.PortraitDefaultClockView
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityImmersiveModeiBinding
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.user.login.LoginManager
import app.common.nonNullArgument
import app.focus.FocusPref
import app.insets.setOrientation
import app.timer.FocusService
import app.timer2.FocusStateListener

class ImmersiveModeActivity :
    BaseActivity<ActivityImmersiveModeiBinding>(ActivityImmersiveModeiBinding::inflate),
    FocusStateListener, ServiceConnection {

    private lateinit var clockView: BaseClockView
    private var service: FocusService? = null

    private val focusTitle by nonNullArgument("")

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, title: String) {
            context.startActivity(
                Intent(context, ImmersiveModeActivity::class.java)
                    .putExtra("focusTitle", title)
            )

        }
    }

    private fun setupClockView() {
        // Types 0 and 1 are the default portrait and landscape views. Types 2 to 4 are skinned
        // landscape views (rose, forest, ocean) that show the nickname, or an empty string when it
        // is null, with the title, and finish the activity through their own back callback. Any
        // other value falls back to the portrait view.
        clockView = when (FocusPref.getImmersiveModeType()) {
            0 -> PortraitDefaultClockView(this)
            1 -> LandscapeDefaultClockView(this)
            2 -> LandscapeSkinClockView(this).apply {
                applySkin(ImmersiveModeSkin.rose)
                setUserInfo(LoginManager.getNickname() ?: "", focusTitle)
                onBackEvent = { finish() }
            }
            3 -> LandscapeSkinClockView(this).apply {
                applySkin(ImmersiveModeSkin.forest)
                setUserInfo(LoginManager.getNickname() ?: "", focusTitle)
                onBackEvent = { finish() }
            }
            4 -> LandscapeSkinClockView(this).apply {
                applySkin(ImmersiveModeSkin.ocean)
                setUserInfo(LoginManager.getNickname() ?: "", focusTitle)
                onBackEvent = { finish() }
            }
            else -> PortraitDefaultClockView(this)
        }

        binding.clockHolder.addView(
            clockView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // The screen orientation comes from the chosen view, so the skinned and landscape types
        // rotate the screen accordingly.
        setOrientation(clockView.getScreenOrientation())
    }

    private fun setupSeekView() {
        // Only the default types 0 and 1 get the hold-to-exit bar. Completing the hold finishes
        // the activity.
        val importModeType = listOf<Int>(0, 1)
        binding.seekView.apply {
            visibility = if (FocusPref.getImmersiveModeType() in importModeType) View.VISIBLE else View.GONE
            onLoadSeekFinish = { finish() }
        }
    }

    private fun setupImmersiveWindow() = WindowCompat.getInsetsController(window, binding.root).run {
        hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        // Hidden bars come back temporarily on a swipe and then hide again.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // The flag is only added when the preference is on, and onDestroy checks the same
        // preference before clearing it.
        if (FocusPref.isKeepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupImmersiveWindow()
        setupClockView()
        setupSeekView()

        // BIND_AUTO_CREATE starts the service if it is not running. The binder arrives later in
        // onServiceConnected.
        bindService(
            Intent(this, FocusesService::class.java),
            this, BIND_AUTO_CREATE
        )
    }

    override fun onRebindService(recovery: FocusClientRecovery) {
        super.onRebindService(recovery)
    }

    override fun onDestroy() {
        // Unbinding pairs with the bind made in onCreate.
        unbindService(this)

        if (FocusPref.isKeepScreenOn) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onDestroy()
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The binder must be a FocusesService.FocusBinder. If its service is null, the rebind is
        // skipped and the field stays null.
        this.service = (service as FocusesService.FocusBinder).service.also {
            it?.tryRebindPomodoro(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // The last known service is asked to restart the pomodoro before the reference is dropped.
        service?.tryRestartPomodoro(this)
        service = null
    }

    override fun onPomodoroPhaseChanged(oldPhase: Pomodoro.Phase?, newPhase: Pomodoro.Phase) {
    }

    override fun onPomodoroTick(phase: Pomodoro.Phase, phaseIndex: Int, progressMillis: Long) {
        // Tick values are passed to the clock view unchanged. This requires setupClockView to have
        // run first.
        clockView.updatePhase(phase, phaseIndex, progressMillis)
    }

    fun onSessionStart() {
    }

    override fun onPomodoroFinish() {
    }
}
