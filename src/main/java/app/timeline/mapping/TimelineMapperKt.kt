package app.timeline.mapping

import analysis.usecase.GetOrCreateUseCase
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.common.getOrNull
import com.valmevik.todolist.App
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun TodoBean.toTimelineTodo(): TimelineTodo {

    // Time of day of the todo's start, placed on the begin date
    val begin = if (todoStartTime != 0L) beginTime + (todoStartTime - DateTimeUtil.startOfDayEpochSeconds(todoStartTime * 1000)) else 0L
    val end = if (todoEndTime != 0L) begin + (todoEndTime - todoStartTime) else 0L
    return TimelineTodo(
            id = this.id,
            pid = this.pid,
            cid = this.cid.takeIf { !it.isNullOrEmpty() },
            title = this.title,
            type = this.type,
            status = this.statusCode,
            rule = this.rule,
            todoBegin = this.beginTime,
            delay = delay,
            begin = begin,
            end = end,
            createTime = this.createTime,
            updateTime = this.updateTime
    )
}

suspend fun findTodoBeanByTimelineTodo(timelineTodo: TimelineTodo): Result<TodoBean> {
    // Every failure, including a missing row or an empty use-case result, comes back as a failed
    // Result instead of being thrown.
    return kotlin.runCatching {
        if (timelineTodo.pid == null) {
            withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoById(timelineTodo.id)
            } ?: throw IllegalStateException("no result")
        } else {
            val parent = withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoById(timelineTodo.pid)
            } ?: throw IllegalStateException("empty parent")
            // The range holds a single millisecond instant, so only the instance for that exact
            // begin is requested.
            val request = GetOrCreateUseCase.TodoQueryRequest(
                    parent = parent,
                    dateRange = (timelineTodo.todoBegin * 1000).let { it..it },
            )
            val result = App.appComponent().getOrCreateUseCase().invoke(request)
            result.getOrNull()?.firstOrNull()
                    ?: throw IllegalStateException("no result")
        }
    }
}
