/*
 * Routes InetAddress.getHostAddress through HostAddressHook; a null result throws at the !!
 * assertion.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.java.net

import dev.briroria.android.gradle.plugins.interception.HostAddressHook

object InetAddress {
    @JvmStatic
    fun getHostAddress(ia: java.net.InetAddress): String = HostAddressHook(ia).invoke()!!

}
