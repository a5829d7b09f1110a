/*
 * Schedules and runs WorkManager work keyed by a widget tag. enqueue cancels all existing work
 * under the tag, builds a one-time or periodic request depending on AppState.isInitialized, and
 * attaches the tag both as a work tag and as TAG_KEY input data. It enqueues the request only when
 * DeviceCheck allows. doWork reads that tag back from its input data.
 */
package com.valmevik.todolist.appwidget.manager

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import widget2.BinaryRetainedMarker
import app.log.DeviceCheck
import app.util.extensions.applyPolicy
import app.ui.AppState
import java.util.concurrent.TimeUnit

/**
 * 更新 App Widget worker
 */
class UpdateAppWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
  companion object {
    const val TAG_KEY = "key_tag"

    fun enqueue(context: Context, @BinaryRetainedMarker tag: String) {
      val workManager = WorkManager.getInstance(context)
      workManager.cancelAllWorkByTag(tag)

      // Once app state is initialized, a single run is requested. Otherwise the worker repeats at
      // WorkManager's minimum period.
      val builder = if (AppState.isInitialized) {
        OneTimeWorkRequestBuilder<UpdateAppWidgetWorker>()
          .applyPolicy(OutOfQuotaPolicy.DROP_WORK_REQUEST)
      } else {
        // Periodic work request with the minimum repeat interval (15 minutes).
        PeriodicWorkRequestBuilder<UpdateAppWidgetWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
      }
      builder
        .addTag(tag)
        .setInputData(
          Data.Builder()
            .putString(TAG_KEY, tag)
            .build()
        )
        .build()
      // If the device check fails, the earlier cancellation has still run, so no work remains
      // queued for this tag.
      if (DeviceCheck.canUseAppOnDevice(context)) {
        workManager.enqueue(builder.build())
      }
    }
  }

  override suspend fun doWork(): Result {
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    // Both a missing tag and a present one end in Result.success, so WorkManager never retries
    // this work.
    val tag = inputData.getString(TAG_KEY) ?: return Result.success()

    return Result.success()
  }
}
