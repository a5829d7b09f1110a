/*
 * Holds a decoded device-listing reply: Gson builds one Device per element of the "list" array and
 * matches each snake_case JSON key to a property through @SerializedName.
 */
package app.response

/**
 * serverTime is nullable, so a reply without "server_time" still decodes.
 */
data class GetDevicesResponse(
    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?,
    @com.google.gson.annotations.SerializedName("list")
    val list: List<Device>
) {
    /**
     * Each field keeps its raw JSON type, so isCurrent and deviceOs stay Int numbers, not Boolean
     * or enum values.
     */
    data class Device(
        @com.google.gson.annotations.SerializedName("active_num")
        val activeNum: Int,
        @com.google.gson.annotations.SerializedName("active_time")
        val activeTime: Long,
        @com.google.gson.annotations.SerializedName("channel_code")
        val channelCode: String,
        @com.google.gson.annotations.SerializedName("create_time")
        val createTime: Long,
        @com.google.gson.annotations.SerializedName("device_brand")
        val deviceBrand: String,
        @com.google.gson.annotations.SerializedName("device_model")
        val deviceModel: String,
        @com.google.gson.annotations.SerializedName("device_name")
        val deviceName: String,
        @com.google.gson.annotations.SerializedName("device_os")
        val deviceOs: Int,
        @com.google.gson.annotations.SerializedName("id")
        val id: Int,
        @com.google.gson.annotations.SerializedName("is_current")
        val isCurrent: Int,
        @com.google.gson.annotations.SerializedName("net_ip")
        val netIp: String,
        @com.google.gson.annotations.SerializedName("version_code")
        val versionCode: Int
    )
}
