/*
 * Names LocationManager$getLastKnownLocation with one %s slot for the provider argument.
 */
package dev.briroria.android.gradle.plugins.interception

import android.location.LocationManager

object LocationSignature {
  val signature = "${LocationManager::class.java.name}\$getLastKnownLocation(%s)"
}
