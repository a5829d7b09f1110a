package com.valmevik.todolist.user.device.barcode

/**
 * Execution flow: Initial -> Result
 * Initial: ready to accept a scanned code.
 * Result: the device info for a scanned code is being requested; on failure the state returns to Initial.
 */
sealed interface BarcodeScanState {
    /**
     * Only this state accepts GetDeviceInfo; Result ignores further scans until cancelWaiting.
     */
    object Initial : BarcodeScanState
    object Result : BarcodeScanState
}
