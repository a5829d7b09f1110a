package app.response

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.ContributionLotterySyvinexInfo
import com.valmevik.todolist.network.entities.responses.ContributionLotteryResultInfo

/**
 * Only the syvinex info is optional. The result info and serverTime are required.
 */
data class ContributionLotteryResponse (
    @c_2("syvinex_info")
    val contributionLotterySyvinexInfo: ContributionLotterySyvinexInfo?,
    @c_2("info")
    val contributionLotteryResultInfo: ContributionLotteryResultInfo,
    @c_2("server_time")
    val serverTime: Long
){
    /**
     * Same text as the generated form; nested info objects print through their own toString.
     */
    override fun toString(): String {
        return "ContributionLotteryResponse(contributionLotterySyvinexInfo=$contributionLotterySyvinexInfo, "+
                "contributionLotteryResultInfo=$contributionLotteryResultInfo, serverTime=$serverTime)"
    }
}
