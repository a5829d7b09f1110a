/*
 * Returns the WifiInfo SSID, or the text <unknown ssid> when the call is intercepted or throttled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiInfo

internal class SsidHook(wi: WifiInfo) :
        WifiInfoHook<String>(wi, WifiInfoSignatures.ssidSignature, "<unknown ssid>") {
    override fun callOriginal(ivk: String, vararg args: Any?): String {
        return wifiInfo.ssid
    }
}
