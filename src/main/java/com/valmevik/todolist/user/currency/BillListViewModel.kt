/*
 * Loads the shrimp and diamond bill histories page by page, ten entries per request, and publishes
 * each page through its own state flow. Each getter launches in viewModelScope, resets its counter
 * to 1 on refresh, fetches the current page and emits the list tagged with the refresh flag. The
 * two kinds keep separate counters and flows.
 */
package com.valmevik.todolist.user.currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import app.response.DiamondBillResponse
import app.response.ShrimpBillResponse
import app.ext.ignoreThrowable
import app.coroutine.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillListViewModel : ViewModel() {

    /**
     * Next page to request for each kind, starting at 1.
     */
    private var shrimpPage = 1
    private var diamondPage = 1

    private var shrimpBillsState =
        MutableStateFlow<BillUiState.ShrimpData>(
            BillUiState.ShrimpData(
                refresh = true,
                list = null
            )
        )
    private var diamondBillsState =
        MutableStateFlow<BillUiState.DiamondData>(
            BillUiState.DiamondData(
                refresh = true,
                list = null
            )
        )
    /**
     * Observers first see refresh = true with a null list, then one state per finished request.
     */
    val shrimpBills: MutableStateFlow<BillUiState.ShrimpData> = shrimpBillsState
    val diamondBills: MutableStateFlow<BillUiState.DiamondData> = diamondBillsState

    fun getDiamondBills(refresh: Boolean) {
        viewModelScope.launch {
            ignoreThrowable {
                if (refresh) {
                    diamondPage = 1
                }
                // getOrNull turns a failed request into a null response, so a state with a null
                // list is still emitted.
                val response = suspendRunCatching { NetworkClient.instance.fetchTimeline(diamondPage, 10) }.getOrNull()
                // For example, page 1 returns items after a refresh, so diamondPage becomes 2; if
                // page 2 comes back empty, the counter stays at 2 and the next load asks for page
                // 2 again.
                if (response?.list.isNullOrEmpty().not()) {
                    diamondPage++
                }
                diamondBillsState.emit(
                    BillUiState.DiamondData(
                        refresh,
                        list = response?.list
                    )
                )
            }
        }
    }

    fun getShrimpBills(refresh: Boolean) {
        viewModelScope.launch {
            ignoreThrowable {
                if (refresh) {
                    shrimpPage = 1
                }
                val response = suspendRunCatching { NetworkClient.instance.fetchTaskHistory(shrimpPage, 10) }.getOrNull()
                if (response?.list.isNullOrEmpty().not()) {
                    shrimpPage++
                }
                shrimpBillsState.emit(
                    BillUiState.ShrimpData(
                        refresh,
                        list = response?.list
                    )
                )
            }
        }


    }


    /**
     * refresh tells the observer whether list starts a new listing or continues the previous one.
     */
    sealed interface BillUiState {

        data class ShrimpData(
            val refresh: Boolean,
            val list: List<ShrimpBillResponse.ShrimpBillBean>?
        ) : BillUiState

        data class DiamondData(
            val refresh: Boolean,
            val list: List<DiamondBillResponse.DiamondBillBean>?
        ) : BillUiState


    }
}
