/*
 * Handles the result of a finished focus session. It finds today's challenge whose title matches
 * the returned focus title. If that challenge is unfinished and its minute threshold is met, it
 * shows a toast state for three seconds. A missing title, a zero duration, no match or no subtitle
 * each end it silently.
 */
package app.focus

import androidx.activity.result.ActivityResult
import challenge.ChallengeRepository
import com.valmevik.todolist.database.bean.isFinishedBean
import kotlinx.coroutines.delay

internal suspend fun FocusesFragment.FocusEndResultCoroutine(result: ActivityResult) {
    val focusTitle = result.data?.getStringExtra("focus_title") ?: return
    val duration = result.data?.getLongExtra("currentFocusDuration", 0)?.takeIf { it != 0L }
            ?: return
    // Integer division drops partial minutes, so a duration of 150 gives 2.
    val min = duration / 60
    val pair = ChallengeRepository.todayItems().find {
        it.bean?.title == focusTitle
    }
    val challenge = pair?.bean ?: return
    val sub = challenge.subtitle ?: return
    val challengeId = sub.toInt()
    if (isFinishedBean(challenge)) {
        return
    }
    // A sourceIndex of 3 with min 2 returns here, while equal values go on to the toast.
    if (challenge.sourceIndex > min) {
        return
    }
    focusToastState.value = focusToastState.value.copy(
            challenge = challengeId,
            noteText = challenge.noteText ?: "",
            normalizedText = challenge.normalizedText ?: "",
            show = true,
            searchKey = challenge.searchKey
    )
    // After three seconds only show is reset, and the other toast fields keep their values.
    delay(3000)
    focusToastState.value = focusToastState.value.copy(
            show = false
    )

}
