/*
 * Subtracts the first coupon's amount from the sale price; a null or empty coupon list subtracts
 * 0.
 */
package app.response

import com.valmevik.todolist.network.entities.responses.VipProduct

/**
 * 根据 VIP 产品定价与可用优惠计算净价。
 */
fun VipProduct.computeNetPrice(): Int {
    val base = salePrice
    val discount = coupon?.firstOrNull()?.amount ?: 0
    return base - discount
}
