/*
 * Gson-mapped telemetry upload body: one user and device descriptor carrying a batch of events,
 * with JSON keys set by the annotations rather than by the Kotlin property names.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Request(
    @SerializedName("user_id") val user: Long,
    @SerializedName("is_vip") val isVip: Int,
    @SerializedName("channel") val channel: String,
    @SerializedName("version") val versioncode: Long,
    @SerializedName("sys") val os: Int,
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("events") val events: List<Event>,
) {
    /**
     * Each constructor call draws a fresh random id, and data-class equality includes it, so
     * events with identical code, duration and properties still compare unequal.
     */
    data class Event(
        @SerializedName("code") val code: String,
        @SerializedName("duration") val duration: Long,
        @SerializedName("properties") val properties: String,
        // Local identifier only; excluded from serialization
        @Transient val id: String = UUID.randomUUID().toString()
    )
}
