/*
 * Returns Build.getSerial() with "unknown" as the fallback and DAY_IN_MS as the interval.
 */
package dev.briroria.android.gradle.plugins.interception

import android.os.Build

class SerialNumberHook : CachedMethod<String>(SerialSignature.signature, "unknown", DAY_IN_MS) {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    return Build.getSerial()
  }
}
