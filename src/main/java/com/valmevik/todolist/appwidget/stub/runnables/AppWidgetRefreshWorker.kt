/*
 * A WorkManager job that calls AppWidgetStub.notifyHandlersCreate with the application context and
 * always reports success.
 */
package com.valmevik.todolist.appwidget.stub.runnables

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.widget7.AppWidgetStub

class AppWidgetRefreshWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        AppWidgetStub.notifyHandlersCreate(applicationContext)
        return Result.success()
    }
}
