/*
 * Asks the order repository for the order whose id the payment receiver currently holds, and
 * returns the nullable reply unchanged.
 */
package com.valmevik.todolist.user.vip

import model.ApiResponse
import model.OrderInfo
import repository.OrderRepository

class OrderQueryTask(private val receiver: VipProductsActivity.PaymentSuccessReceiver) {

    /**
     * 查询内部订单：向服务器查询刚才支付的商品的内部订单。
     */
    suspend fun query(): ApiResponse<OrderInfo>? {
        return OrderRepository.queryOrder(receiver.orderId)
    }
}
