/*
 * Returns the installed modules for a flags value, or an empty list when intercepted or throttled.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.pm.ModuleInfo
import android.content.pm.PackageManager

internal class InstalledModulesHook(
    pm: PackageManager
) : PackageListHook<ModuleInfo>(pm, PackageManagerSignatures.modulesSignature) {
    override fun callOriginal(ivk: String, vararg args: Any?): List<ModuleInfo> {
        // The flags argument must be an Int, or this cast throws.
        return packageManager.getInstalledModules(args[0] as Int)
    }
}
