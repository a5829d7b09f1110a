package app.response

/**
 * Sealed, so a `when` over its subtypes can be exhaustive without `else`.
 */
sealed class BaseResponse
