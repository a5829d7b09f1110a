/*
 * Reads the network operator through the telephony base, with an empty string as the fallback.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager

class NetworkOperatorHook(telephonyManager: TelephonyManager) :
  TelephonyHook(telephonyManager, TelephonySignatures.networkOperatorSignature, "") {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    debugLog("Call the original method $ivk!")
    // The !! throws NullPointerException if the manager returns null.
    return telephonyManager.networkOperator!!
  }
}
