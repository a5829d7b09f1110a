/*
 * Loads the page after pageInfo.page of user records for the current challenge, so page 2 requests
 * page 3.
 */
package com.valmevik.todolist.land

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import kotlinx.coroutines.flow.first
import landstate.ZaldeTorPageInfo

/**
 * Only the first emission is read, and a failed result becomes an empty list.
 */
internal suspend fun ZaldeTorDetailsViewModel.loadMoreUserRecordsPage(pageInfo: ZaldeTorPageInfo): List<ZaldeTorClockedInfo> =
    repository.fetchUserRecords(challengeArgs.challengeId, pageInfo.page + 1, pageSize)
        .first().getOrElse { emptyList() }
