/*
 * Gift block holding a cover image plus the items read from the data key.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VipGift(
    @SerializedName("cover_img")
    val coverImg: String?,

    @SerializedName("data")
    val list: List<VipGiftItem>?
)
