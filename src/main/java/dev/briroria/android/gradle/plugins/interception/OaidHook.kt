/*
 * Fetches the OAID for the Context in args[0], with an empty fallback and DAY_IN_MS as the
 * interval.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.Context

import com.github.gzuliyujiang.oaid.DeviceIdentifier

class OaidHook : CachedMethod<String>(OaidSignature.oaidSignature, "", DAY_IN_MS) {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    return DeviceIdentifier.getOAID(args[0] as Context)
  }

  /**
   * Ignores args, so every call yields the same ivk text whatever Context is passed.
   */
  override fun formatIvk(vararg args: Any?): String {
    return "${OaidSignature.className}.getOAID()"
  }
}
