/*
 * Schedules a daily background job whose first run falls at the start of the next calendar day;
 * each run asks the app's use case to enqueue today's reminders. enqueue works out the delay to
 * that boundary and cancels any work tagged "plan_notice". It then enqueues a one-day periodic
 * request under the same tag, so a repeated call replaces the earlier request rather than adding
 * another. doWork reports success once the use case returns.
 */
package com.valmevik.todolist.notice.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.valmevik.todolist.App
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getDayOfMonth
import app.calendar.setDayOfMonth
import app.log.DeviceCheck
import app.log.LogUtils.logVerboseWithTag
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PlanNoticeWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        logVerboseWithTag("InanReminder", "PlanNoticeWorker.doWork()")
        App.appComponent().enqueueReminderAtTodayUseCase().invoke(Unit)
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            val workManager = WorkManager.getInstance(context)
            // Delay until the start of the next day
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.setDayOfMonth(calendar.getDayOfMonth() + 1)
            calendar.clearTime()
            // Example: a call at 22:15:00 gives a delay of 1h45m in milliseconds, so the first run
            // lands at the next midnight.
            val delay = calendar.timeInMillis - System.currentTimeMillis()

            // The pending run, by the tag it is enqueued with.
            workManager.cancelAllWorkByTag("plan_notice")

            val request = PeriodicWorkRequest.Builder(
                PlanNoticeWorker::class.java,
                1, TimeUnit.DAYS
            ).setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("plan_notice")
                .build()

            // The cancel above runs even when this check fails, so on such a device any earlier
            // scheduled run is removed and none is added.
            if (DeviceCheck.canUseAppOnDevice(context)) {
                workManager.enqueue(request)
            }

            // Reuse the calendar to print the delay as a time of day
            calendar.clear()
            // After clear() the calendar sits at local midnight on the epoch date, so adding the
            // delay and formatting as HH:mm:ss prints the duration itself, e.g. 01:45:00.
            calendar.timeInMillis = calendar.timeInMillis + delay
            logVerboseWithTag("InanReminder", "PlanNoticeWorker.enqueue()->delay=${calendar.formatCurrent("HH:mm:ss")}")
        }
    }

}
