package app.response

/**
 * serverTime may be null while list is declared non-null; unlike the material response, this does
 * not extend BaseResponse.
 */
data class GetDevicesResponse(
    @Pe.c_2("server_time")
    val serverTime: Long?,
    @Pe.c_2("list")
    val list: List<Device>
) {
    /**
     * isCurrent and deviceOs are plain Ints, so callers interpret their values themselves.
     */
    data class Device(
        @Pe.c_2("active_num")
        val activeNum: Int,
        @Pe.c_2("active_time")
        val activeTime: Long,
        @Pe.c_2("channel_code")
        val channelCode: String,
        @Pe.c_2("create_time")
        val createTime: Long,
        @Pe.c_2("device_brand")
        val deviceBrand: String,
        @Pe.c_2("device_model")
        val deviceModel: String,
        @Pe.c_2("device_name")
        val deviceName: String,
        @Pe.c_2("device_os")
        val deviceOs: Int,
        @Pe.c_2("id")
        val id: Int,
        @Pe.c_2("is_current")
        val isCurrent: Int,
        @Pe.c_2("net_ip")
        val netIp: String,
        @Pe.c_2("version_code")
        val versionCode: Int
    )
}
