/*
 * Routes ActivityManager.getRunningAppProcesses through RunningProcessesHook, built around the
 * given manager, and returns its possibly null list unchanged.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.app

import dev.briroria.android.gradle.plugins.interception.RunningProcessesHook

object ActivityManager {
    @JvmStatic
    fun getRunningAppProcesses(am: android.app.ActivityManager): List<android.app.ActivityManager.RunningAppProcessInfo>? = RunningProcessesHook(am).invoke()

}
