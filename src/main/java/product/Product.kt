package product

import java.math.BigDecimal
import java.util.Currency

/**
 * BigDecimal keeps prices exact; each product carries its own currency.
 */
data class Product(
    val id: Long,
    val title: String,
    val subtitle: String,
    val marketPrice: BigDecimal,
    val salePrice: BigDecimal,
    val currency: Currency,
    /** How many days of the privilege the product gives. */
    val count: Int = 0,
)
