package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldAlias

/**
 * Every property defaults to null; callers must null-check before use.
 */
@Parcelize
data class BrateTiaNumResponse(
    @FieldAlias("describe") var describe: String? = null,
    @FieldAlias("give") var give: BrateTiaNum? = null,
    @FieldAlias("server_time") var serverTime: Long? = null,
) : Parcelable {

    /**
     * over and total may each be null independently.
     */
    @Parcelize
    data class BrateTiaNum(
        @FieldAlias("over") var over: Int? = null,
        @FieldAlias("total") var total: Int? = null
    ) : Parcelable
}
