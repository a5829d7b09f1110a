package app.sync

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

data class PushTodoResponse(
    @SerializedName(value = "sync_time")
    val syncTime: Long,
    @SerializedName( value = "add")
    val todos: List<SyncTodo>,
    @SerializedName( value = "delete")
    val syncTodoDelete: List<SyncTodoDelete>,
    @SerializedName( value = "server_time")
    val serverTime: Long = System.currentTimeMillis()
) {

    // Flattens the JSON array in each deletion's dataList into one list of strings
    fun collectDataLists(): MutableList<String> {
        val ids = mutableListOf<String>()
        for (item in syncTodoDelete) {
          // A dataList that is not a JSON array makes this throw JSONException, so no list is
          // returned at all.
          val jsonArr = JSONArray(item.dataList)

          for (i in 0 until jsonArr.length()) {
              ids.add(jsonArr.getString(i))
          }
        }
        return ids
    }


    data class SyncTodoDelete(
        @SerializedName( value = "id")
        val id: Int,
        @SerializedName( value = "create_time")
        val createTime: Long,
        @SerializedName( value = "member_id")
        val memberId: Int,
        @SerializedName( value = "type")
        val type: String,
        @SerializedName( value = "action")
        val action: String,
        @SerializedName( value = "datalist")
        val dataList: String,
    )
}
