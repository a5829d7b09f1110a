/*
 * No-argument action that calls the companion's startPaymentOf with the held activity.
 */
package com.valmevik.todolist.user.vip

class RefreshActionListener(private val activity: VipProductsActivity) : () -> Unit {

    override fun invoke() {
        VipProductsActivity.startPaymentOf(activity)
    }
}
