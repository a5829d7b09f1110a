/*
 * Gson response pairing a server timestamp with the list of Memento entries.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class MementoListResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("memento") val memento: List<Memento>
)
