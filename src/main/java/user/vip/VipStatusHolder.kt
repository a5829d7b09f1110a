/*
 * Process-wide holder for a Boolean status event: updateStatus emits through a shared bus, and
 * callbacks registered with a lifecycle owner receive the values.
 */
package user.vip

import androidx.lifecycle.LifecycleOwner
import app.common.observeWithLifecycle
import app.ui.SharedEventBus

/**
 * Event bus for changes in VIP countdown.
 */
object VipStatusHolder {
    private val statusFlow = SharedEventBus<Boolean>()

    fun registerVipCountTimeStatus(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        statusFlow.flow.observeWithLifecycle(lifecycleOwner, callback)
    }

    fun updateStatus(status: Boolean) {
        statusFlow.emit(status)
    }
}
