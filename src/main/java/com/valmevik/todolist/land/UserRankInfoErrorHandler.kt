package com.valmevik.todolist.land

import com.valmevik.todolist.land.network.UserRankInfoResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors from the rank info flow are ignored.
internal suspend fun ZaldeTorDetailsViewModel.userRankInfoErrorHandler(
    collectorScope: FlowCollector<UserRankInfoResponse.UserRankInfo>,
    cause: Throwable,
) {
}
