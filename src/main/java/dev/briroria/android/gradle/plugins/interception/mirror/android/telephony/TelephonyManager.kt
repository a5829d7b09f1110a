package dev.briroria.android.gradle.plugins.interception.mirror.android.telephony

import dev.briroria.android.gradle.plugins.interception.DeviceIdHook
import dev.briroria.android.gradle.plugins.interception.ImeiHook
import dev.briroria.android.gradle.plugins.interception.MeidHook
import dev.briroria.android.gradle.plugins.interception.NetworkOperatorHook
import dev.briroria.android.gradle.plugins.interception.PhoneNumberHook
import dev.briroria.android.gradle.plugins.interception.SimOperatorHook
import dev.briroria.android.gradle.plugins.interception.SimSerialNumberHook
import dev.briroria.android.gradle.plugins.interception.SlotDeviceIdHook
import dev.briroria.android.gradle.plugins.interception.SlotImeiHook
import dev.briroria.android.gradle.plugins.interception.SlotMeidHook
import dev.briroria.android.gradle.plugins.interception.SubscriberIdHook
import kotlin.jvm.Synchronized

/**
 * Each method takes the platform manager as its first parameter in place of a call receiver, with
 * the other arguments in the same order.
 */
object TelephonyManager {
    @JvmStatic
    @Synchronized
    fun getDeviceId(tm: android.telephony.TelephonyManager): String? {
        // A new hook is built on every call; this object caches nothing.
        return DeviceIdHook(tm).invoke()
    }

    @JvmStatic
    @Synchronized
    fun getImei(tm: android.telephony.TelephonyManager): String? {
        return ImeiHook(tm).invoke()
    }

    @JvmStatic
    @Synchronized
    fun getMeid(tm: android.telephony.TelephonyManager): String? {
        return MeidHook(tm).invoke()
    }

    @JvmStatic
    @Synchronized
    fun getDeviceId(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        // slotIndex is passed on unchanged, with no range check here.
        return SlotDeviceIdHook(tm).invoke(slotIndex)
    }

    @JvmStatic
    @Synchronized
    fun getImei(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        return SlotImeiHook(tm).invoke(slotIndex)
    }

    @JvmStatic
    @Synchronized
    fun getMeid(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        return SlotMeidHook(tm).invoke(slotIndex)
    }

    @JvmStatic
    @Synchronized
    fun getLine1Number(tm: android.telephony.TelephonyManager): String? {
        return PhoneNumberHook(tm).invoke()
    }

    @JvmStatic
    @Synchronized
    fun getNetworkOperator(tm: android.telephony.TelephonyManager): String {
        // The return type is non-null, so !! throws NullPointerException whenever the hook returns
        // null.
        return NetworkOperatorHook(tm).invoke()!!
    }

    @JvmStatic
    @Synchronized
    fun getSimOperator(tm: android.telephony.TelephonyManager): String {
        // Throws NullPointerException if the hook yields null, to keep the non-null return type.
        return SimOperatorHook(tm).invoke()!!
    }

    @JvmStatic
    @Synchronized
    fun getSimSerialNumber(tm: android.telephony.TelephonyManager): String? {
        return SimSerialNumberHook(tm).invoke()
    }

    @JvmStatic
    @Synchronized
    fun getSubscriberId(tm: android.telephony.TelephonyManager): String? {
        return SubscriberIdHook(tm).invoke()
    }
}
