/*
 * Reads this app's manifest meta-data bundle and its version code from PackageManager. A missing
 * package gives null or 0 instead of an exception. The value and string getters both go through
 * getMetaData, so each call queries the package manager again.
 */
package app.system

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

object AppMetaUtils {
    @JvmStatic
    fun getMetaData(context: Context): Bundle? {
        val packageManager = context.packageManager
        return try {
            packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                ?.metaData
        } catch (ex: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getMetaValue(context: Context, key: String): Any? {
        val bundle = getMetaData(context)
        return bundle?.get(key)
    }

    @JvmStatic
    fun getMetaString(context: Context, key: String): String? {
        return getMetaData(context)?.getString(key)
    }

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // From API 28 the long version code is used; below that, the deprecated int code is
        // widened to Long.
        return if (packageInfo == null) return 0
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }
}
