/*
 * Holds the DeviceIdentifier class name and a getOAID signature with one %s slot, joined to the
 * class name by a dot.
 */
package dev.briroria.android.gradle.plugins.interception

import com.github.gzuliyujiang.oaid.DeviceIdentifier

object OaidSignature {
  val className: String = DeviceIdentifier::class.java.name
  val oaidSignature = "${className}.getOAID(%s)"
}
