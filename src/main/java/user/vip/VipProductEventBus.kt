/*
 * Broadcasts VIP product events, each paired with a route string, over a shared flow that post
 * feeds without suspending.
 */
package user.vip

import com.valmevik.todolist.network.entities.responses.VipProduct
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * VIP product events, paired with their route
 */
object VipProductEventBus {

    val productFlow = MutableSharedFlow<Pair<String, VipProduct?>>(extraBufferCapacity = 1)

    fun post(route: String, product: VipProduct?) {
        productFlow.tryEmit(route to product)
    }

}
