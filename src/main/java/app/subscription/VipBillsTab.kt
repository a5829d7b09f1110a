package app.subscription

import androidx.annotation.StringRes
import com.valmevik.todolist.R

/**
 * The two pages of the VIP bills screen: the member orders first, then the subscription.
 */
enum class VipBillsTab(@StringRes val titleRes: Int) {
    First(R.string.vip_bills_tab_orders),
    Second(R.string.fun_set_subscription_management),
}
