/*
 * Shares one TelephonyManager across the telephony hooks, fixing DAY_IN_MS as the interval and
 * null as the default fallback.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager

abstract class TelephonyHook(
  val telephonyManager: TelephonyManager,
  signature: String,
  fallback: String? = null
) : CachedMethod<String>(signature, fallback, DAY_IN_MS)
