package app.sync

import serialization.FieldAlias
import org.json.JSONArray

/**
 * Unlike the category response, serverTime has no default and must be given.
 */
data class PushConcentrationResponse(
    @FieldAlias("sync_time") val syncTime: Long,
    @FieldAlias("add") val concentrations: List<SyncConcentration>,
    @FieldAlias("delete") val syncConcentrationDelete: List<SyncConcentrationDelete>,
    @FieldAlias("server_time") val serverTime: Long
) {
    // Collects the strings of every entry's data list, each a JSON array.
    fun getDataListIds(): List<String> {
        val result = mutableListOf<String>()
        // A dataList that is not a JSON array throws JSONException, failing the whole call. Order
        // and duplicates are kept: ["a","b"] then ["c"] gives a, b, c.
        syncConcentrationDelete.forEach { item ->
            val jsonArray = JSONArray(item.dataList)
            for (i in 0 until jsonArray.length()) {
                result.add(jsonArray.getString(i))
            }
        }
        return result
    }

    data class SyncConcentrationDelete(
        @FieldAlias("id") val id: Int,
        @FieldAlias("create_time") val createTime: Long,
        @FieldAlias("member_id") val memberId: Int,
        @FieldAlias("type") val type: String,
        @FieldAlias("action") val action: String,
        @FieldAlias("datalist") val dataList: String,
    )
}
