/*
 * Wraps a response code, message and nullable data payload.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Data is erased at runtime, so Gson needs a TypeToken carrying it.
 */
data class ReturnValues<Data>(
    @field:SerializedName("code") val code: Int,
    @field:SerializedName("data") val data: Data?,
    @field:SerializedName("message") val message: String
) {
    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_UNAUTHORIZED = 401
        const val CODE_FORBIDDEN = 403
    }
}
