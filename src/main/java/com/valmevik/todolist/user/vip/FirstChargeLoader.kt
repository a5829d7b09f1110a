/*
 * No-argument action that launches a coroutine in the activity's lifecycle scope to hide the
 * first-charge view, so the work is cancelled with that lifecycle.
 */
package com.valmevik.todolist.user.vip

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FirstChargeLoader(private val activity: VipProductsActivity) : () -> Unit {

    override fun invoke() {
        loadFirstCharge()
    }

    private fun loadFirstCharge() {
        activity.lifecycleScope.launch {
            FirstChargeRefreshTask(activity).refresh()
        }
    }
}
