/*
 * Wraps one InetAddress and returns its host address text as the real result for its signature.
 */
package dev.briroria.android.gradle.plugins.interception

import java.net.InetAddress

class HostAddressHook(val address: InetAddress) : CachedMethod<String>(
  HostAddressSignature.signature
) {

  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    return address.hostAddress
  }
}
