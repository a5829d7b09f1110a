/*
 * Action that shows the payment sheet in the activity's fragment manager for the product held in
 * the current UI state.
 */
package com.valmevik.todolist.user.vip

import ui.PaymentSheet

class VipComposeOpenSheet(private val activity: VipProductsActivity) : () -> Unit {

    override fun invoke() {
        openPaymentSheet()
    }


    private fun openPaymentSheet() {
        PaymentSheet.show(activity.supportFragmentManager, activity.uiState.product().product())
    }


}
