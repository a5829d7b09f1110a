package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiManager

class WifiDhcpInfoHook(
  wm: WifiManager,
) : WifiManagerHook(wm, WifiSignatures.dhcpInfoSignature) {
  /**
   * Reads the real DHCP info through the wrapped WifiManager; ivk is only logged.
   */
  override fun invoke(ivk: String, vararg args: Any?): Any? {
    debugLog("Call the original method $ivk!")
    return wifiManager.dhcpInfo
  }
}
