/*
 * Static versions of three WifiInfo getters, each wrapping the given WifiInfo in its own hook and
 * invoking it with no arguments. Because they return non-null String, a null hook result throws
 * NullPointerException at the !!.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi

import dev.briroria.android.gradle.plugins.interception.BssidHook
import dev.briroria.android.gradle.plugins.interception.MacAddressHook
import dev.briroria.android.gradle.plugins.interception.SsidHook

object WifiInfo {
    @JvmStatic
    fun getBSSID(wi: android.net.wifi.WifiInfo): String {
        return BssidHook(wi).invoke()!!
    }

    @JvmStatic
    fun getMacAddress(wi: android.net.wifi.WifiInfo): String {
        return MacAddressHook(wi).invoke()!!
    }

    @JvmStatic
    fun getSSID(wi: android.net.wifi.WifiInfo): String {
        return SsidHook(wi).invoke()!!
    }
}
