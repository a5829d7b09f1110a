/*
 * A singleton that fetches focus-card statistics and focus products from FocusRepository and
 * publishes them in state flows that start null. Callers must run the fetch methods to fill the
 * flows. A null response or any code other than 200 leaves the previous value in place.
 */
package app.repository.di

import app.focus2.FocusRepository
import app.focus2.toDomainFocusCard
import app.focus2.toDomainVipProduct
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import product.FocusCardModel
import product.Product

@Singleton
class FocusPrivilegeRepository
@Inject constructor(
  private val network: FocusRepository
) {
  private val privilegeStateFlow: MutableStateFlow<FocusCardModel?> = MutableStateFlow(null)
  val privilegeState: StateFlow<FocusCardModel?> get() = privilegeStateFlow

  private val focusProductFlow: MutableStateFlow<Product?> = MutableStateFlow(null)
  val focusProduct: Flow<Product?> get() = focusProductFlow

  /**
   * 获取集中注意力卡片统计信息
   */
  suspend fun fetchFocusPrivilegeState() {
    val response = network.fetchFocusStats() ?: return
    if (response.code == 200) {
      // With code 200 but no card, the flow is set to null.
      privilegeStateFlow.value = response.data?.card?.toDomainFocusCard()
    }
  }

  suspend fun fetchFocusProduct() {
    val response = network.fetchFocusCards() ?: return
    if (response.code == 200) {
      // Only the first product is kept. An empty or missing list sets the flow to null.
      focusProductFlow.value = response.data?.products?.let { it.firstOrNull() }?.toDomainVipProduct()
    }
  }
}
