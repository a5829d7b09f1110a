/*
 * Extends BaseResponse with a server time and a list of diamond bill entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DiamondBillResponse(
    @field:SerializedName("server_time") val timestamp: Long,
    @field:SerializedName("list") val list: List<DiamondBillBean>
): BaseResponse() {

    /**
     * Holds one bill line, with type and diamondNum kept as plain Ints.
     */
    data class DiamondBillBean(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("type") val type: Int,
        @field:SerializedName("diamond_num") val diamondNum: Int,
        @field:SerializedName("notes") val notes: String,
        @field:SerializedName("create_time") val createTime: Long
    )
}
