/*
 * Returns the SIM operator through TelephonyHook, falling back to an empty string when
 * intercepted.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager
import android.util.Log

internal class SimOperatorHook(tm: TelephonyManager) :
        TelephonyHook(tm, TelephonySignatures.simOperatorSignature, "") {
    override fun callOriginal(ivk: String, vararg args: Any?): String? {
        if (Interceptor.debuggable) Log.w("_NEEDLE_", "Call the original method $ivk!")
        // A null operator throws NullPointerException here rather than returning null.
        return telephonyManager.simOperator!!
    }
}
