package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiManager

class WifiConnectionInfoHook(
  wm: WifiManager
) : WifiManagerHook(wm, WifiSignatures.connectionInfoSignature) {
  /**
   * Reads the real connection info through the wrapped WifiManager; ivk is only logged.
   */
  override fun invoke(ivk: String, vararg args: Any?): Any? {
    debugLog("Call the original method $ivk!")
    return wifiManager.connectionInfo
  }
}
