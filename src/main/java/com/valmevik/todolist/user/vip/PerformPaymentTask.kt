/*
 * Requests a new payment order from the repository for the product's id, passing the activity's
 * router, and returns the nullable reply as it comes.
 */
package com.valmevik.todolist.user.vip

import com.valmevik.todolist.network.entities.responses.VipProduct
import model.ApiResponse
import model.PayOrder
import repository.OrderRepository

class PerformPaymentTask(
    private val product: VipProduct, private val activity: VipProductsActivity
) {

    /**
     * 向服务器创建支付订单。
     */
    suspend fun perform(): ApiResponse<PayOrder>? {
        return OrderRepository.createPayment(
            product.productId,
            activity.router)
    }
}
