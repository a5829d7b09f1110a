/*
 * Singleton bridge between UI code and FocusesService: start and restartFocus launch the service
 * with a pomodoro or a saved recovery and bind to it, and onServiceConnected keeps the
 * FocusService taken from the binder. While bound, the query and control methods delegate to that
 * service; when it is absent they return null or 0, or do nothing. Service callbacks arrive here
 * as a FocusStateListener and are forwarded to the one listener set by start or restartFocus,
 * which stop clears.
 */
package com.valmevik.todolist.focus.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.focus.FocusPref
import app.log.LogUtils
import app.timer.FocusService
import app.timer2.FocusStateListener
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.Pomodoro

object FocusServiceConnector
    : ServiceConnection
    , FocusStateListener
{

    // Set only in onServiceConnected and cleared on disconnect or stop; every delegating call goes
    // through a safe call, so calls made before binding completes have no effect.
    private var focusService: FocusService? = null

    private var listener: FocusStateListener? = null

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast assumes the binder comes from FocusesService; tryRebindPomodoro then receives
        // this object, whose listener callbacks are forwarded below.
        focusService = (service as FocusesService.FocusBinder).service
        LogUtils.logInfoWithTag("InanFocus", "Launcher.contract.addListener[onServiceConnected]")
        focusService?.tryRebindPomodoro(this)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Runs before the reference is cleared, since afterwards the safe call would skip it.
        focusService?.tryRestartPomodoro(this)
        focusService = null
        LogUtils.logInfoWithTag("InanFocus", "Launcher.contract.onServiceDisconnected")
    }


    fun getFocuses(): List<Focus>? {
        return focusService?.getFocusList()
    }

    fun getProgress(): Int {
        val progress = focusService?.getPomodoroState() ?: 0

        // Logs the value divided by 60 with integer division, so 150 logs 2; the raw value is
        // returned, or 0 when not bound.
        LogUtils.logInfoWithTag("InanFocus", "Launcher.getProgress()->" + progress / 60)

        return progress
    }

    fun getPomodoro(): Pomodoro? {
        return focusService?.getCurrentPomodoro()
    }

    fun isRunning(): Boolean {
        return FocusesService.isRunning()
    }

    fun pause() {
        focusService?.recoverPomodoro()
    }

    fun restartFocus(context: Context, stateListener: FocusStateListener?, offlineRecovery: FocusServerRecovery) {
        // The listener is stored first, then any running focus of the recovery's type is stopped
        // before the service is started again with the recovery.
        listener = stateListener
        stopFocus(offlineRecovery.focusType)
        val intent = Intent(context, FocusesService::class.java)
        intent.action = "POMODORO_RESTART"
        intent.putExtra("RECOVERY", offlineRecovery)
        context.startService(intent)
        // Flag 0 omits BIND_AUTO_CREATE, so the binding relies on startService above having
        // created the service.
        context.bindService(intent, this, 0)
    }

    fun release() {
        focusService?.startPomodoro()
    }

    fun setPaused(pause: Boolean) {
        FocusesService.setAutoStart(pause)
        // With no saved recovery only the service-wide flag changes.
        val recovery = FocusPref.focusServerRecovery
        if (recovery != null) {
            recovery.autoStart = pause
            FocusPref.saveRecovery(recovery)
        }
    }

    fun resume() {
        focusService?.restartPomodoro()
    }

    fun start(context: Context, pomodoro: Pomodoro, stateListener: FocusStateListener? = null) {
        val intent = Intent(context, FocusesService::class.java)
        intent.action = "POMODORO_START"
        intent.putExtra("POMODORO", pomodoro)
        context.startService(intent)
        context.bindService(intent, this, 0)
        listener = stateListener
    }

    fun stop(context: Context) {
        // Cleared first so no callbacks are forwarded during teardown.
        listener = null
        try {
            // unbindService throws when this connection is not bound, for example when stop is
            // called twice; the error is logged and stopping continues.
            context.unbindService(this)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_FOCUS_", "Unbind focus service failed", e)
        }
        focusService = null
        context.stopService(Intent(context, FocusesService::class.java))
    }

    // Returns null when not bound and Unit after the service call otherwise.
    suspend fun syncRecovery(): Unit? {
        return focusService?.fetchCurrentPomodoro()
    }

    fun stopFocus(type: String) {
        FocusesService.stopFocus(type)
    }

    override fun onRebindService(focusClientRecovery: FocusClientRecovery) {
        listener?.onRebindService(focusClientRecovery)
    }

    override fun onPomodoroPhaseChanged(phase: Pomodoro.Phase?, newPhase: Pomodoro.Phase) {
        listener?.onPomodoroPhaseChanged(phase, newPhase)
    }

    override fun onPomodoroTick(phase: Pomodoro.Phase, index: Int, time: Long) {
        listener?.onPomodoroTick(phase, index, time)
    }

    override fun onPomodoroFinish() {
        listener?.onPomodoroFinish()
    }
}
