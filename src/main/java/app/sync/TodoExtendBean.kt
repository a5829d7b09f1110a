/*
 * Gson data holder for an optional `tips` list of Tip records.
 */
package app.sync

import com.valmevik.todolist.database.bean.Tip
import com.google.gson.annotations.SerializedName

data class TodoExtendBean(
    @SerializedName("tips")
    val tips: List<Tip>?
)
