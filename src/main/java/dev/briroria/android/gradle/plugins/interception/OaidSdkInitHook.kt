/*
 * Forwards SDK initialization to MdidSdkHelper.InitSdk with 0 as the fallback, and logs each real
 * call.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.Context

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener

class OaidSdkInitHook : CachedMethod<Int>(MdidSdkSignatures.initSdkSignature, 0) {
  override fun callOriginal(ivk: String, vararg args: Any?): Int? {
    debugLog("Call the original method $ivk!")
    // The Context and the listener may be null, but args[1] must be a non-null Boolean or the cast
    // throws.
    return MdidSdkHelper.InitSdk(
      args[0] as Context?, args[1] as Boolean, args[2] as IIdentifierListener?
    )
  }
}
