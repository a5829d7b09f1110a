package app.model2

import api.NetworkClient
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.jobs.Reward

suspend fun Reward.fetchRewardDress(): Dress? {
    // Null if the response, its data or dress is null.
    val dress = NetworkClient
        .instance
        .fetchUserPoints(rewardSyviNexId)
        ?.data
        ?.dress
    return dress
}
