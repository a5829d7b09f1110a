/*
 * Exposes pet reminder preferences from a datastore as two combined reactive streams and a set of
 * suspending writers. Reads replace missing stored values with defaults (0, false, 0L) before
 * building the info objects. Each stream is wrapped by packToResult and runs on the injected IO
 * dispatcher. Writes run on that dispatcher inside runCatching, so errors return as a failed
 * Result instead of propagating.
 */
package pet.repository

import action.material.AdoptionReminderInfo
import action.material.ComebackReminderInfo
import app.flow.packToResult
import app.helpers.DateTimeUtil
import app.pet.datastore.PetReminderPreferenceDataStore
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class PetReminderRepositoryImpl @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val dataStore: PetReminderPreferenceDataStore
) : PetPreferenceStore {
    /**
     * Emits a fresh AdoptionReminderInfo whenever any of the four stored values changes, once each
     * source has emitted at least once.
     */
    override fun observeSettings(): Flow<Result<AdoptionReminderInfo>> = combine(
        dataStore.countOfAdoption,
        dataStore.countOfInquiry,
        dataStore.doNotDisturb,
        dataStore.lastInquiryDate,
        transform = { countOfAdoption, countOfInquiry, doNotDisturb, lastInquiryDate ->
            AdoptionReminderInfo(countOfAdoption ?: 0, countOfInquiry ?: 0, doNotDisturb ?: false, lastInquiryDate ?: 0L)
        }).packToResult()
        .flowOn(ioDispatcher)

    /**
     * Raises the inquiry count at most once per day by comparing the stored last-inquiry date with
     * today's start in seconds.
     */
    override suspend fun increaseCountOfInquiry(): Result<Unit> {
        return runCatching {
            val tmpCount = withContext(ioDispatcher) {
                dataStore.countOfInquiry.first()
            } ?: throw IllegalArgumentException("getCountOfInquiry failed")
            val tmpTime = withContext(ioDispatcher) {
                dataStore.lastInquiryDate.first()
            } ?: throw IllegalArgumentException("getLastInquiryDate failed")
            // Only count the first inquiry of each day
            if (tmpTime != DateTimeUtil.todayStartSeconds()) {
                withContext(ioDispatcher) {
                    // Example: stored count 3 with a date from yesterday becomes 4 with today's
                    // date, so another call today writes nothing.
                    dataStore.setCountOfInquiry(tmpCount + 1)
                    dataStore.setLastInquiryDate(DateTimeUtil.todayStartSeconds())
                }
            }
        }
    }

    override suspend fun setDoNotDisturb(boolean: Boolean): Result<Unit> {
        return runCatching {
            withContext(ioDispatcher) {
                dataStore.setDoNotDisturb(boolean)
            }
        }
    }

    override suspend fun setLastTwoLevelOpeningDate(date: Long): Result<Unit> {
        return runCatching {
            withContext(ioDispatcher) {
                dataStore.setLastTwoLevelOpeningDate(date)
            }
        }
    }

    override suspend fun setIsRemindToComebackBefore(boolean: Boolean): Result<Unit> =
        runCatching {
            withContext(ioDispatcher) {
                dataStore.setIsRemindToComebackBefore(boolean)
            }
        }

    /**
     * The day gap is whole days between today's start and lastOpeningDate. For example, 172800 s
     * and 86400 s give 2 − 1 = 1. A missing date counts as 0, which yields the days since the
     * epoch.
     */
    override fun observeConfig(): Flow<Result<ComebackReminderInfo>> =
        combine(
            dataStore.countOfContinuousFeedingDays,
            dataStore.lastTwoLevelOpeningDate,
            dataStore.isRemindToComebackBefore,
            transform = { count, lastOpeningDate, isRemindToComebackBefore ->
                ComebackReminderInfo(
                    count ?: 0,
                    (TimeUnit.SECONDS.toDays(DateTimeUtil.todayStartSeconds()) - TimeUnit.SECONDS.toDays(lastOpeningDate ?: 0L)).toInt(),
                    isRemindToComebackBefore ?: false
                )
            }).packToResult().flowOn(ioDispatcher)

    override suspend fun setCountOfAdoption(
        count: Int
    ): Result<Unit> {
        return runCatching {
            withContext(ioDispatcher) {
                dataStore.setCountOfAdoption(count)
            }
        }
    }

}
