package app.response

import Pe.c_2

/**
 * Every field is non-null, including both lists.
 */
data class ContributionInfo (
    @c_2("prize_list")
    val contributionPrizeList: List<ContributionPrize>,
    @c_2("cover_img")
    val coverImg: String,
    @c_2("description")
    val description: String,
    @c_2("freq_num")
    val freqNum: Int,
    @c_2("id")
    val id: Int,
    @c_2("lucky_num")
    val luckyNum: Int,
    @c_2("photo_list")
    val photoList: List<String>,
    @c_2("talking")
    val talking: String,
    @c_2("title")
    val title: String
){
    /**
     * Nested prizes print through their own toString, so the output grows with the list size.
     */
    override fun toString(): String {
        return "ContributionInfo(contributionPrizeList=$contributionPrizeList, coverImg=$coverImg, " +
                "description=$description, freqNum=$freqNum, id=$id, luckyNum=$luckyNum, " +
                "photoList=$photoList, talking=$talking, title=$title)"
    }
}
