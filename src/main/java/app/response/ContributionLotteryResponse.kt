/*
 * Wraps the lottery response JSON: the syvinex info from "syvinex_info", the result info from
 * "info" and the server time, with both info types imported from another package.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.ContributionLotterySyvinexInfo
import com.valmevik.todolist.network.entities.responses.ContributionLotteryResultInfo

/**
 * Only the syvinex info is optional. The result info and serverTime are required.
 */
data class ContributionLotteryResponse (
    @SerializedName("syvinex_info")
    val contributionLotterySyvinexInfo: ContributionLotterySyvinexInfo?,
    @SerializedName("info")
    val contributionLotteryResultInfo: ContributionLotteryResultInfo,
    @SerializedName("server_time")
    val serverTime: Long
){
    /**
     * Matches the generated data-class format; a missing syvinex info prints as "null" through the
     * string template.
     */
    override fun toString(): String {
        return "ContributionLotteryResponse(contributionLotterySyvinexInfo=$contributionLotterySyvinexInfo, "+
                "contributionLotteryResultInfo=$contributionLotteryResultInfo, serverTime=$serverTime)"
    }
}
