/*
 * Screen state; a null subscriptionInfo means none loaded or the subscription was removed.
 */
package app.subscription

import com.valmevik.todolist.network.entities.responses.SubscriptionInfo

data class SubscriptionManagementUiState(
    val subscriptionInfo: SubscriptionInfo? = null,
)
