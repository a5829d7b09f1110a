package app.telemetry

import serialization.FieldAlias

/**
 * data is non-nullable, so every Response must carry a Data value.
 */
data class Response(
    @FieldAlias("code") val code: Int,
    @FieldAlias("message") val message: String,
    @FieldAlias("data") val data: Data,
) {
    data class Data(
        @FieldAlias("server_time") val time: Long
    )
}
