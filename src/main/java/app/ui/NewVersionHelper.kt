/*
 * Reads the stored new-version record from Preference. Its methods report whether that version is
 * newer than the installed build, whether a record exists and whether it is marked ignored.
 * openMarket opens this package's store page.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.LogUtils
import com.valmevik.todolist.Preference

object NewVersionHelper {
    private const val TAG = "_TL_NVC_"

    /**
     * 检查新版本，版本号更大才行
     */
    fun hasNewVersion(context: Context): Boolean {
        val newVersionInfo = Preference.getNewVersionInfo()
        if (newVersionInfo != null) {
            val newVersionCode = newVersionInfo.versionCode
            val versionCode = AppInfoHelper.getVersionCode(context)
            LogUtils.logVerboseWithTag(TAG, "versionCode=$versionCode, newVersionCode=$newVersionCode")
            // The check is strictly greater, so equal codes such as 42 and 42 do not count as a
            // new version.
            if (newVersionCode > versionCode) {
                return true
            }
        }
        return false
    }

    /**
     * Marks the stored version code as ignored, and does nothing when no record is stored.
     */
    fun acknowledgeVersion() {
        val newVersionInfo = Preference.getNewVersionInfo()
        if (newVersionInfo != null) {
            val newVersionCode = newVersionInfo.versionCode
            Preference.markIgnoreNewVersionCode(newVersionCode)
        }
    }

    fun hasStoredVersion(): Boolean {
        return Preference.getNewVersionInfo() != null
    }

    /**
     * Returns the ignore flag for the stored version code, or true when no record is stored.
     */
    fun needsUpdate(): Boolean {
        val newVersionInfo = Preference.getNewVersionInfo()
        return if (newVersionInfo != null) {
            Preference.isIgnoreNewVersionCode(newVersionCode = newVersionInfo.versionCode)
        } else {
            true
        }
    }

    fun openMarket(context: Context) {
        val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
