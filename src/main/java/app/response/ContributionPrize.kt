/*
 * One element of ContributionInfo's "prize_list": cover image, id and title.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ContributionPrize (
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
