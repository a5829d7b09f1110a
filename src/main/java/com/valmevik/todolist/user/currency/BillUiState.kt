package com.valmevik.todolist.user.currency

import app.response.DiamondBillResponse
import app.response.ShrimpBillResponse

/**
 * One page of a bill list as BillListViewModel emits it: refresh marks the first page (it replaces
 * the list), otherwise the page is appended. list is null when the fetch failed or gave nothing.
 */
sealed class BillUiState {

    data class ShrimpData(
        val refresh: Boolean,
        val list: List<ShrimpBillResponse.ShrimpBillBean>?
    ) : BillUiState()

    data class DiamondData(
        val refresh: Boolean,
        val list: List<DiamondBillResponse.DiamondBillBean>?
    ) : BillUiState()
}
