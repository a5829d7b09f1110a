/*
 * Base class for WifiInfo hooks. It never caches, because cacheDuration is 0, and it calls the
 * original at most once per 1000 ms for each key.
 */
package dev.briroria.android.gradle.plugins.interception

import android.net.wifi.WifiInfo

internal abstract class WifiInfoHook<R : Any>(
        wi: WifiInfo,
        format: String,
        fallbackValue :R? = null
) : CachedMethod<R>(format, fallbackValue, 1000, 0) {
        val wifiInfo = wi
}
