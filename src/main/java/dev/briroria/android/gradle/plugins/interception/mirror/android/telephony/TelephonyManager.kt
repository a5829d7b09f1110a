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
import ks.AnalyticsAnnotation

/**
 * Each method takes the platform manager as its first parameter in place of a call receiver, with
 * the other arguments in the same order.
 */
object TelephonyManager {
    @JvmStatic
    @AnalyticsAnnotation
    fun getDeviceId(tm: android.telephony.TelephonyManager): String? {
        // A new hook is built on every call; this object caches nothing.
        return DeviceIdHook(tm).getDeviceId()
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getImei(tm: android.telephony.TelephonyManager): String? {
        return ImeiHook(tm).getImei()
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getMeid(tm: android.telephony.TelephonyManager): String? {
        return MeidHook(tm).getMeid()
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getDeviceId(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        // slotIndex is passed on unchanged, with no range check here.
        return SlotDeviceIdHook(tm).getDeviceId(slotIndex)
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getImei(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        return SlotImeiHook(tm).getImei(slotIndex)
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getMeid(
        tm: android.telephony.TelephonyManager,
        slotIndex: Int,
    ): String? {
        return SlotMeidHook(tm).getMeid(slotIndex)
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getLine1Number(tm: android.telephony.TelephonyManager): String? {
        return PhoneNumberHook(tm).getLine1Number()
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getNetworkOperator(tm: android.telephony.TelephonyManager): String {
        // The return type is non-null, so !! throws NullPointerException whenever the hook returns
        // null.
        return NetworkOperatorHook(tm).getNetworkOperator()!!
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getSimOperator(tm: android.telephony.TelephonyManager): String {
        // Throws NullPointerException if the hook yields null, to keep the non-null return type.
        return SimOperatorHook(tm).getSimOperator()!!
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getSimSerialNumber(tm: android.telephony.TelephonyManager): String? {
        return SimSerialNumberHook(tm).getSimSerialNumber()
    }

    @JvmStatic
    @AnalyticsAnnotation
    fun getSubscriberId(tm: android.telephony.TelephonyManager): String? {
        return SubscriberIdHook(tm).getSubscriberId()
    }
}
