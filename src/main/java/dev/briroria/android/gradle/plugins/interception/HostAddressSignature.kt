/*
 * Builds "java.net.InetAddress$getHostAddress()", where \$ yields a literal dollar sign.
 */
package dev.briroria.android.gradle.plugins.interception

import java.net.InetAddress

object HostAddressSignature {
  val signature = "${InetAddress::class.java.name}\$getHostAddress()"
}
