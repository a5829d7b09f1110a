/*
 * Routes NetworkInterface.getHardwareAddress through NetworkInterfaceHardwareAddressHook,
 * returning its byte array or null unchanged.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.java.net

import dev.briroria.android.gradle.plugins.interception.NetworkInterfaceHardwareAddressHook

object NetworkInterface {
    @JvmStatic
    fun getHardwareAddress(ni: java.net.NetworkInterface): ByteArray? = NetworkInterfaceHardwareAddressHook(ni).invoke()

}
