/*
 * Leaves a challenge: it reports an exit event when challenge info is available, then asks the
 * repository to exit. For the active new-user challenge, loadPlan(0) must succeed first, and
 * new-user info is fetched again before exiting. If loadPlan fails, no exit call is made.
 */
package app.challenge4

import app.land.ChallengeRepository
import app.qualifiers.MarkerQualifier
import app.ui.UserEventReporter
import jobs.UnifiedJobsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import newuser.repository.NewUserExpeditionRepository

class ExitChallengeEventUseCase @Inject constructor(
    private val repository: ChallengeRepository,
    @MarkerQualifier private val newUserRepo: NewUserExpeditionRepository) {
    suspend fun invoke(parameter: ExitChallengeEventParameter) {
        val newUserIfo = UnifiedJobsManager.vipState.value
        val newUserTaskId = newUserIfo?.getChallengeIdIfActive()
        val isNewUserChallenge = newUserTaskId == parameter.challengeId

        // firstOrNull gives null on an empty flow and getOrNull gives null on a failure, so in
        // either case reporting is skipped rather than thrown.
        val challengeInfo = repository.observeChallengeEvent(parameter.challengeId).firstOrNull()?.getOrNull()
        challengeInfo?.let {
            UserEventReporter.reportMap(title = "challenge_exit_trigger", map = mapOf(
                "name" to it.title,
                "level" to it.level
            ))
        }
        if (isNewUserChallenge) {
            val unbindResult = newUserRepo.loadPlan(0)
            if (unbindResult.isSuccess) {
                UnifiedJobsManager.fetchNewUserEventInfoFromServer()
                repository.exitChallenge(joinId = parameter.joinId)
            }
        } else {
            repository.exitChallenge(joinId = parameter.joinId)
        }
    }
}
