package com.valmevik.todolist.preload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.calendar.clearTime
import app.calendar.dayOfMonth
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.plan.preload.PlanPref
import app.plan.preload.PreloadScheduler
import java.util.Calendar
import database.planed.TodoPlanedGenerator

class SaveTenDayWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        PlanPref.clearAll()

        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            this.clearTime()
        }

        // Cache the plans of today and the following nine days
        for (i in 0..9) {
            // The save key is in seconds, not milliseconds: for example, 1_700_000_000_000 ms
            // becomes 1_700_000_000.
            val dateTime = calendar.timeInMillis / 1000
            val planList = TodoPlanedGenerator(TodolistDatabase.mDatabase).getTodoListItems(dateTime)
            PlanPref.savePlans(dateTime, planList)

            // Each pass adds one to the day of the month, so the ten passes of i = 0..9 cover ten
            // successive dates.
            calendar.dayOfMonth = calendar.dayOfMonth + 1
        }

        PreloadScheduler.preload()

        LogUtils.logVerboseWithTag("DevTest", "SaveTenDayWorker")

        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            // When the user is not authorized, nothing is enqueued and no error is reported.
            if (Preference.isAuthorized()) {
                // With REPLACE under the class name as the unique name, a new request replaces any
                // pending or running one, so at most one instance of this work stays queued.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    SaveTenDayWorker::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<SaveTenDayWorker>().build()
                )
            }
        }
    }

}
