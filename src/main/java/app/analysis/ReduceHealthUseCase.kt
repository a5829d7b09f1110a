/*
 * Deducts pet health when the stored settlement day differs from today. It reads the last
 * settlement time, normalizes it through DateTimeUtil and compares it with today's start. On a
 * mismatch it gets the amount from the caller's policy, reduces the stored MyPet's health and
 * calls markSettlementDone.
 */
package app.analysis

import action.material.MyPet
import app.common.UseCase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import pet.repository.PetRepository

class ReduceHealthUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val petRepository: PetRepository
) : UseCase<ReduceHealthUseCase.Param, Unit>() {

    override suspend fun execute(parameter: Param) {
        //计算上次清算的时间
        val dateOfFinalSettlement = petRepository.observeLastSettlementDate().first().takeIf { it > 0 }
            ?.let { DateTimeUtil.startOfDayEpochSeconds(it) } ?: DateTimeUtil.yesterdayStartSeconds()
        val dateOfToday = DateTimeUtil.todayStartSeconds()

        LogUtils.logVerboseWithTag(
            "INAN_PET",
            "ReduceHealthUseCase: dateOfFinalSettlement=$dateOfFinalSettlement, dateOfToday=$dateOfToday"
        )

        if (dateOfFinalSettlement != dateOfToday) {
            // The reduction is counted from the start of the last settlement's day (yesterday if never).
            val reduce = parameter.reducePolicy.getReduceValue(dateOfFinalSettlement)
            LogUtils.logVerboseWithTag(
                "INAN_PET",
                "ReduceHealthUseCase: reduce=$reduce"
            )
            val firstConfig = petRepository.getPetStoreConfig().first()
            val myPet = firstConfig?.getOrNull()
            // Without a MyPet in the config no health changes, yet settlement is still marked.
            if (myPet is MyPet) {
                petRepository.reduceHealth(reduce, myPet.id)
            }
            //清算完成以后
            petRepository.markSettlementDone()
        }

    }

    data class Param(val reducePolicy: CountDao)
}
