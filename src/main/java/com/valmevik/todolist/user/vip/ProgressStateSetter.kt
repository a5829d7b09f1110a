/*
 * Passes the refreshing flag to the activity's VIP status update; its helper is private, so only
 * invoke reaches it.
 */
package com.valmevik.todolist.user.vip

class ProgressStateSetter(private val activity: VipProductsActivity) : (Boolean) -> Unit {

    override fun invoke(isRefreshing: Boolean) {
        setLoadingState(isRefreshing)
    }

    private fun setLoadingState(isRefreshing: Boolean) {
        activity.updateVipStatusOf(isRefreshing)
    }
}
