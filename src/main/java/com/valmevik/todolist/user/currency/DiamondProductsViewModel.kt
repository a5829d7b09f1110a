/*
 * Loads the purchasable diamond products and publishes them through a state flow that starts as
 * Empty. getDiamondProduct launches in viewModelScope, marks the first product as checked and
 * emits DiamondData, whose list may be null.
 */
package com.valmevik.todolist.user.currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import app.response.DiamondProductResponse
import app.ext.ignoreThrowable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 *    desc   : 钻石购买
 */
class DiamondProductsViewModel : ViewModel() {
    private val productsState: MutableStateFlow<ProductUiState> =
        MutableStateFlow<ProductUiState>(ProductUiState.Empty)
    val products: MutableStateFlow<ProductUiState> = productsState

    fun getDiamondProduct() {
        viewModelScope.launch {
            ignoreThrowable {
                // A null or empty list is emitted as it stands, with no product checked.
                var list = NetworkClient.instance.fetchLoginStatus()?.list
                list?.let {
                    // Preselect one product of the list
                    it.firstOrNull()?.isCheck = true
                }
                productsState.emit(ProductUiState.DiamondData(list = list))

            }


        }
    }


    sealed interface ProductUiState {


        /**
         * State held until the first load completes.
         */
        object Empty : ProductUiState

        data class DiamondData(val list: List<DiamondProductResponse.DiamondProductBean>?) :
            ProductUiState
    }
}
