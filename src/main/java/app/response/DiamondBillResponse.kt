package app.response

/**
 * The wire key server_time is exposed as timestamp, unlike the other responses, which name it
 * serverTime.
 */
data class DiamondBillResponse(
    @property:FieldAlias("server_time") val timestamp: Long,
    @property:FieldAlias("list") val list: List<DiamondBillBean>
): BaseResponse() {

    /**
     * diamondNum is Int, and the meaning of each type value is not defined here.
     */
    data class DiamondBillBean(
        @property:FieldAlias("id") val id: Int,
        @property:FieldAlias("type") val type: Int,
        @property:FieldAlias("diamond_num") val diamondNum: Int,
        @property:FieldAlias("notes") val notes: String,
        @property:FieldAlias("create_time") val createTime: Long
    )
}
