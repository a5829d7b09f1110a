/*
 * Maps network responses to product models. isVip counts as true only when it equals 1.
 */
package app.focus2

import com.valmevik.todolist.network.entities.responses.VipProduct
import product.FocusCardModel
import product.Product
import java.math.RoundingMode
import java.util.Currency

fun FocusCard.toDomainFocusCard() = FocusCardModel(
    isVip = isVip == 1,
    focusId = focusId,
    endTime = endTime
)

/**
 * Both prices are divided by 100 to two decimal places, rounding down, in CNY. For example, 1999
 * becomes 19.99.
 */
fun VipProduct.toDomainVipProduct() = Product(id.toLong(), title, subtitle, marketPrice.toBigDecimal().divide(100.toBigDecimal(), 2, RoundingMode.DOWN), salePrice.toBigDecimal().divide(100.toBigDecimal(), 2, RoundingMode.DOWN), Currency.getInstance("CNY"), vipDays)
