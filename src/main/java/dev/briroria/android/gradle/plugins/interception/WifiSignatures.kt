/*
 * Names the WifiManager getConnectionInfo and getDhcpInfo methods as ClassName$method(), with no
 * argument slot.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiManager

object WifiSignatures {
  val connectionInfoSignature = "${WifiManager::class.java.name}\$getConnectionInfo()"
  val dhcpInfoSignature = "${WifiManager::class.java.name}\$getDhcpInfo()"
}
