/*
 * View click callback that opens the subscription management screen from the held activity; the
 * clicked view itself is not used.
 */
package com.valmevik.todolist.user.vip

import android.view.View
import com.valmevik.todolist.user.subscription.SubscriptionManagementActivity

class SubscriptionManageClickListener(private val activity: VipProductsActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        onManageSubscriptionClick(it)
    }

    fun onManageSubscriptionClick(v: View) {
        SubscriptionManagementActivity.start(activity)
    }
}
