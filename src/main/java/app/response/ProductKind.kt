package app.response

/**
 * Kind of a VIP product, from its is_hot code (VipProduct.productKind).
 */
enum class ProductKind {
    COMMON,
    MAIN,
    ON_SALE,
    DISCOUNT_ON_DISCOUNT,
    TRIAL,
    REPURCHASE,
    SCHOOL,
    EDUCATION
}
