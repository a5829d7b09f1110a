/*
 * Returns the installed packages for a flags value, or an empty list when intercepted or
 * throttled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal class InstalledPackagesHook(pm: PackageManager) :
        PackageListHook<PackageInfo>(pm, PackageManagerSignatures.packagesSignature) {
    override fun callOriginal(ivk: String, vararg args: Any?): List<PackageInfo> {
        // The first argument must be an Int flags value, or this cast throws.
        return packageManager.getInstalledPackages(args[0] as Int)
    }
}
