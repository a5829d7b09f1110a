package dev.briroria.android.gradle.plugins.interception.mirror.android.provider

import android.content.ContentResolver
import dev.briroria.android.gradle.plugins.interception.SecureSettingsHook
import kotlin.jvm.Synchronized

object Settings {
    object Secure {
        /**
         * Same static signature as Settings.Secure.getString(ContentResolver, String); a null
         * result passes straight through.
         */
        @JvmStatic
        @Synchronized
        fun getString(
            cr: ContentResolver,
            provider: String,
        ): String? {
            return SecureSettingsHook().getSecureSetting(cr, provider)
        }
    }
}
