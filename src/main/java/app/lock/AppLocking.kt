/*
 * Counts started activities to decide when the app lock should appear. Activities report starts
 * and stops through onActivityChanged. When the count reaches zero, the time is stored as the
 * background timestamp. When a start or stop leaves exactly one activity while the user is logged
 * in with the lock on, the elapsed time is checked against the saved interval, and a
 * package-restricted RUNNING_FRONT broadcast may be sent. registerReceiver must run first so that
 * AppLockBroadcastReceiver is listening.
 */
package app.lock

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.ext.registerReceiverCompat
import app.log.LogUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.settings.locks.AppLockBroadcastReceiver

object AppLocking {

    private const val LOG_TAG = "locking"


    private var receiver: AppLockBroadcastReceiver? = null

    var openActivityCount = 0

    fun registerReceiver(context: Context) {
        //进入app，此时锁屏默认重置会重置
        if (Preference.appRunningBackgroundTime == 0L) {
            Preference.appRunningBackgroundTime = System.currentTimeMillis()
        }


        val newReceiver = AppLockBroadcastReceiver()
        receiver = newReceiver

        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else 0

        context.applicationContext.registerReceiverCompat(
            newReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction("RUNNING_FRONT") //app切换到前台
                addAction("RUNNING_BACKGROUND") //app切换到后台
            },
            flags
        )
    }

    fun isInForeground(): Boolean {
        return openActivityCount == 0
    }

    fun onActivityChanged(context: Context, onStop: Boolean = false, onStart: Boolean = false) {
        if (onStop) {
            openActivityCount-- //减少
            LogUtils.logVerboseWithTag(
                LOG_TAG,
                "ActChange stop -- ${openActivityCount} ${context.javaClass.simpleName} bgcTime:${Preference.appRunningBackgroundTime}"
            )
        } else if (onStart) {
            openActivityCount++ //增加
            LogUtils.logVerboseWithTag(
                LOG_TAG,
                "ActChange start ++ ${openActivityCount} ${context.javaClass.simpleName} bgcTime:${Preference.appRunningBackgroundTime}"
            )
        }

        // Zero or below means no activity is started.
        if (openActivityCount <= 0) {
            //app退出到后台，或者finish()
            Preference.appRunningBackgroundTime = System.currentTimeMillis()
        } else if (openActivityCount == 1 && LoginManager.isLoggedIn()) {
            if (Preference.isAppLockStatus && Preference.appRunningBackgroundTime != 0L) {
                //开启了锁屏
                if (onStart && context.javaClass.simpleName.contentEquals("LauncherActivity")) {
                    return
                }
                if (onStop && context.javaClass.simpleName.contentEquals("LauncherActivity")) {
                    context.applicationContext.sendBroadcast(Intent("RUNNING_FRONT").setPackage(context.packageName))
                    return
                }
                //条件满足
                if (System.currentTimeMillis() - Preference.appRunningBackgroundTime >= Preference.appLockIntervalTime * 1000L) {
                    context.applicationContext.sendBroadcast(Intent("RUNNING_FRONT").setPackage(context.packageName))
                } else {
                    LogUtils.logVerboseWithTag(
                        LOG_TAG,
                        "ActChange  条件不满足 ${
                            System.currentTimeMillis() - Preference.appRunningBackgroundTime >= Preference.appLockIntervalTime * 1000L
                        }"
                    )
                }
            }
        }
    }


    fun unregisterReceiver(context: Context) {
        receiver?.run {
            // Unregistering a receiver that isn't registered throws, so the error is logged and
            // the field is cleared anyway.
            try {
                context.applicationContext.unregisterReceiver(this)
            } catch (t: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
            }
        }
        receiver = null
    }
}
