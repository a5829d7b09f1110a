package user.vip

import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.vip.PaymentProduct
import product.Product

/**
* 普通商品转支付商品
*/
fun Product.toPaymentProduct() = PaymentProduct(id, null)

/**
 * VIP商品转支付商品，附带优惠券id列表
 */
fun VipProduct.toPaymentProduct() = PaymentProduct(id.toLong(), coupon?.map { it.id.toLong() })
