/*
 * Builds a Prize from a MessageReward by passing seven of its properties positionally, so their
 * order must follow Prize's parameters.
 */
package app.response2

import app.message.response.MessageReward
import com.valmevik.todolist.network.entities.responses.jobs.Prize

fun MessageReward.toPrize(): Prize = Prize(
    coverImg,
    id,
    rewardNum,
    rewardVal,
    rewardType,
    title,
    rewardId
)
