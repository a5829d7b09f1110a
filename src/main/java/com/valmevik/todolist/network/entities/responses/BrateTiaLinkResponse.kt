/*
 * Models a JSON reply that Gson fills by the @SerializedName keys: an optional card of titles,
 * share texts, links and a day count, plus the server timestamp.
 */
package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BrateTiaLinkResponse(
    @SerializedName("card") var card: BrateTiaLink? = null,
    @SerializedName("server_time") var serverTime: Long? = null,
) : Parcelable {

    @Parcelize
    data class BrateTiaLink(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("share_cover_img") var shareCoverImg: String? = null,
        @SerializedName("share_link") var shareLink: String? = null,
        @SerializedName("share_subtitle") var shareSubtitle: String? = null,
        @SerializedName("share_title") var shareTitle: String? = null,
        @SerializedName("subtitle") var subtitle: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("vip_days") var vipDays: Int? = null,
    ) : Parcelable
}
