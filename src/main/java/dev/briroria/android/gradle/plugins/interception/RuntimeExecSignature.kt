/*
 * Names java.lang.Runtime$exec with one %s slot for the command.
 */
package dev.briroria.android.gradle.plugins.interception

object RuntimeExecSignature {
  val signature = "${Runtime::class.java.name}\$exec(%s)"
}
