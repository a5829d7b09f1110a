/*
 * Runs an Alipay payment for the given order string and wraps the SDK's result map in a payment
 * handler.
 */
package com.valmevik.todolist.user.vip

import com.alipay.sdk.app.PayTask
import user.vip.AlipayPaymentHandler

class AlipayHelperTask(private val activity: VipProductsActivity, private val info: String) {

    fun run(): AlipayPaymentHandler {
        val task = PayTask(activity)
        val map = task.payV2(info, true)
        return AlipayPaymentHandler(activity.applicationContext, map)
    }
}
