/*
 * Reads secure settings by key, where the real call is Settings.Secure.getString with the resolver
 * from args[0] and the key from args[1], with DAY_IN_MS as the interval.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.ContentResolver
import android.provider.Settings

class SecureSettingsHook : CachedMethod<String>(
  SettingsStringSignature.signature,
  minInterval = DAY_IN_MS
) {
  override fun callOriginal(ivk: String, vararg args: Any?): String? {
    return Settings.Secure.getString(args[0] as ContentResolver, args[1] as String)
  }

  // Only the Android ID goes through the cache; other keys are read directly.
  fun getSecureSetting(vararg args: Any?): String {
    val name = args[1] as String
    return if (name == Settings.Secure.ANDROID_ID) {
      // Spreads a copy of the args array into the base invoke.
      invoke(*args.copyOf()) as String
    } else {
      Settings.Secure.getString(args[0] as ContentResolver, name)
    }
  }
}
