/*
 * Builds the invocation keys for the WifiInfo hooks as the class name, then $, then the method.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiInfo

internal object WifiInfoSignatures {
    private val name = WifiInfo::class.java.name
    val bssidSignature = "$name\$getBSSID()"
    val ssidSignature = "$name\$getSSID()"
    val macAddressSignature = "$name\$getMacAddress()"
}
