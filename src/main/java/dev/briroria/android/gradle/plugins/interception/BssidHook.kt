/*
 * Returns the WifiInfo BSSID, or 02:00:00:00:00:00 when the call is intercepted or throttled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiInfo

internal class BssidHook(
    wi: WifiInfo
) : WifiInfoHook<String>(wi, WifiInfoSignatures.bssidSignature, "02:00:00:00:00:00") {
    override fun callOriginal(ivk: String, vararg args: Any?): String {
        return wifiInfo.bssid
    }
}
