/*
 * Returns the current WifiInfo from the manager held by WifiManagerHook, and logs each real call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

class WifiConnectionInfoHook(
  wm: WifiManager
) : WifiManagerHook<WifiInfo>(wm, WifiSignatures.connectionInfoSignature) {
  override fun callOriginal(ivk: String, vararg args: Any?): WifiInfo? {
    debugLog("Call the original method $ivk!")
    return wifiManager.connectionInfo
  }
}
