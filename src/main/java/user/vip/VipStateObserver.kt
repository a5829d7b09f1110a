/*
 * Passes each VIP flag value from VipStateHolder to a callback, but only while the lifecycle owner
 * is at least started.
 */
package user.vip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Follows [VipStateHolder.vipFlag] while the owner is started.
 */
object VipStateObserver {
    fun observe(owner: LifecycleOwner, onChanged: (isVip: Boolean) -> Unit) {
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and begins again on each return to it.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                VipStateHolder.vipFlag.collect { onChanged(it) }
            }
        }
    }
}
