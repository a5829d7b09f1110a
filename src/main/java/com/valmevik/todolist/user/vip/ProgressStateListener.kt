/*
 * Boolean callback that passes the refreshing flag straight to the activity's VIP status update.
 */
package com.valmevik.todolist.user.vip

class ProgressStateListener(private val activity: VipProductsActivity) : (Boolean) -> Unit {

    override fun invoke(isRefreshing: Boolean) {
        setLoadingState(isRefreshing)
    }

    fun setLoadingState(isRefreshing: Boolean) {
        activity.updateVipStatusOf(isRefreshing)
    }
}
