/*
 * Hosts the focus timer as an Android service and hands each call to one of two delegates chosen
 * by the type field. onStartCommand reads the start intent, sets type and forwards the intent.
 * onBind, the listener set and every FocusService method then go to that same delegate. Static
 * state in the companion (live instance, auto-start flag, pause count) lets other code query the
 * session without binding. Until a start command arrives, type is the pomodoro default.
 */
package com.valmevik.todolist.focus.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.timer.FocusService
import app.timer2.FocusStateListener
import app.timer2.FocusesPomodoroServiceDelegate
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.Pomodoro
import focus.forward.FocusesForwardServiceDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The focus-timer service. A pomodoro (focus/rest phases) runs in FocusesPomodoroServiceDelegate,
 * a count-up focus ("type_forward") in FocusesForwardServiceDelegate. Clients start it with the
 * POMODORO_START / POMODORO_RESTART actions (FocusServiceConnector) and bind to get FocusBinder.
 */
class FocusesService : Service(), CoroutineScope, FocusService {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy cancels
     * the whole scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** Database work of the delegates runs here. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val pomodoroDelegate = FocusesPomodoroServiceDelegate(this)
    private val forwardDelegate = FocusesForwardServiceDelegate(this)

    /** "type_pomodoro" or "type_forward", the type of the session last started or restarted. */
    private var type = TYPE_POMODORO

    /**
     * Clients get the service object itself from this binder after binding.
     */
    class FocusBinder(val service: FocusesService?) : Binder()

    override fun onCreate() {
        super.onCreate()
        /**
         * Set here and cleared in onDestroy; isRunning and stopFocus read it.
         */
        instance = this
        pomodoroDelegate.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                "POMODORO_START" -> {
                    val pomodoro = intent.getParcelableExtra<Pomodoro>("POMODORO")
                    // A missing pomodoro or an empty phase list counts as pomodoro; only a Forward
                    // first phase selects the count-up delegate. A new session also zeroes the
                    // pause count.
                    type = if (pomodoro?.phases?.firstOrNull() is Pomodoro.Forward) TYPE_FORWARD else TYPE_POMODORO
                    pauseCount = 0
                }
                "POMODORO_RESTART" -> {
                    val recovery = intent.getParcelableExtra<FocusServerRecovery>("RECOVERY")
                    // A missing recovery or focusType falls back to pomodoro. pauseCount is left
                    // as is, so pauses carry over a restart.
                    type = recovery?.focusType ?: TYPE_POMODORO
                }
            }
            // Any other action keeps the previous type and still reaches that delegate.
            if (type == TYPE_FORWARD) forwardDelegate.onStartCommand(intent) else pomodoroDelegate.onStartCommand(intent)
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        if (type == TYPE_FORWARD) forwardDelegate.onBind(intent) else pomodoroDelegate.onBind(intent)
        return FocusBinder(this)
    }

    override fun onDestroy() {
        forwardDelegate.onDestroy()
        pomodoroDelegate.onDestroy()
        // Cleared only if it still points at this service, so a newer instance is not forgotten.
        if (instance === this) instance = null
        cancel()
        super.onDestroy()
    }

    private fun listeners(): MutableSet<FocusStateListener> =
        if (type == TYPE_FORWARD) forwardDelegate.listeners else pomodoroDelegate.getListeners()

    override fun getFocusList(): List<Focus>? =
        if (type == TYPE_FORWARD) forwardDelegate.focusesOrNull() else pomodoroDelegate.getFocusesIfAny()

    override fun getPomodoroState(): Int =
        if (type == TYPE_FORWARD) forwardDelegate.focusesOrNull()?.sumOf { it.duration } ?: 0
        else pomodoroDelegate.getTotalDuration()

    override fun getCurrentPomodoro(): Pomodoro? =
        if (type == TYPE_FORWARD) forwardDelegate.pomodoro else pomodoroDelegate.getPomodoroOrNull()

    /**
     * Returns true only when the listener was not already in the set.
     */
    override fun tryRebindPomodoro(focusStateListener: FocusStateListener): Boolean =
        listeners().add(focusStateListener)

    /**
     * Returns true only when the listener was in the set and got removed.
     */
    override fun tryRestartPomodoro(focusStateListener: FocusStateListener): Boolean =
        listeners().remove(focusStateListener)

    /** Saves the running focus as a record (the user ends it early). */
    override suspend fun fetchCurrentPomodoro() {
        if (type == TYPE_FORWARD) forwardDelegate.saveCurrentFocus() else pomodoroDelegate.savePomodoro()
    }

    /** Starts the timer of a session that waits (WAITING). */
    override fun startPomodoro() {
        // Only a session in WAITING is started; in any other state this does nothing.
        if (FocusStateHolder.state == FocusState.WAITING) restartPomodoro()
    }

    /** Resumes a paused session. */
    override fun restartPomodoro() {
        if (type == TYPE_FORWARD) forwardDelegate.resume() else pomodoroDelegate.resume()
    }

    /** Pauses the running session. */
    override fun recoverPomodoro() {
        // Counted before the delegate pauses. The count is static and reset only by
        // POMODORO_START.
        pauseCount++
        if (type == TYPE_FORWARD) forwardDelegate.pause() else pomodoroDelegate.pause()
    }

    private fun stop(focusType: String) {
        // Goes by the type passed in, not the service's current type.
        if (focusType == TYPE_FORWARD) forwardDelegate.reset() else pomodoroDelegate.clearAll()
    }

    companion object {
        const val TYPE_POMODORO = "type_pomodoro"
        const val TYPE_FORWARD = "type_forward"

        private var instance: FocusesService? = null
        private var autoStart = false
        /**
         * Kept in the companion, so the count outlives a single service instance.
         */
        private var pauseCount = 0

        /** Whether the next focus starts by itself after a rest. */
        @JvmStatic
        fun isAutoStart(): Boolean = autoStart

        @JvmStatic
        fun setAutoStart(autoStart: Boolean) {
            this.autoStart = autoStart
        }

        /** True while the service is alive. */
        @JvmStatic
        fun isRunning(): Boolean = instance != null

        @JvmStatic
        fun isFocusing(): Boolean = FocusStateHolder.state == FocusState.FOCUSING

        @JvmStatic
        fun isPomodoroMode(): Boolean = instance?.type != TYPE_FORWARD

        /** Pauses taken in the current session. */
        @JvmStatic
        fun pauseCount(): Int = pauseCount

        @JvmStatic
        fun stopFocus(type: String) {
            // Does nothing when no service is running.
            instance?.stop(type)
        }
    }
}
