package dev.briroria.android.gradle.plugins.interception

import android.util.Log

/**
 * Switches of the interception: while disable is false the hooks give their fallback or cached
 * values instead of calling the platform; debuggable turns on the _NEEDLE_ logs.
 */
object Interceptor {
    @JvmField
    var debuggable = false

    @JvmField
    var disable = false
}

/** The one-day period of the telephony, settings, serial and OAID hooks. */
const val DAY_IN_MS = 24 * 60 * 60 * 1000L

internal fun debugLog(msg: String) {
    if (Interceptor.debuggable) Log.w("_NEEDLE_", msg)
}

/** The class whose methods a ReflectMethodHook stands for. */
abstract class HookTarget {
    abstract val targetClass: Class<*>

    @Throws(ClassNotFoundException::class)
    fun loadClass(): Class<*> = targetClass
}

/** Every reflect hook that mirror.java.lang.reflect.Method checks. */
object HookRegistry {
    val allHooks: List<ReflectMethodHook> = RuntimeHooks.hooks
}
