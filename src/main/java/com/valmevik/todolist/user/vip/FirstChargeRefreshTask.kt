/*
 * Hides the product panel's first-charge view, and does nothing when that view is null.
 */
package com.valmevik.todolist.user.vip

class FirstChargeRefreshTask(private val activity: VipProductsActivity) {

    suspend fun refresh() {
        activity.binding.productPanel.getFirstChargeView()?.hide()
    }
}
