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
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.TodolistActivity
import app.log.DeviceCheck
import app.util.extensions.applyPolicy
import app.helper.ActivityStack

class JumpToMainPageWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    companion object {
        const val KEY_INDEX = "key_index"

        /**
         * Tab indices 0 to 3; enqueue does not check the range, so any Int is passed through as
         * given.
         */
        const val TAB_INDEX_0 = 0
        const val TAB_INDEX_1 = 1
        const val TAB_INDEX_2 = 2
        const val TAB_INDEX_3 = 3

        const val KEY_PLAN_ID = "key_plan_id"

        fun enqueue(
            context: Context,
            index: Int = TAB_INDEX_0,
            planId: String? = null
        ) {
            if (Preference.isAuthorized()) {
                val workManager = WorkManager.getInstance(context)
                val data = Data.Builder()
                    .putInt(KEY_INDEX, index)
                    .putString(KEY_PLAN_ID, planId)
                    .build()
                val request =
                    OneTimeWorkRequestBuilder<JumpToMainPageWorker>()
                        .setInputData(data)
                        .applyPolicy(policy = OutOfQuotaPolicy.DROP_WORK_REQUEST)
                        .build()
                if (DeviceCheck.canUseAppOnDevice(context)) {
                    workManager.enqueue(request)
                }
            }
        }
    }

    override fun doWork(): Result {
        // Falls back to TAB_INDEX_0 if the key is absent.
        val index = inputData.getInt(KEY_INDEX, TAB_INDEX_0)
        val planId = inputData.getString(KEY_PLAN_ID)

        val activity = ActivityStack.topActivity
        val context = activity ?: applicationContext

        val intent = Intent(context, TodolistActivity::class.java)
        // Without a foreground activity the launch needs its own task
        if (activity == null) {
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Sets a fixed action together with the two extras below, so each intent from this worker
        // carries it.
        intent.action = "app_widget.action.TO_MAIN_PAGE"
        intent.putExtra("extras_index_of_main_page", index)
        intent.putExtra("extras_plan_id", planId)
        context.startActivity(intent)

        return Result.success()
    }


}
