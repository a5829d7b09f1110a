/*
 * Requests the scanning view model handles: look up, authorize, or reset waiting.
 */
package com.valmevik.todolist.user.device.barcode

sealed interface ScanAction {
    data class GetDeviceInfo(val code: String): ScanAction
    data class Authorized(val code: String): ScanAction
    object CancelWaitingAction: ScanAction
}
