/*
 * Returns the last known location from the stored LocationManager, for the provider name passed as
 * a String in args[0].
 */
package dev.briroria.android.gradle.plugins.interception

import android.location.Location
import android.location.LocationManager

class LastKnownLocationHook(val locationManager: LocationManager) :
  CachedMethod<Location>(LocationSignature.signature) {
  override fun callOriginal(ivk: String, vararg args: Any?): Location? {
    return locationManager.getLastKnownLocation(args[0] as String)
  }
}
