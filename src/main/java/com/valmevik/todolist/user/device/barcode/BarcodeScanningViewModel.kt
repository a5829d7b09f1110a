/*
 * Turns scan actions from the UI into device lookups and authorization calls, and reports the
 * outcomes as one-shot events. dispatchAction emits onto an internal shared flow, and the single
 * collector started in init handles one action at a time. Any error thrown while handling an
 * action becomes a Toast event. The state flow gates lookups, since only Initial accepts a new
 * code.
 */
package com.valmevik.todolist.user.device.barcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceRepository
import app.log.LogUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BarcodeScanningViewModel @Inject constructor(private val repository: DeviceRepository): ViewModel() {
    /**
     * Codes whose lookup failed; doGetDeviceInfo ignores them from then on.
     */
    private val requestedCodes = mutableSetOf<String>()
    private val state = MutableStateFlow<BarcodeScanState>(BarcodeScanState.Initial)
    val uiState = state.asStateFlow()

    /**
     * This has no buffer, so each emit waits until the collector in init takes the action.
     */
    private val actions = MutableSharedFlow<ScanAction>()

    /**
     * There is no replay, so an event emitted while nothing collects eventFlow is lost.
     */
    private val events = MutableSharedFlow<ScanEvent>()
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            actions.collect {
                LogUtils.logVerboseWithTag("V_470", "BarcodeScanningViewModel action: $it")
                try {
                    when (it) {
                        is ScanAction.GetDeviceInfo -> doGetDeviceInfo(it.code)
                        is ScanAction.Authorized -> doAuthorized(it.code)
                        ScanAction.CancelWaitingAction -> cancelWaiting()
                    }
                } catch (e: Throwable) {
                    // A null message becomes an empty Toast text.
                    emitEvent(ScanEvent.Toast(e.message ?: ""))
                }
            }
        }
    }

    fun dispatchAction(action: ScanAction) = viewModelScope.launch {
        actions.emit(action)
    }

    private suspend fun emitEvent(event: ScanEvent) {
        events.emit(event)
    }
    
    suspend fun doGetDeviceInfo(code: String) {
        // For example, while the state is Result a second scan of any code is dropped, and a code
        // that failed before is dropped even in Initial.
        if (state.value != BarcodeScanState.Initial || code in requestedCodes) return
        state.value = BarcodeScanState.Result
        // A code whose lookup failed is remembered and not requested again; the failure is rethrown
        val deviceInfo = repository.getDeviceInfo(code).onFailure {
            requestedCodes.add(code)
            // Only failure resets the state here; on success it stays Result until
            // CancelWaitingAction arrives.
            cancelWaiting()
        }.getOrThrow()
        emitEvent(ScanEvent.ShowDeviceInfo(code, deviceInfo))
    }

    suspend fun doAuthorized(code: String) {
        // Rethrowing lets the collector turn the failure into a Toast, and ScanSuccess is emitted
        // only on success.
        repository.doAuthorized(code).onFailure { throw it }
        emitEvent(ScanEvent.ScanSuccess)
    }

    fun cancelWaiting() {
        LogUtils.logVerboseWithTag("V_470", "doCancelWaiting")
        state.value = BarcodeScanState.Initial
    }
}
