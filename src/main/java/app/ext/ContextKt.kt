/*
 * Context helpers for the distribution channel, typed resource arrays and broadcast registration.
 * The channel name, the audit-mode value and the device-info switch all come from ChannelHelper;
 * the audit value also passes true and CommonStub::isChecked.
 */
package app.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.ArrayRes
import androidx.core.content.ContextCompat
import app.check.CommonStub
import channel.ChannelHelper

/**
 * 获取应用市场名称
 * */
val Context.channelName: String
    get() = ChannelHelper.resolveChannel(this)

/**
 * 读取资源数组
 * @param[id] 资源数组ID
 * */
fun Context.getResourceIdArray(@ArrayRes id: Int): Array<Int> {
    // The TypedArray is recycled only after the IDs are copied out, and an entry that is not a
    // resource reference yields 0.
    val array = resources.obtainTypedArray(id)
    return Array(array.length()) { index -> array.getResourceId(index, 0) }.also {
        array.recycle()
    }
}

/**
 * 通过数组ID获取当前元素数组项
 * @param[arrayId] 资源数组ID
 * @param[itemIndex] 目的数组项索引
 * */
fun Context.getStringArrayItem(@ArrayRes arrayId: Int, itemIndex: Int): String {
    val array = getResourceIdArray(arrayId)
    // An itemIndex outside the array throws ArrayIndexOutOfBoundsException, and an entry of 0
    // makes getString throw Resources.NotFoundException.
    return getString(array[itemIndex])
}

val Context.auditModeValue: String
    get() =
        ChannelHelper.resolveChannel(this, true, CommonStub::isChecked)


val Context.enableAppDeviceInfo: Boolean
    get() = ChannelHelper.isVivo(this)

fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int = 0
): Intent? {
    // Before Android 13 the flags are ignored. From 13 on, flags of 0 become
    // RECEIVER_NOT_EXPORTED, while an explicit value such as RECEIVER_EXPORTED is passed through
    // unchanged.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter)
    } else {
        val rFlags =
            if (flags == 0) ContextCompat.RECEIVER_NOT_EXPORTED else flags
        registerReceiver(receiver, filter, rFlags)
    }
}
