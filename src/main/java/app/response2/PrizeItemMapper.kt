package app.response2

import app.message.response.MessageReward
import com.valmevik.todolist.network.entities.responses.jobs.Prize

/** A claimed message reward as the reward result dialog lists it. */
fun MessageReward.toPrizeItem(): Prize = Prize(coverImg, id, rewardNum, rewardVal, rewardType, title, rewardId)
