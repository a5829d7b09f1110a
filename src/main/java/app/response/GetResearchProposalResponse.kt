/*
 * Gson-mapped model of a research proposal reply: the server time plus one info object holding a
 * cover, title, category, target template, tag strings, link blocks and an optional overview. Each
 * property is filled from the JSON key named in its SerializedName annotation, not from its Kotlin
 * name.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

data class GetResearchProposalResponse(
    @SerializedName("server_time") val serverTime: Long?,
    @SerializedName("info") val info: ProposalInfo
) {

    /**
     * characterType is declared in the class body, so it is left out of the data class's equals,
     * hashCode, copy and toString; a reply without character_type leaves it at 0.
     */
    data class ProposalInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("cover_img") val coverImg: String,
        @SerializedName("title") val title: String,
        @SerializedName("cate_id") val cateId: Int,
        @SerializedName("target_template") val targetTemplate: GetTargetTemplateResponse.TargetTemplate,
        @SerializedName("tag_list") val tagList: List<String>,
        @SerializedName("block_list") val blockList: List<ProposalBlockInfo>,
        @SerializedName("overview") val overview: ProposalOverview?
    ) {
        /** Which character stamp the report shows (1 to 4; anything else shows the first). */
        @SerializedName("character_type")
        val characterType: Int = 0
    }

    /**
     * One entry of block_list; targetLink is kept as the raw string the server sent.
     */
    data class ProposalBlockInfo(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("cover_img") val coverImg: String,
        @SerializedName("target_link") val targetLink: String
    )

    /**
     * Every overview figure, such as plan_days or success_days, is held as text, so numeric use
     * needs parsing; the trend has exactly three point fields.
     */
    data class ProposalOverview(
        @SerializedName("chall_level") val challLevel: String,
        @SerializedName("chall_way") val challWay: String,
        @SerializedName("plan_days") val planDays: String,
        @SerializedName("plan_days_desc") val planDaysDesc: String,
        @SerializedName("plan_freq") val planFreq: String,
        @SerializedName("plan_type") val planType: String,
        @SerializedName("success_days") val successDays: String,
        @SerializedName("tag_title") val tagTitle: String,
        @SerializedName("trend_point1") val trendPoint1: String,
        @SerializedName("trend_point2") val trendPoint2: String,
        @SerializedName("trend_point3") val trendPoint3: String,
        @SerializedName("trend_tips") val trendTips: String,
        @SerializedName("trend_title") val trendTitle: String
    )
}
