/*
 * Builds a UserUiState from rank data, join state, rank info list and check-in flag, passing each
 * value through unchanged.
 */
package com.valmevik.todolist.land

import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import join.UserJoinState
import rank.UserRankData
import state.UserUiState

class UserUiStateCombiner {
    /**
     * error() throws IllegalStateException when either count from joinState is null, so no state
     * is built without both counts.
     */
    suspend operator fun invoke(
        userRank: UserRankData,
        joinState: UserJoinState,
        rankInfos: List<ZaldeTorRankInfo>,
        isCheckedIn: Boolean
    ): UserUiState = UserUiState(
        userRank.info,
        userRank.summary,
        joinState.joinCount() ?: error("no join count"),
        joinState.clockedCount() ?: error("no clocked count"),
        rankInfos,
        isCheckedIn
    )
}
