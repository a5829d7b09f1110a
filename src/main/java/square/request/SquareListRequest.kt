package square.request

import com.google.gson.annotations.SerializedName

/**
 * @property page 页码
 * @property categoryId 分类id
 * @property custom 页签
 */
data class SquareListRequest(
    @SerializedName("p")
    val page: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("custom")
    val custom: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
