/*
 * Wraps a real method so that it runs only while Interceptor.disable is set; otherwise it returns
 * a fallback and logs the caller's stack. Each call is keyed by its formatted invocation string.
 * invoke reads the shared cache first, asks shouldRefresh whether to call the original, and
 * throttles repeat calls per key by minInterval. Non-null results are stored for cacheDuration
 * milliseconds.
 */
package dev.briroria.android.gradle.plugins.interception

import android.util.Log

abstract class CachedMethod<R : Any?>(
    val format: String,
    val fallbackValue: R? = null,
    val minInterval: Long = 1000,
    val cacheDuration: Long = 0L) {
    /**
     * Each argument is turned into a string, and null becomes "null". For example, getImei(%s)
     * with 0 gives a key ending in getImei(0), so each distinct argument gets its own cache and
     * throttle slot.
     */
    open fun formatIvk(vararg args: Any?) = format.format(args = *args.map(Any?::toString)
            .toTypedArray())

    abstract fun callOriginal(ivk: String, vararg args: Any?): R?

    fun invoke(vararg args: Any?): R? {
        val ivk = formatIvk(*args)
        if (Interceptor.debuggable) Log.d("_NEEDLE_", "Method call: ${ivk}.")
        var result = fallbackValue
        val now = System.currentTimeMillis()
        if (cacheDuration > 0) {
            if (cacheEntries.containsKey(ivk)) {
                cacheEntries[ivk]!!.let { entry ->
                    if (entry.expirationTime < now) {
                        if (Interceptor.debuggable) Log.e("_NEEDLE_", "Cache at ${entry.expirationTime} is out of time at $now!!")
                    } else {
                        result = entry.cachedValue as? R
                        if (Interceptor.debuggable) Log.i("_NEEDLE_", "Get cache ${entry} before method call $ivk.")
                    }
                }
            } else if (Interceptor.debuggable) Log.e("_NEEDLE_", "Method $ivk is cacheable but not cache found!!")
        }
        // With a 1000 ms interval and a 3000 ms cache, a call at 10000 runs the original and
        // caches until 13000. A call at 11000 returns the cached value without a call, and one at
        // 14000 finds it expired and calls again.
        if (shouldRefresh(ivk, now, *args)) {
            // A key that has never been called counts from time 0. The time is stored before the
            // call, so a call that throws still throttles the next one.
            val interval = now - (lastCallTimes[ivk]?: 0L)
            if (interval >= minInterval) {
                lastCallTimes[ivk] = now
                val value = callOriginal(ivk, *args)
                // A null result of a cacheable method keeps the fallback or cached value
                if (value == null && cacheDuration > 0) {
                    if (Interceptor.debuggable) Log.e("_NEEDLE_", "Invalid return value $value when call the method $ivk!!")
                } else {
                    if (cacheDuration > 0) {
                        cacheEntries[ivk] = CacheEntry(now + cacheDuration, value!!).also { entry ->
                            if (Interceptor.debuggable) Log.i("_NEEDLE_", "Save cache ${entry} after method call $ivk.")
                        }
                    }
                    result = value
                }
            } else {
                if (Interceptor.debuggable) Log.e("_NEEDLE_", "Call the method $ivk in $interval less than $minInterval!!")
            }
        } else if (!Interceptor.disable) {
            // Reached while interception is on, so the fallback or a live cached value is
            // returned.
            StackTraceLogger.logCallerStack()
        } else {
            if (Interceptor.debuggable) Log.e("_NEEDLE_", "Hit the custom judge to intercept the method $ivk!!")
        }
        if (Interceptor.debuggable) Log.i("_NEEDLE_", "Method call: ${ivk} and got result: $result.")
        return result
    }

    open fun shouldRefresh(ivk: String, now: Long, vararg args: Any?): Boolean {
        // A live cache entry blocks the call even when interception is off. With no cache or no
        // entry, Interceptor.disable alone decides.
        return if (cacheDuration > 0 && cacheEntries.containsKey(ivk)) Interceptor.disable && cacheEntries[ivk]!!.expirationTime < now
        else Interceptor.disable
    }

    internal data class CacheEntry(val expirationTime: Long, val cachedValue: Any) {
        override fun toString() = "Cache(expiration=$expirationTime, cache=$cachedValue)"
    }

    companion object {
        // Shared by all hooks, keyed by the formatted invocation
        @Deprecated("")
        internal val cacheEntries = mutableMapOf<String, CacheEntry>()

        @Deprecated("")
        internal val lastCallTimes = mutableMapOf<String, Long>()
    }
}
