/*
 * Base class for list-returning PackageManager hooks. It returns an empty list when intercepted,
 * throttles at 1000 ms and caches for 3000 ms.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.pm.PackageManager

internal abstract class PackageListHook<R : Any?>(
    pm: PackageManager,
    format: String
) : CachedMethod<List<R>>(format, emptyList(), 1000, 3000) {
    val packageManager = pm
}
