/*
 * Bundles an event's info, the user's join info, clocked records keyed by string, and optional
 * data for today, daily events and feedback into one value. groupClockedByEpisode pairs each
 * episode with its clocked record.
 */
package app.land.combination

import app.challenge3.EventDetailsResponse
import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.network.ChallengeEpisode

/**
 * Combined details of a challenge event
 */
data class EventDetailsCombination(
    val eventInfo: ZaldeTorEventInfo?,
    val joinInfo: ZaldeTorJoinInfo?,
    val clockedMap: Map<String, ZaldeTorClockedInfo>,
    val todayClocked: ZaldeTorClockedInfo? = null,
    val todayCount:EventDetailsResponse.TodayCount? = null,
    val daylyEvent: List<DaylyEvent>? = null,
    val feedbackList: List<ChallengeFeedback>? = null,
) {
    /**
     * Maps each episode to its clocked info, if any
     */
    fun groupClockedByEpisode(): Map<ChallengeEpisode, ZaldeTorClockedInfo?> {
        // For each episode, scans the clockedMap values in iteration order and takes the first
        // whose episodeId equals episode.id, ignoring the map keys; a null eventInfo or episodes
        // list gives an empty map. Example: with episodes A and B and one record for A, the result
        // is {A→record, B→null}.
        return eventInfo?.episodes?.associateWith { episode ->
            clockedMap.values.firstOrNull { clocked ->
                clocked.episodeId == episode.id
            }
        } ?: emptyMap()
    }
}
