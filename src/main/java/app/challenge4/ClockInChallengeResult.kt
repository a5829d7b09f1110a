/*
 * Wraps the clock result returned by a successful clock-in call.
 */
package app.challenge4

import com.valmevik.todolist.land.network.ClockChallengeEventResponse

data class ClockInChallengeResult(
    val clockResult: ClockChallengeEventResponse.ClockResult
)
