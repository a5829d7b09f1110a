/*
 * Reads the MEID for the slot index in args[0], which must be a non-null Int, through the
 * telephony base, and logs each real call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager

class SlotMeidHook(telephonyManager: TelephonyManager) :
  TelephonyHook(telephonyManager, TelephonySignatures.meidWithArgSignature) {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    debugLog("Call the original method $ivk!")
    return telephonyManager.getMeid(args[0] as Int)
  }
}
