/*
 * Models a JSON reply read by Gson: a description text, a nested pair of over and total counts,
 * and the server timestamp, all nullable and parcelable.
 */
package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BrateTiaNumResponse(
    @SerializedName("describe") var describe: String? = null,
    @SerializedName("give") var give: BrateTiaNum? = null,
    @SerializedName("server_time") var serverTime: Long? = null,
) : Parcelable {

    @Parcelize
    data class BrateTiaNum(
        @SerializedName("over") var over: Int? = null,
        @SerializedName("total") var total: Int? = null
    ) : Parcelable
}
