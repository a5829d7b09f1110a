package com.valmevik.todolist.land

import kotlinx.coroutines.flow.FlowCollector
import app.log.LogUtils
import rank.UserRankData

/**
 * The collector is never used, so after a failure no fallback rank data is emitted.
 */
class RankInfoCombinationErrorHandler {
    // Logs failures of the combined user rank flow; nothing is emitted
    suspend operator fun invoke(collector: FlowCollector<UserRankData>, error: Throwable) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "HomeViewModel userRankInfo: $error")
    }
}
