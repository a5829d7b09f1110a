/*
 * Read-only helpers that ask the package manager about installed packages, this app's version and
 * its manifest meta-data, plus a process-wide double-press check. Lookup failures come back as
 * false, an empty string, zero or null instead of being thrown.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import com.valmevik.todolist.R
import com.valmevik.todolist.ThirdLibInterface

object AppInfoHelper {

    /**
     * 是否安装QQ
     */
    fun isQqInstalled(context: Context): Boolean {
        // 通过getApplicationInfo获取具体某个应用程序信息代码如下
        return (kotlin.runCatching {
            // runCatching turns the failed lookup of an absent package into null, so the elvis
            // operator falls through to the second package name; the result is true if either
            // lookup succeeds.
            context.packageManager.getApplicationInfo("com.tencent.mobileqq", 0)
        }.getOrNull() ?: kotlin.runCatching {
            context.packageManager.getApplicationInfo("com.tencent.qqlite", 0)
        }.getOrNull()) != null
    }

    /**
     * 是否安装微信
     */
    fun isWeChatInstalled(context: Context): Boolean {
        return kotlin.runCatching {
            context.packageManager.getApplicationInfo("com.tencent.mm", 0)
        }.getOrNull() != null
    }

    /**
     * 获取VersionName
     *
     * @param context 上下文
     * @return versionName
     */
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取VersionCode
     *
     * @param context 上下文
     * @return versionCode
     */
    fun getVersionCode(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun readMetaData(ctx: Context, key: String): String? {
        try {
            val applicationInfo = ctx.packageManager?.getApplicationInfo(ctx.packageName,
                PackageManager.GET_META_DATA)
            // With no meta-data bundle on the application this yields null; any stored value,
            // number or string, comes back through toString.
            applicationInfo?.metaData?.let { return it[key].toString() }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Shared by every caller; starting at 0 means the first call always shows the toast.
     */
    private var lastToastTime: Long = 0

    fun confirmDoubleBack(): Boolean {
        // Example: a toast at 10,000 ms and a call at 11,500 gives 1,500, not over 2000, so it
        // returns true without touching lastToastTime; a call at 12,500 shows the toast again and
        // returns false.
        if (System.currentTimeMillis() - lastToastTime > 2000) {
            android.widget.Toast.makeText(ThirdLibInterface.application, R.string.double_tap_back_out, android.widget.Toast.LENGTH_SHORT).show()
            lastToastTime = System.currentTimeMillis()
            return false
        }
        return true
    }
}
