/*
 * Names android.os.Build.getSerial(), using a dot rather than a dollar sign.
 */
package dev.briroria.android.gradle.plugins.interception

import android.os.Build

object SerialSignature {
  val signature = Build::class.java.name + ".getSerial()"
}
