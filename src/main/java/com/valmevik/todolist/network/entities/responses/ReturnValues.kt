/*
 * Generic envelope: code is checked against the companion constants, data holds the Data-typed
 * payload or null, and message carries text.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class ReturnValues<Data> (
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("data")
    val data: Data?,
    @field:SerializedName("message")
    val message: String
) {
    /**
     * CODE_FAILED is 0, so a code that Gson leaves at its default also reads as failure.
     */
    companion object {
        /**
         * 响应成功
         */
        const val CODE_SUCCESS = 200

        /**
         * API接口错误
         */
        const val CODE_API_ERROR = 403

        /**
         * 响应失败
         */
        const val CODE_FAILED = 0

        /**
         * 未登录或登录过期
         */
        const val CODE_UNAUTHORIZED = 401
    }
}
