/*
 * One-shot results the scanning view model emits: an error message, a looked-up device's info, or
 * authorization success.
 */
package com.valmevik.todolist.user.device.barcode

import com.valmevik.todolist.network.entities.responses.ViewScanLoginResponse

sealed interface ScanEvent {
    data class Toast(val message: String): ScanEvent
    data class ShowDeviceInfo(val code: String, val deviceInfo: ViewScanLoginResponse.Info): ScanEvent
    object ScanSuccess : ScanEvent
}
