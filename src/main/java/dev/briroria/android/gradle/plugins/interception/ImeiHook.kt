/*
 * Reads the IMEI from the given TelephonyManager through the shared telephony hook base, and logs
 * each real call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager

class ImeiHook(telephonyManager: TelephonyManager) :
  TelephonyHook(telephonyManager, TelephonySignatures.imeiSignature) {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    debugLog("Call the original method $ivk!")
    return telephonyManager.imei
  }
}
