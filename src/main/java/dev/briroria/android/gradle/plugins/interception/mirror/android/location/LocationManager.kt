/*
 * Routes LocationManager.getLastKnownLocation through LastKnownLocationHook, passing the provider
 * name on and returning its result, which may be null.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.location

import android.location.Location
import dev.briroria.android.gradle.plugins.interception.LastKnownLocationHook

object LocationManager {
    @JvmStatic
    fun getLastKnownLocation(lm: android.location.LocationManager, provider: String): Location? {
        return LastKnownLocationHook(lm).invoke(provider)
    }
}
