/*
 * Names android.provider.Settings.getString with two %s slots for its arguments.
 */
package dev.briroria.android.gradle.plugins.interception

import android.provider.Settings

object SettingsStringSignature {
  val signature = "${Settings::class.java.name}.getString(%s, %s)"
}
