/*
 * Base class for WifiManager hooks with CachedMethod defaults: a null fallback, a 1000 ms throttle
 * and no cache.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiManager

abstract class WifiManagerHook<T : Any?>(
        wm: WifiManager,
        format: String
) : CachedMethod<T>(format) {
        val wifiManager = wm
}
