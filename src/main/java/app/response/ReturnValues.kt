package app.response

/**
 * data is nullable even when code equals CODE_SUCCESS, so callers must null-check it separately.
 */
data class ReturnValues<Data>(
    @property:FieldAlias("code") val code: Int,
    @property:FieldAlias("data") val data: Data?,
    @property:FieldAlias("message") val message: String
) {
    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_UNAUTHORIZED = 401
        const val CODE_FORBIDDEN = 403
    }
}
