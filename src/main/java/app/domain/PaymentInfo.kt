package app.domain

/**
 * The user's education (student) verification record: the checked email and its review status.
 */
data class PaymentInfo(
    val email: String,
    val status: Int,
)
