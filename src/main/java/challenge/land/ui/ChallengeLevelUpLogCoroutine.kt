/*
 * Reports a "challenge_levelup_trigger" event with the rank info's level, converted to a string,
 * as the "level" entry.
 */
package challenge.land.ui

import app.ui.UserEventReporter
import com.valmevik.todolist.land.network.UserRankInfoResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.logChallengeLevelUp(info: UserRankInfoResponse.UserRankInfo) {
    UserEventReporter.reportMap(
        title = "challenge_levelup_trigger",
        map = mapOf("level" to info.level.toString())
    )
}
