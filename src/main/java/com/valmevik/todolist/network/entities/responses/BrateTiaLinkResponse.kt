package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldAlias

/**
 * Every property defaults to null, which gives a no-argument constructor; absent fields stay null,
 * so callers must null-check.
 */
@Parcelize
data class BrateTiaLinkResponse(
    @FieldAlias("card") var card: BrateTiaLink? = null,
    @FieldAlias("server_time") var serverTime: Long? = null,
) : Parcelable {

    /**
     * Must be Parcelable itself, because the Parcelable outer class holds it.
     */
    @Parcelize
    data class BrateTiaLink(
        @FieldAlias("id") var id: Int? = null,
        @FieldAlias("share_cover_img") var shareCoverImg: String? = null,
        @FieldAlias("share_link") var shareLink: String? = null,
        @FieldAlias("share_subtitle") var shareSubtitle: String? = null,
        @FieldAlias("share_title") var shareTitle: String? = null,
        @FieldAlias("subtitle") var subtitle: String? = null,
        @FieldAlias("title") var title: String? = null,
        @FieldAlias("vip_days") var vipDays: Int? = null,
    ) : Parcelable
}
