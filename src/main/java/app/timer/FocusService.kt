/*
 * Declares the focus timer's operations: reading focus records, state and current pomodoro,
 * attaching a FocusStateListener through the try calls, which return a Boolean, and starting,
 * restarting or recovering one.
 */
package app.timer

import app.timer2.FocusStateListener

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.Pomodoro

interface FocusService {
    fun getFocusList(): List<Focus>?

    fun getPomodoroState(): Int

    fun getCurrentPomodoro(): Pomodoro?

    fun tryRebindPomodoro(focusStateListener: FocusStateListener): Boolean

    fun tryRestartPomodoro(focusStateListener: FocusStateListener): Boolean

    suspend fun fetchCurrentPomodoro()

    fun startPomodoro()

    fun restartPomodoro()

    fun recoverPomodoro()
}
