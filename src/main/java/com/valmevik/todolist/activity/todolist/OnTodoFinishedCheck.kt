package com.valmevik.todolist.activity.todolist

import androidx.lifecycle.Lifecycle
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.obscuration.Masker
import com.valmevik.todolist.database.bean.isUncompleted
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TodolistActivity.onTodoFinishedCheck() {
    try {
        var shouldShowStrategy = false

        if (LoginManager.isLoggedIn() && !Preference.isFinishPlanStrategyShown()) {
            val list = withContext(Dispatchers.IO) { TodolistDatabase.getFinishPlans() }
            exitForeach@ for (todo in list) {
                if (todo.isUncompleted()) {
                    shouldShowStrategy = true
                    break@exitForeach
                }
            }
        }

        if (TodolistCalendar.currentMillis != DateTimeUtil.todayStartSeconds()) return

        val currentState = lifecycle.currentState
        val asd = lifecycle.currentState != Lifecycle.State.RESUMED

        LogUtils.logInfoWithTag("InanAim", "TodolistActivity onTodoBeanFinishedFlow: currentState=$currentState, asd=$asd")

        val clickListener = this.clickListener ?: return

        // Only tab 0 gets a celebration; any other tab ends the check.
        if (clickListener.currentTab != 0) return
        if (this.lifecycle.currentState != Lifecycle.State.RESUMED) return

        val doesAllDone = withContext(Dispatchers.IO) {
            allPlanedTodosDone(DateTimeUtil.todayStartSeconds())
        }

        delay(800)

        // The 100% result wins, and the 50% query runs only when not all are done, so at most one
        // celebration fires.
        if (doesAllDone) {
            UserEventReporter.reportEvent("todo_100finish_show")
            SoundEffectManager.playGreat100()
            Masker.sendAction(this, "ACTION_DONE_WELL")
        } else {// 未达 100% 时，进行 50% 判断
            val halfDone = withContext(Dispatchers.IO) {
                halfPlanedTodosDone(DateTimeUtil.todayStartSeconds())
            }
            if (halfDone) {
                UserEventReporter.reportEvent("todo_50finish_show")
                SoundEffectManager.playGood50()
                Masker.sendAction(this, "ACTION_DONE_HALF")
            }
        }
    } catch (t: Throwable) {
        // Any failure, including from the database reads, is logged and swallowed, so the caller
        // never sees it.
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
    }
}

/** The day's dated plans that count (abandoned ones left out). */
private fun plannedTodosOf(date: Long) =
    TodolistDatabase.getDatedTodoBeans(date)?.filter { !it.abandoned }.orEmpty()

/** Every plan of the day [date] (seconds) is finished; a day without plans is not. */
private fun allPlanedTodosDone(date: Long): Boolean {
    val todos = plannedTodosOf(date)
    // all alone returns true on an empty list, hence the isNotEmpty guard.
    return todos.isNotEmpty() && todos.all { it.finished }
}

/** At least half of the plans of the day [date] (seconds) are finished. */
private fun halfPlanedTodosDone(date: Long): Boolean {
    val todos = plannedTodosOf(date)
    // Integer test without division: 3 plans with 2 finished gives 4 >= 3, true; with 1 finished,
    // 2 >= 3, false; 4 plans with 2 finished gives 4 >= 4, true.
    return todos.isNotEmpty() && todos.count { it.finished } * 2 >= todos.size
}
