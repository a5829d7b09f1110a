package com.valmevik.todolist.focus

import kotlinx.coroutines.CoroutineScope
import user.vip.VipStateHolder

/** Calls back with every VIP status change while [scope] is active. */
object VipStatusObserver {
    fun observe(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        VipStateHolder.registerVipState(scope, callback)
    }
}
