package com.valmevik.todolist.appwidget.stub.runnables

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.log.LogUtils
import app.widget7.AppWidgetStub
import java.util.concurrent.TimeUnit

class AppWidgetDelayedRefreshWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {

        /**
         * The work name includes the widget id and the policy is KEEP, so a call made while a
         * request for the same id is pending is dropped. For example, calls for widget 5 and then
         * widget 7 within the delay refresh both widgets.
         */
        fun scheduleDelayedRefresh(context: Context, appWidgetId: Int, delayMs: Long) {
            val workManager = WorkManager.getInstance(context)
            val refreshWorkRequest = OneTimeWorkRequestBuilder<AppWidgetDelayedRefreshWorker>()
                .setInputData(Data.Builder().putInt("appwidget_id", appWidgetId).build())
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .build()
            workManager.enqueueUniqueWork(
                "refresh_pet_image_frame_$appWidgetId",
                ExistingWorkPolicy.KEEP,
                refreshWorkRequest
            )
        }
    }

    override suspend fun doWork(): Result {
        // 0 means no id was supplied. Returning success means the work is not retried.
        val widgetId = inputData.getInt("appwidget_id", 0)
        if (widgetId == 0) {
            return Result.success()
        }
        AppWidgetStub.notifyHandlersUpdate(applicationContext, widgetId)
        LogUtils.logVerboseWithTag("xxxxx", "AppWidgetDelayedRefreshWorker")
        return Result.success()
    }

}
