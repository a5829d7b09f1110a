package app.domain

/**
 * The education (student) VIP offer: prices in cents, its title and the VIP days it grants.
 */
data class EducationEventInfo(
    val marketPrice: Long,
    val salePrice: Long,
    val title: String,
    val vipDays: Int,
)
