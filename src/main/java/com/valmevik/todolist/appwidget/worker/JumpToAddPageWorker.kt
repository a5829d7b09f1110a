/*
 * Schedules a one-time worker that opens AddPlanActivity with a tag taken from the input data.
 * enqueue stores the tag and queues the request only when DeviceCheck.canUseAppOnDevice allows it.
 * doWork launches from the top activity if one exists, otherwise from the application context in a
 * fresh task.
 */
package com.valmevik.todolist.appwidget.worker

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmevik.todolist.appwidget.ui.AddPlanActivity
import app.log.DeviceCheck
import app.util.extensions.applyPolicy
import app.helper.ActivityStack

class JumpToAddPageWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    companion object {
        const val KEY_TAG = "key_tag"

        /**
         * The request is built with OutOfQuotaPolicy.DROP_WORK_REQUEST passed to applyPolicy; if
         * the device check fails, the request is built but never queued.
         */
        fun enqueue(context: Context, tag: String) {
            val workManager = WorkManager.getInstance(context)
            val data = Data.Builder()
                .putString(KEY_TAG, tag)
                .build()
            val request =
                OneTimeWorkRequestBuilder<JumpToAddPageWorker>()
                    .setInputData(data)
                    .applyPolicy(policy = OutOfQuotaPolicy.DROP_WORK_REQUEST)
                    .build()
            if (DeviceCheck.canUseAppOnDevice(context)) {
                workManager.enqueue(request)
            }
        }
    }

    override fun doWork(): Result {
        // Null when the key is missing; it is forwarded unchanged as the extra.
        val tag = inputData.getString(KEY_TAG)

        val activity = ActivityStack.topActivity
        val context = activity ?: applicationContext

        val intent = Intent(context, AddPlanActivity::class.java)
        // Without a foreground activity the launch needs its own task
        if (activity == null) {
            // With NEW_TASK, CLEAR_TASK also clears any existing task the activity would join
            // before it starts.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.putExtra("extras_widget_tag", tag)
        context.startActivity(intent)

        // Always reports success, so WorkManager never retries, even if the launch did nothing
        // visible.
        return Result.success()
    }


}
