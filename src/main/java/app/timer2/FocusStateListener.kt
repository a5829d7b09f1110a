package app.timer2

import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.Pomodoro

/**
 * Callbacks from FocusesService's delegates to bound clients. Every callback has an empty default.
 */
interface FocusStateListener {
    fun onPomodoroTick(phase: Pomodoro.Phase, remains: Int, totalTimeCost: Long) {}

    fun onPomodoroPhaseChanged(phase: Pomodoro.Phase?, newPhase: Pomodoro.Phase) {}

    fun onRebindService(recovery: FocusClientRecovery) {}

    fun onPomodoroFinish() {}
}
