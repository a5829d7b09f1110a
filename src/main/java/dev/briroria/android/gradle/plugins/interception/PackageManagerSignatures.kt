/*
 * Builds three PackageManager signatures of the form ClassName$method(%s), one each for installed
 * applications, modules and packages.
 */
package dev.briroria.android.gradle.plugins.interception

import android.content.pm.PackageManager

object PackageManagerSignatures {
    val applicationsSignature = "${PackageManager::class.java.name}\$getInstalledApplications(%s)"
    val modulesSignature = "${PackageManager::class.java.name}\$getInstalledModules(%s)"
    val packagesSignature = "${PackageManager::class.java.name}\$getInstalledPackages(%s)"
}
