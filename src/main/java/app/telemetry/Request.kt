package app.telemetry

import serialization.FieldAlias
import java.util.UUID

data class Request(
    @FieldAlias("user_id") val user: Long,
    @FieldAlias("is_vip") val isVip: Int,
    @FieldAlias("channel") val channel: String,
    @FieldAlias("version") val versioncode: Long,
    @FieldAlias("sys") val os: Int,
    @FieldAlias("brand") val brand: String,
    @FieldAlias("model") val model: String,
    @FieldAlias("imei") val imei: String,
    @FieldAlias("events") val events: List<Event>,
) {
    /**
     * Every construction draws a fresh random id, and data-class equality includes it, so
     * otherwise identical events differ; copy() keeps the id.
     */
    data class Event(
        @FieldAlias("code") val code: String,
        @FieldAlias("duration") val duration: Long,
        @FieldAlias("properties") val properties: String,
        // Local identifier only; excluded from serialization
        @Transient val id: String = UUID.randomUUID().toString()
    )
}
