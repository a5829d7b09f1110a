/*
 * Returns the current DhcpInfo from the manager held by WifiManagerHook, and logs each real call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.DhcpInfo
import android.net.wifi.WifiManager

class WifiDhcpInfoHook(
  wm: WifiManager,
) : WifiManagerHook<DhcpInfo>(wm, WifiSignatures.dhcpInfoSignature) {
  override fun callOriginal(ivk: String, vararg args: Any?): DhcpInfo? {
    debugLog("Call the original method $ivk!")
    return wifiManager.dhcpInfo
  }
}
