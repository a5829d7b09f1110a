package com.valmevik.todolist.appwidget.worker

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.ui.VipGuidanceActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.log.DeviceCheck
import app.util.extensions.applyPolicy
import app.helper.ActivityStack
import app.ui.AppState

class JumpToVipPageWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    companion object {
        fun enqueue(context: Context, tag: String) {
            if (Preference.isAuthorized()) {
                val workManager = WorkManager.getInstance(context)
                val request =
                    OneTimeWorkRequestBuilder<JumpToVipPageWorker>()
                        .addTag(tag)
                        .applyPolicy(policy = OutOfQuotaPolicy.DROP_WORK_REQUEST)
                        .build()
                if (DeviceCheck.canUseAppOnDevice(context)) {
                    workManager.enqueue(request)
                }
            }
        }
    }

    override fun doWork(): Result {
        val activity = ActivityStack.topActivity

        if (activity != null) {
            if (LoginManager.isLoggedIn()) {
                // The fixed string passed as the second argument is the same for every widget
                // launch.
                VipProductsV2Activity.start(activity, "功能_功能解锁_小组件")
            } else {
                // The main activity is started first, so the login screen is launched after it.
                if (!AppState.isInitialized) {
                    activity.startActivity(Intent(activity, TodolistActivity::class.java))
                }

                TodolistLoginActivity.start(activity)
            }
        } else {
            val context = applicationContext
            // No activity is available here, so the application context must start the activity
            // with the new-task flags below.
            val intent = Intent(context, VipGuidanceActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        return Result.success()
    }


}
