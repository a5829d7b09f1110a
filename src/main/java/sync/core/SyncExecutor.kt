/*
 * Runs a repeating background sync while a user is logged in. startSync launches a flow on an IO
 * coroutine scope that calls doSyncJob, waits five seconds and repeats until cancel stops it. The
 * syncJob field holds the one running job, so a start while it is active does nothing, and the
 * start and completion times are logged.
 */
package sync.core

import androidx.fragment.app.FragmentActivity
import app.calendar.formatTime
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.Calendar

class SyncExecutor(
    private val activity: FragmentActivity
) {
    private val calendar: Calendar = Calendar.getInstance()
    private val datePattern: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * SupervisorJob keeps a failed job from cancelling the scope itself, and Dispatchers.IO runs
     * each tick off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var syncJob: Job? = null
    private val syncIntervalMillis: Long = 5_000L
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    // 每隔5秒重新同步一次
    private fun buildCountdownJob(): Job {
        return flow {
            // The tick counter starts at 0 and is passed to doSyncJob; the while test can only
            // fail after Long.MAX_VALUE ticks, so the loop runs until the job is cancelled.
            var count: Long = 0L
            do {
                // 立刻同步一次
                doSyncJob(count)
                emit(count)
                delay(syncIntervalMillis)
            } while (count++ < Long.MAX_VALUE)
        }.onStart {

            startTime = System.currentTimeMillis()

            LogUtils.logErrorWithTag("InanSync", "SyncExecutor.onStart()->${calendar.formatTime(startTime, pattern = datePattern)}")

        }.onCompletion {

            // onCompletion also runs when cancel() stops the job, so endTime is set on
            // cancellation too.
            endTime = System.currentTimeMillis()

            LogUtils.logErrorWithTag("InanSync", "SyncExecutor.onCompletion()->${calendar.formatTime(endTime, pattern = datePattern)}")

        }.onEach {
        }.launchIn(scope)
    }

    fun cancel() {
        syncJob?.cancel()
        syncJob = null

        LogUtils.logVerboseWithTag("InanSync", "SyncExecutor.cancel()")
    }

    suspend fun doSyncJob(count: Long) {
        val begin = System.currentTimeMillis()

        val syncTime = TodolistDatabase.getSyncTimeValue()
        LogUtils.logVerboseWithTag("InanSync", "SyncExecutor.onTick($count)->${calendar.formatTime(System.currentTimeMillis(), pattern = datePattern)}, thread=${Thread.currentThread().name}, syncTime=$syncTime")

        ConfirmDialogs.syncData(activity)

        val end = System.currentTimeMillis()

        LogUtils.logVerboseWithTag("InanSync", "SyncExecutor.doSyncJob()->cost=${end-begin}")
    }

    fun startSync() {
        if (LoginManager.isLoggedIn().not()) {
            return
        }

        // A cancelled or finished job is inactive, so a fresh one is built.
        if (syncJob?.isActive == true) {
            return
        }

        syncJob = buildCountdownJob()
        syncJob?.start()
    }
}
