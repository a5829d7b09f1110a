/*
 * Holds one contribution entry as Gson reads it from snake_case JSON keys: a list of
 * ContributionPrize entries, a cover image, text fields, two counts and a list of photo strings.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ContributionInfo (
    @SerializedName("prize_list")
    val contributionPrizeList: List<ContributionPrize>,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("freq_num")
    val freqNum: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lucky_num")
    val luckyNum: Int,
    @SerializedName("photo_list")
    val photoList: List<String>,
    @SerializedName("talking")
    val talking: String,
    @SerializedName("title")
    val title: String
){
    /**
     * Gives the same text as the generated data-class string, listing every property in
     * declaration order; a property added to the constructor must also be added here or it won't
     * appear.
     */
    override fun toString(): String {
        return "ContributionInfo(contributionPrizeList=$contributionPrizeList, coverImg=$coverImg, " +
                "description=$description, freqNum=$freqNum, id=$id, luckyNum=$luckyNum, " +
                "photoList=$photoList, talking=$talking, title=$title)"
    }
}
