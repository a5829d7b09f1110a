package app.focus

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun FocusesFragment.HeaderTodoSelectedCoroutine(
    data: TodoBean,
    fromPage: Int
) {
    // State -1 skips the database lookup and passes -1L as the id.
    if (data.state == -1) {
        onChallengeTodoSelected(data.title, -1L)
        return
    }
    try {
        // Prefers pid so focus records match the synced id.
        val id = data.pid ?: data.id
        val list = TodolistDatabase.findFocusesByTodoId(id)
        // Restores settings from the newest record by createTime.
        val lastRecord = list?.maxByOrNull(Focus::createTime)
        if (lastRecord != null) {
            LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: lastRecord = $lastRecord")
            // In this branch, type 0 restores the pomodoro duration. Type 1 uses forward mode only
            // when logged in, and otherwise falls back to the default seconds. Other types leave
            // the mode unchanged.
            if (fromPage == 1) {
                LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: FromPageDrag")
                if (lastRecord.type == 0) {
                    LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: setup pomodoro")
                    viewholder.switchPomodoroMode(true)
                    viewholder.setDurationText(lastRecord.duration)
                    viewmodel.setDuration(lastRecord.duration)
                } else if (lastRecord.type == 1) {
                    if (LoginManager.isLoggedIn()) {
                        LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: setup forward")
                        viewholder.switchPomodoroMode(false)
                    } else {
                        LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: setup pomodoro(default)")
                        viewholder.switchPomodoroMode(true)
                        viewholder.refreshDuration()
                        viewmodel.setDuration(FocusPref.defaultFocusSeconds)
                    }
                }
            } else {
                // For any other page, only a type 0 record restores the duration, without
                // switching mode.
                LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: FromPageCurrent")
                if (lastRecord.type == 0) {
                    LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesFragment onHeaderTodoSelected: setup pomodoro")
                    viewholder.setDurationText(lastRecord.duration)
                    viewmodel.setDuration(lastRecord.duration)
                }
            }
        }
        animator.collapseContinues()
        header.showTodoHeader(data)
        viewmodel.setTodo(data)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        t.printStackTrace()
        header.showTodoHeader(data)
        viewmodel.setTodo(data)
    }
}
