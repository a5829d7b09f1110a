/*
 * Reads the app's own manifest meta-data value by key, and its version code and version name.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

// app meta-data value
fun Context.getMetaDataValue(name: String): String {
    val meta_flag = PackageManager.GET_META_DATA
    val pi = packageManager.getApplicationInfo(packageName, meta_flag)
    // A key missing from the meta-data gives the text "null", because toString accepts a null
    // receiver.
    return pi.metaData[name].toString()
}

//-----------------------------

val Context.versionCode: Long
    get() {
        val pi = packageManager.getPackageInfo(packageName, 0)
        // API 28 added the long version code; older releases widen the int code instead.
        return if (Build.VERSION.SDK_INT >= 28) {
            pi.longVersionCode
        } else {
            @Suppress("deprecation") pi.versionCode.toLong()
        }
    }

val Context.versionName: String
    get() {
        val pi = packageManager.getPackageInfo(packageName, 0)
        return pi.versionName
    }
