/*
 * Holds a Gson-mapped dress list reply: an array of Dress items, an array of Category children and
 * the server time, on top of BaseResponse. Equality is hand-written because arrays in a data class
 * compare by identity, and it looks only at dresses by content plus timestamp.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Dress

/**
 * <p>description：商店相关实体类</p><br>
 */

// -----------------------------------------------------------------------------------------------------
// 服装列表返回
// -----------------------------------------------------------------------------------------------------

data class GetDressListResponse(
    /**
     * 商品列表
     */
    @SerializedName("list")
    val dresses: Array<Dress>?,
    /**
     * 子分类列表
     */
    @SerializedName("category_child")
    val categories: Array<Category>?,
    /**
     * 服务器时间
     */
    @SerializedName("server_time")
    val timestamp: Long,
) : BaseResponse() {

    // 比较与哈希只使用 dresses 和 timestamp，不包含 categories
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetDressListResponse

        // Null dresses equal only null dresses, while two non-null arrays must match element by
        // element.
        if (dresses != null) {
            if (other.dresses == null) return false
            if (!dresses.contentEquals(other.dresses)) return false
        } else if (other.dresses != null) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // A null array hashes as 0, matching equals, which treats two null arrays as equal.
        var result = dresses?.contentHashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
