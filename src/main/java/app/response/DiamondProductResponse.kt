/*
 * Maps the server's reply that lists diamond products: the server time plus one bean per product,
 * filled by Gson through the SerializedName keys. Every field is read-only except isCheck, a
 * selection flag that can be changed after parsing and is false unless the JSON sets it.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The server time is read from the key server_time, and both fields sit alongside whatever
 * BaseResponse itself carries.
 */
data class DiamondProductResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("list")
    val list: List<DiamondProductBean>
):BaseResponse(){


    /**
     * The yes/no fields is_pay and is_hot arrive as Int rather than Boolean, and vip_days arrives
     * as a String, not a number.
     */
    data class DiamondProductBean(
        /**
         * ID
         */
        @SerializedName("id")
        val id: Int,

        /**
         * 苹果支付ID
         */
        @SerializedName("apple_pid")
        val applePid: String,

        /**
         * 标题
         */
        @SerializedName("title")
        val title: String,
        /**
         * 小标题
         */
        @SerializedName("subtitle")
        val subtitle: String,

        /**
         * 原价
         */
        @SerializedName("market_price")
        val marketPrice: Int,

        /**
         * 现价
         */
        @SerializedName("sale_price")
        val salePrice: Int,
        /**
         * VIP时长
         */
        @SerializedName("vip_days")
        val vipDays: String,
        /**
         * 标签文字
         */
        @SerializedName("tag_text")
        val tagText: String,
        /**
         * 标签图片
         */
        @SerializedName("tag_img")
        val tagImg: String,
        /**
         * 是否付费
         */
        @SerializedName("is_pay")
        val isPay:Int,
        /**
         * 是否热销
         */
        @SerializedName("is_hot")
        val isHot:Int,

        /**
         * 是否选中
         */
        @SerializedName("isCheck")
        var isCheck:Boolean = false

    )
}
