/*
 * Adopts a pet in order: the repository adoption first, then preference writes stamped with
 * today's start in seconds, then a pet refresh.
 */
package app.analysis

import app.common.UseCase
import app.helpers.DateTimeUtil
import javax.inject.Inject
import pet.repository.PetPreferenceStore
import pet.repository.PetRepository

/**
 * 收养宠物的用例。
 * 收养成功后安排通知任务和每日任务，并刷新宠物数据。
 */
class AdoptUseCase @Inject constructor(
    val petRepository: PetRepository,
    val reminderRepository: PetPreferenceStore,
) : UseCase<AdoptUseCase.Parameter, Unit>() {

    data class Parameter(
        val petId: Int
    )

    override suspend fun execute(parameter: Parameter) {
        /**
         * A null result is skipped, while a failed result throws and stops the preference writes
         * and the refresh below.
         */
        petRepository.adopt(parameter.petId)?.getOrThrow()
        reminderRepository.setCountOfAdoption(1)
        reminderRepository.setLastTwoLevelOpeningDate(DateTimeUtil.todayStartSeconds())
        petRepository.refreshPet()
    }

}
