/*
 * Returns the interface's hardware address and caches a non-null one for 3000 ms, with calls at
 * least 1000 ms apart.
 */
package dev.briroria.android.gradle.plugins.interception

import java.net.NetworkInterface

internal class NetworkInterfaceHardwareAddressHook(ni: NetworkInterface) :
        CachedMethod<ByteArray>(NetworkInterfaceSignatures.hardwareAddressSignature, null, 1000, 3000) {
    val networkInterface = ni
    override fun callOriginal(ivk: String, vararg args: Any?): ByteArray? {
        return networkInterface.hardwareAddress
    }
}
