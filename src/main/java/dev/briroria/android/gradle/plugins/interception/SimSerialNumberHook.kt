/*
 * Returns the SIM serial number through TelephonyHook, and the original runs only when
 * interception is disabled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager
import android.util.Log

internal class SimSerialNumberHook(tm: TelephonyManager) :
        TelephonyHook(tm, TelephonySignatures.simSerialNumberSignature) {
    override fun callOriginal(ivk: String, vararg args: Any?): String? {
        if (Interceptor.debuggable) Log.w("_NEEDLE_", "Call the original method $ivk!")
        // This may be null, and it is passed on to CachedMethod unchanged.
        return telephonyManager.simSerialNumber
    }
}
