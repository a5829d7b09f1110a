/*
 * Maps the server's reply listing shrimp bill entries: the server time plus one bean per entry,
 * filled by Gson through the SerializedName keys.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ShrimpBillResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("list")
    val list: List<ShrimpBillBean>
) : BaseResponse() {

    /**
     * Each entry is read-only once parsed; type is kept as the raw Int code and create_time as the
     * Long the server sends.
     */
    data class ShrimpBillBean(
        @SerializedName("id")
        val id: Int,
        /**
         * 类型
         */
        @SerializedName("type")
        val type: Int,
        /**
         * 几个虾米
         */
        @SerializedName("jifen_num")
        val jifenNum: Int,
        /**
         * 虾米来源
         */
        @SerializedName("notes")
        val notes: String,
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        val createTime: Long,
    )

}
