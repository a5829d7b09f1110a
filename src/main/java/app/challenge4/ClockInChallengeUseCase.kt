/*
 * Performs a challenge clock-in by uploading the images, sending the clock-in, then reporting
 * analytics events and refreshing cached state. The shared job manager handles the new-user and
 * daily-task refreshes, and the repository refreshes challenge progress. If the upload or the
 * clock-in fails, the flow stops before any reporting or refreshing.
 */
package app.challenge4

import app.land.ChallengeRepository
import app.ui.UserEventReporter
import jobs.UnifiedJobsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import widget.ext.StringUtils

class ClockInChallengeUseCase @Inject constructor(
    private val repository: ChallengeRepository,
    private val uploadImageService: ChallengeUploadImageService
) {
    suspend operator fun invoke(parameter: ClockInChallengeParameter): ClockInChallengeResult {
        // Uploading first lets the clock-in send the returned network references instead of the
        // caller's image values.
        val networkImages = uploadImageService.upload(parameter.images)
        // getOrThrow turns a failed clock-in into an exception, so none of the steps below run.
        val clockResult = repository.clockIn(
            joinId = parameter.joinId,
            message = parameter.message,
            images = networkImages,
            isVisible = parameter.isVisible,
            episodeId = parameter.episodeId,
            taskId = parameter.taskId
        ).getOrThrow()
        // Only the first emission is read. A failed result skips both reports, but the refreshes
        // still run.
        repository.observeChallengeEvent(parameter.challengeId).first().getOrNull()?.let { info ->
            UserEventReporter.reportMap(
                title = "challenge_finish_trigger",
                map = mapOf(
                    "name" to info.title,
                    "level" to info.level
                )
            )
            // This checks the uploaded list, so an empty upload with an empty message reports only
            // the finish event.
            val originImages = networkImages.isNotEmpty()
            val originMessage = StringUtils.isNotEmpty(parameter.message)
            if (originImages || originMessage) {
                UserEventReporter.reportMap(
                    title = "challenge_uploaddetail_trigger",
                    map = mapOf(
                        "name" to info.title,
                        "level" to info.level
                    )
                )
            }
        }
        val newUserIfo = UnifiedJobsManager.vipState.value
        // A null state gives null, which never equals the non-null challenge id, so the refresh is
        // skipped.
        val isNewUserChallenge = newUserIfo?.getChallengeIdIfActive() == parameter.challengeId
        if (isNewUserChallenge) {
            UnifiedJobsManager.refreshNewUserClockInfo()
        }
        UnifiedJobsManager.refreshDailyTasks()
        repository.refreshChallengeProgress(parameter.challengeId)
        return ClockInChallengeResult(clockResult)
    }
}
