/*
 * Gson maps a target push response onto these fields: sync time, added or edited targets, and
 * delete records whose dataList strings are flattened by parseDataLists. timestamp is the local
 * clock when not passed.
 */
package app.sync

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

data class PushTargetResponse(
    @SerializedName("sync_time") val syncTime: Long,
    @SerializedName("add") val addOrEdit: List<SyncTarget>,
    @SerializedName("delete") val syncTargetDelete: List<SyncTargetDelete>,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
) {

    /**
     * A single delete record; this file reads only its dataList field.
     */
    data class SyncTargetDelete(
        @SerializedName("id") val id: Int,
        @SerializedName("create_time") val createTime: Long,
        @SerializedName("member_id") val memberId: Int,
        @SerializedName("type") val type: String,
        @SerializedName("action") val action: String,
        @SerializedName("datalist") val dataList: String
    )

    // Each dataList holds a JSON array of strings; collects the entries of all of them.
    fun parseDataLists(): List<String> {
        val dataLists = mutableListOf<String>()
        for (delete in syncTargetDelete) {
            // Malformed dataList text throws JSONException here, so one bad record fails the whole
            // call.
            val array = JSONArray(delete.dataList)
            for (i in 0 until array.length()) {
                dataLists.add(array.getString(i))
            }
        }

        /**
         * For example, dataLists ["a","b"] and ["c"] yield [a, b, c].
         */
        return dataLists
    }
}
