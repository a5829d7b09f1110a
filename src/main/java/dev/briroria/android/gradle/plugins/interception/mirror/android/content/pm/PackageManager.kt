/*
 * Routes the three installed-item queries of a PackageManager through static methods, each
 * building a new hook around the given manager and passing the caller's flags through. The hooks
 * may return null, but these methods declare non-null lists, so each result is asserted with !!.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.android.content.pm

import android.content.pm.ApplicationInfo
import android.content.pm.ModuleInfo
import android.content.pm.PackageInfo
import dev.briroria.android.gradle.plugins.interception.InstalledApplicationsHook
import dev.briroria.android.gradle.plugins.interception.InstalledModulesHook
import dev.briroria.android.gradle.plugins.interception.InstalledPackagesHook

object PackageManager {
    @JvmStatic
    fun getInstalledApplications(pm: android.content.pm.PackageManager, flags: Int): List<ApplicationInfo> {
        // A null from the hook throws NullPointerException here instead of reaching the caller.
        return InstalledApplicationsHook(pm).invoke(flags)!!
    }

    @JvmStatic
    fun getInstalledModules(pm: android.content.pm.PackageManager, flags: Int): List<ModuleInfo> = InstalledModulesHook(pm).invoke(flags)!!

    @JvmStatic
    fun getInstalledPackages(pm: android.content.pm.PackageManager, flags: Int): List<PackageInfo> {
        return InstalledPackagesHook(pm).invoke(flags)!!
    }
}
