/*
 * Names ActivityManager$getRunningAppProcesses with no argument slot.
 */
package dev.briroria.android.gradle.plugins.interception

import android.app.ActivityManager

object RunningProcessesSignature {
  val signature = "${ActivityManager::class.java.name}\$getRunningAppProcesses()"
}
