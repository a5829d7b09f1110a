/*
 * Gson-mapped reply envelope: a status code and message, plus a data object holding the server
 * time.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data,
) {
    data class Data(
        @SerializedName("server_time") val time: Long
    )
}
