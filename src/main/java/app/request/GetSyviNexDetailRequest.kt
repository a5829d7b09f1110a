package app.request

import com.google.gson.annotations.SerializedName

/**
 * Id is serialized as "syvinex_id", not under its property name.
 */
data class GetSyviNexDetailRequest(
    @SerializedName("syvinex_id")
    val id: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
