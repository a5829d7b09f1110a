/*
 * Returns the running app processes from the stored ActivityManager, with an empty list as the
 * fallback and 1000L as the interval, and logs each real call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.app.ActivityManager

class RunningProcessesHook(val activityManager: ActivityManager) : CachedMethod<List<ActivityManager.RunningAppProcessInfo>>(
  RunningProcessesSignature.signature,
  emptyList<ActivityManager.RunningAppProcessInfo>(),
  1000L
) {
  override fun callOriginal(ivk: String, vararg args: Any?): List<ActivityManager.RunningAppProcessInfo>? {
    debugLog("Call the original method $ivk!")
    return activityManager.runningAppProcesses
  }
}
