/*
 * Routes DeviceIdentifier.getOAID through OaidHook with the given context; a null result throws
 * NullPointerException at the !!.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.com.github.gzuliyujiang.oaid

import android.content.Context
import dev.briroria.android.gradle.plugins.interception.OaidHook

object DeviceIdentifier {
    @JvmStatic
    fun getOAID(context: Context): String {
        return OaidHook().invoke(context)!!
    }
}
