/*
 * Joins a challenge after refreshing it; for level "C" with clock-in info present, an empty first
 * challenge list first triggers loading the new-user plan and event info.
 */
package app.challenge4

import app.land.ChallengeRepository
import app.qualifiers.MarkerQualifier
import javax.inject.Inject
import jobs.UnifiedJobsManager
import kotlinx.coroutines.flow.firstOrNull
import newuser.repository.NewUserExpeditionRepository

/**
 * 加入土地 challenge 事件。
 */
class JoinZaldeTorEventUseCase @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    @param:MarkerQualifier private val newUserRepository: NewUserExpeditionRepository
) {

    /**
     * 让用户加入指定 challenge 土地。
     *
     * 先刷新 challenge；C 级土地在条件满足且取到的列表为空时，预拉新人计划，
     * 最后再调用 repository 加入 challenge。
     */
    suspend operator fun invoke(parameter: JoinZaldeTorEventParameter) {
        val challengeId = parameter.challengeId

        // A failed refresh throws here, so no join is attempted.
        challengeRepository.refreshChallenge(challengeId).getOrThrow()
        if (parameter.level == "C" && UnifiedJobsManager.hasClockInInfo()) {
            // Only the first emission counts; an empty flow or a failed result yields null, which
            // skips the preload.
            val taskInfo = challengeRepository.challengeListFlow().firstOrNull()?.getOrNull()
            if (taskInfo?.isEmpty() == true) {
                newUserRepository.loadPlan(challengeId)
                UnifiedJobsManager.fetchNewUserEventInfoFromServer()
            }
        }
        challengeRepository.joinChallenge(challengeId).getOrThrow()
    }
}
