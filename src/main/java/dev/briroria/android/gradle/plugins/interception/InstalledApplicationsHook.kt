/*
 * Returns the installed applications for a flags value, or an empty list when intercepted or
 * throttled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

internal class InstalledApplicationsHook(
    pm: PackageManager
) : PackageListHook<ApplicationInfo>(pm, PackageManagerSignatures.applicationsSignature) {
    override fun callOriginal(ivk: String, vararg args: Any?): List<ApplicationInfo> {
        // invoke must receive an Int flags argument first, or this cast throws.
        return packageManager.getInstalledApplications(args[0] as Int)
    }
}
