/*
 * Models the server's reply to a category push: sync and server times, added categories, and
 * deletion records whose data lists hold JSON-array text that getDataListIds flattens into one
 * string list.
 */
package app.sync

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

data class PushCategoryResponse(
    @SerializedName("sync_time") val syncTime: Long,
    @SerializedName("add") val categories: List<SyncCategory>,
    @SerializedName("delete") val syncCategoryDelete: List<SyncCategoryDelete>,
    @SerializedName("server_time") val serverTime: Long = System.currentTimeMillis()
) {
    // Collects the strings of every entry's data list, each a JSON array.
    fun getDataListIds(): List<String> {
        val result = mutableListOf<String>()
        // Order follows the delete list, then each array's own order; empty arrays add nothing and
        // duplicates across entries are kept.
        syncCategoryDelete.forEach { item ->
            val jsonArray = JSONArray(item.dataList)
            for (i in 0 until jsonArray.length()) {
                result.add(jsonArray.getString(i))
            }
        }
        return result
    }

    data class SyncCategoryDelete(
        @SerializedName("id") val id: Int,
        @SerializedName("create_time") val createTime: Long,
        @SerializedName("member_id") val memberId: Int,
        @SerializedName("type") val type: String,
        @SerializedName("action") val action: String,
        @SerializedName("datalist") val dataList: String,
    )
}
