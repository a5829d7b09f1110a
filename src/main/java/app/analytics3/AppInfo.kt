/*
 * Reads the app's channel and its package version data, and converts maps into Android Bundles for
 * platform calls. Both version readers query PackageManager for the app's own package. They use
 * the PackageInfoFlags overload on API 33 and later, and the int-flags overload below that.
 */
package app.analytics3

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import channel.ChannelHelper
import java.io.Serializable

object AppInfo {

    fun getDeviceInfo(context: Context): String? {
        // Returns the channel string from ChannelHelper, not hardware details.
        return ChannelHelper.getChannel(context)
    }

    fun getVersionCode(context: Context): Int {
        val pm: PackageManager = context.packageManager
        val pi = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            pm.getPackageInfo(context.packageName, 0)
        else
            pm.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        // On API 28 and later the long code is cut down with toInt, which keeps only its low 32
        // bits, so a longVersionCode of 4294967301 (major 1, minor 5) yields 5.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.longVersionCode.toInt()
        } else {
            pi.versionCode
        }
    }

    fun getVersionName(context: Context): String {
        val pm: PackageManager = context.packageManager
        val pi = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            pm.getPackageInfo(context.packageName, 0)
        else
            pm.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        // Throws NullPointerException if the package declares no versionName.
        return pi.versionName!!
    }



    /**
     * 转换平台参数
     */
    fun Map<String, Any>.toBundle(): Bundle = Bundle().apply {
        // The order of the branches decides which put call runs. A String matches the String
        // branch before CharSequence. An object that is both Parcelable and Serializable is stored
        // with putParcelable. Any value that matches no branch is stored as its toString() text.
        this@toBundle.forEach { (key, it) ->
            when (it) {
                is Boolean -> putBoolean(key, it)
                is Byte -> putByte(key, it)
                is Char -> putChar(key, it)
                is Short -> putShort(key, it)
                is Int -> putInt(key, it)
                is Long -> putLong(key, it)
                is Float -> putFloat(key, it)
                is Double -> putDouble(key, it)
                is String -> putString(key, it)
                is CharSequence -> putCharSequence(key, it)
                is BooleanArray -> putBooleanArray(key, it)
                is ByteArray -> putByteArray(key, it)
                is CharArray -> putCharArray(key, it)
                is ShortArray -> putShortArray(key, it)
                is IntArray -> putIntArray(key, it)
                is LongArray -> putLongArray(key, it)
                is FloatArray -> putFloatArray(key, it)
                is DoubleArray -> putDoubleArray(key, it)
                is Array<*> -> {
                    // arrays of other element types are skipped
                    when {
                        it.isArrayOf<CharSequence>() -> putCharSequenceArray(key, it as Array<CharSequence?>)
                        it.isArrayOf<String>() -> putStringArray(key, it as Array<String?>)
                        it.isArrayOf<Parcelable>() -> putParcelableArray(key, it as Array<Parcelable?>)
                        else -> {}
                    }
                }
                is Parcelable -> putParcelable(key, it)
                is Serializable -> putSerializable(key, it)
                else -> putString(key, it.toString())
            }
        }
    }




}
