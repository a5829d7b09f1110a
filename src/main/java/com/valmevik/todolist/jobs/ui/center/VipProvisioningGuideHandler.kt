/*
 * Used as a no-argument function; each call directly runs the fragment's VIP guide method.
 */
package com.valmevik.todolist.jobs.ui.center

/**
 * VIP开通引导
 *
 * @receiver DailyTaskFragment
 */

class VipProvisioningGuideHandler(val receiver: DailyTaskFragment): () -> Unit {

    fun dispatchVipProvisioningGuide() {
        receiver.onVipProvisioningGuide()
    }

    override fun invoke() { dispatchVipProvisioningGuide() }

}
