/*
 * Turns an order record into four labelled display strings, formatting its creation and payment
 * times from seconds to minute precision in the device's default locale.
 */
package app.subscription

import app.response.MyOrder
import java.text.SimpleDateFormat
import java.util.Locale

data class OrderItemInfo(val product: String, val orderTime: String, val paymentWay: String, val paymentTime: String) {
    companion object {
        fun create(myOrder: MyOrder): OrderItemInfo {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // Multiplying by 1000L makes the milliseconds a Long before formatting.
            val orderTime = df.format(myOrder.createTime * 1000L)
            val paymentTime = df.format(myOrder.payTime * 1000L)
            return OrderItemInfo("套餐名称: ${myOrder.productStr}", "下单时间: $orderTime", "支付方式: ${myOrder.payChannel}", "支付时间: $paymentTime")
        }
    }
}
