package jobs

import android.annotation.SuppressLint
import api.NetworkClient
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.database.TodolistDatabase
import app.response2.SignInCalendarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.response.QueryOrderResponse
import app.response.ReturnValues

// 统一处理任务
object UnifiedJobsManager {
    /**
     * 刷新 新手任务状态
     */
    suspend fun refreshNewUserTaskStatus() {
        // Returns only after the launched child and all six refreshes finish. A failure in any one
        // cancels the rest and is rethrown here.
        coroutineScope {
            launch {
                listOf(
                        async { RefreshNewUserTaskFirst() },
                        async { RefreshNewUserTaskSecond() },
                        async { RefreshNewUserTaskThird() },
                        async { refreshNewUserAddFocusTaskStatus() },
                        async { refreshNewUserAddMoodTaskStatus() },
                        async { refreshSeriesTaskStatus() }
                ).awaitAll()
            }
        }
    }

    /**
     * 获取任务 列表
     */
    suspend fun fetchSignInTaskFromServer() {
        val result = withContext(Dispatchers.IO) {
            NetworkClient.fetchTodayTasks()
        }
    }

    /**
     * 本地计算 分类创建 数
     */
    suspend fun refreshTimeLimitedAddCategoryTaskStatus(task: Task) {
        coroutineScope {
            launch {
                // Tasks with no entry in the deadline map get no query and record progress 0.
                val doneTimes = getTimeLimitedDeadlines()[task.taskId]?.let {
                    // The range runs from the task's calendar time to its deadline divided by
                    // 1000, so a deadline of 90000 ends the range at 90.
                    TodolistDatabase.findCatsCreateInTimeRange(
                            SignInCalendarHelper.calendarTimeOf(task),
                            it / 1000
                    )?.count()
                }
                // Both a missing deadline and a null query result count as 0.
                setTaskProgress(task, doneTimes ?: 0)
            }
        }
    }

    /**
     * 获取限定时间的列表 异步
     */
    suspend fun fetchTimeLimitedTaskListFromServer() {
        val result = withContext(Dispatchers.IO) {
            NetworkClient.fetchAdvertisement()
        }

        // 刷新完限定任务列表 ui
        withContext(Dispatchers.Main) {
            refreshTimeLimitedTasks()
        }
    }

    /**
     * 计算时间限定添加代办
     */
    suspend fun refreshTimeLimitedAddTodoTaskStatus(task: Task) {
        coroutineScope {
            launch {
                // The database query runs on the IO dispatcher, not the caller's thread.
                val doneTimes: Array<TodoBean>? = withContext(Dispatchers.IO) {
                    getTimeLimitedDeadlines()[task.taskId]?.let {
                        val end = it / 1000

                        val times = TodolistDatabase.findTodosCreateInTimeRange(
                                SignInCalendarHelper.calendarTimeOf(task),
                                end
                        )

                        times
                    }
                }
            }
        }
    }

    /**
     * 刷新时间限定目标任务 - 完成次数
     */
    suspend fun refreshTimeLimitedAimTaskStatus(task: Task) {
        coroutineScope {
            launch {
                // Same deadline lookup and divide-by-1000 range end as the category count.
                val doneTimes = getTimeLimitedDeadlines()[task.taskId]?.let {
                    TodolistDatabase.findTargetsCreateInTimeRange(
                            SignInCalendarHelper.calendarTimeOf(task),
                            it / 1000
                    )?.count()
                }
                setTaskProgress(task, doneTimes ?: 0)
            }
        }
    }


    @SuppressLint("CheckResult")
    suspend fun fetchVipGiftFromServerAndDetermineShow(
            response: ReturnValues<QueryOrderResponse>,
            activity: TodolistActivity,
            showDialog: Boolean,
    ) {
        // The dialog is shown on the main thread. When the response has no data, nothing is shown.
        withContext(Dispatchers.Main) {
            response.data?.let { gift ->
                VipHelper.showGiftDialog(activity, gift, showDialog)
            }
        }
    }
}
