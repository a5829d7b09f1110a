/*
 * Builds the invocation key used by NetworkInterfaceHardwareAddressHook.
 */
package dev.briroria.android.gradle.plugins.interception

import java.net.NetworkInterface

internal object NetworkInterfaceSignatures {
    private val name = NetworkInterface::class.java.name
    val hardwareAddressSignature = "$name\$getHardwareAddress()"
}
