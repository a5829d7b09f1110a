/*
 * Routes WifiManager's connection and DHCP queries through WifiConnectionInfoHook and
 * WifiDhcpInfoHook, each built around the given manager. Both keep the nullable result and pass
 * null back unchanged.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi

import android.net.DhcpInfo
import dev.briroria.android.gradle.plugins.interception.WifiConnectionInfoHook
import dev.briroria.android.gradle.plugins.interception.WifiDhcpInfoHook

object WifiManager {
    @JvmStatic
    fun getConnectionInfo(wm: android.net.wifi.WifiManager): android.net.wifi.WifiInfo? {
        return WifiConnectionInfoHook(wm).invoke()
    }

    @JvmStatic
    fun getDhcpInfo(wm: android.net.wifi.WifiManager): DhcpInfo? {
        return WifiDhcpInfoHook(wm).invoke()
    }
}
