package app.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * 研究选项列表
 *
 * @param serverTime 服务端时间戳
 * @param list 选项列表
 */
@StabilityInferred(parameters = 0)
data class GetResearchOptionsResponse(
    @SerializedName("server_time")
    val serverTime: Long?,
    @SerializedName("list")
    val list: List<ResearchOptionNetwork>?,
) : BaseResponse() {

    /**
     * 选项列表
     *
     * @param id 问题编号
     * @param icon 问题图标
     * @param title 标题
     * @param description 副标题
     * @param isFilter 是否作为过滤列表项
     * @param answers 答案列表
     */
    @StabilityInferred(parameters = 0)
    data class ResearchOptionNetwork(
        @SerializedName("id")
        val id: Int,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("is_filter")
        val isFilter: Int,
        @SerializedName("answer")
        val answers: List<ResearchOptionAnswer>
    )

    /**
     * 答案列表
     *
     * @param id 问题编号
     * @param icon 问题图标
     * @param tile 答案标题
     * @param subtitle 答案副标题
     * @param mode 答案模式
     * @param rate 整数，答案占比
     * @param content 内容简介
     * @param answerIds 联动编号
     * @param moreAnswerIds 更多答案编号
     * @param type 答案类型
     */
    @StabilityInferred(parameters = 1)
    data class ResearchOptionAnswer(
        @SerializedName("id")
        val id: Int,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val tile: String,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("mode")
        val mode: Int,
        @SerializedName("rate")
        val rate: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("answer_ids")
        val answerIds: String,
        @SerializedName("more_answer_ids")
        val moreAnswerIds: String?,
        @SerializedName("type")
        val type: Int,
    )
}
