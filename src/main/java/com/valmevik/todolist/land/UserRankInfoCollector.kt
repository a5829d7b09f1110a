package com.valmevik.todolist.land

import com.valmevik.todolist.land.network.UserRankInfoResponse

// Collected values need no extra handling here.
internal suspend fun ZaldeTorDetailsViewModel.userRankInfoCollector(rankInfo: UserRankInfoResponse.UserRankInfo?) {
}
