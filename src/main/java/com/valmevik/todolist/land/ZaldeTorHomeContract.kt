/*
 * Declares the home page's actions and the repository calls ZaldeTorHomeViewModel uses under its
 * own names. getLandInfo keeps only the user rank info and the carry-forward value from the rank
 * details.
 */
package com.valmevik.todolist.land

import app.land.ChallengeRepository
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import landdata.LandInfo
import landstatus.LandStatus

/** What the land home page asks [ZaldeTorHomeViewModel] to do. */
sealed interface ZaldeTorAction {
    object DismissDialog : ZaldeTorAction
    data class SelectPage(val index: Int) : ZaldeTorAction
    data class SelectFilter(val index: Int) : ZaldeTorAction
}

// The home view model's names for the repository calls.
internal fun ChallengeRepository.getLandInfo(userId: Int): Flow<Result<LandInfo>> =
    getUserRankDetails(userId).map { result ->
        result.map { LandInfo(it.userRankInfo, it.carryForward) }
    }

/**
 * Result.map wraps only a success in LandStatus. A failure passes through with its original
 * exception, as in getLandInfo.
 */
internal fun ChallengeRepository.getStatusInfo(): Flow<Result<LandStatus>> =
    getLandCard().map { result -> result.map { LandStatus(it) } }

internal fun ChallengeRepository.getEvents(): Flow<Result<List<ZaldeTorEventInfo>>> = getEventList()

internal fun ChallengeRepository.getJoins(): Flow<Result<List<ZaldeTorJoinInfo>>> = getJoinList()
