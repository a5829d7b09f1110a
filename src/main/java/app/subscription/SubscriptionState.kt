/*
 * Describes the outcome of loading a subscription: idle, failed, or success with user info and
 * orders.
 */
package app.subscription

import app.response.MyOrder
import app.response.UserInfo

sealed interface SubscriptionState {

    object Idle : SubscriptionState

    object Failed : SubscriptionState

    data class Success(
        val userInfo: UserInfo,
        val orderList: List<MyOrder>
    ) : SubscriptionState

}
