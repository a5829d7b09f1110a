/*
 * Persists pet reminder state for each user in a Preferences DataStore: the times of the last
 * feeding, inquiry and two-level opening, adoption and inquiry counts, a feeding-day streak and
 * two flags. Each key is prefixed with the current user id from UserContext, so several users'
 * values live side by side in one store. Public flows expose each value, and suspend setters write
 * single keys. The feeding setter is the exception: it reads the previous feeding time, stores the
 * new one, then derives and stores the streak.
 */
package app.pet.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import user.UserContext
import dagger.hilt.android.qualifiers.ApplicationContext
import app.helpers.DateTimeUtil
import app.log.LogUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PetReminderPreferenceDataStore @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val userContext: UserContext,
) {
    private val dataStore = run {
        applicationContext.petReminderDataStore
    }
    /**
     * Keys are getters, so each access rebuilds the key from the user id at that moment, and after
     * a user switch later reads and writes use the new user's entries.
     */
    private val lastTwoLevelOpeningDateKey
        get() = longPreferencesKey("${userContext.userId()}:last_two_level_opening_date")
    private val lastFeedingDateKey
        get() = longPreferencesKey("${userContext.userId()}:last_feeding_date")
    private val doNotDisturbKey
        get() = booleanPreferencesKey("${userContext.userId()}:do_not_disturb")
    private val countOfAdoptionKey
        get() = intPreferencesKey("${userContext.userId()}:count_of_adoption")
    private val countOfContinuousFeedingDaysKey
        get() = intPreferencesKey("${userContext.userId()}:count_of_continuous_feeding_days")
    private val lastInquiryDateKey
        get() = longPreferencesKey("${userContext.userId()}:last_inquiry_date")
    private val countOfInquiryKey
        get() = intPreferencesKey("${userContext.userId()}:count_of_inquiry")
    private val isRemindToComebackBeforeKey
        get() = booleanPreferencesKey("${userContext.userId()}:is_remind_to_comeback_before")
    /**
     * Each flow evaluates its key inside map, so the user id is resolved on every emission; a
     * missing key emits null rather than a default.
     */
    val lastTwoLevelOpeningDate get() = dataStore.data.map { it[lastTwoLevelOpeningDateKey] }
    val doNotDisturb get() = dataStore.data.map { it[doNotDisturbKey] }
    val countOfAdoption get() = dataStore.data.map { it[countOfAdoptionKey] }
    val countOfContinuousFeedingDays get() = dataStore.data.map { it[countOfContinuousFeedingDaysKey] }
    val lastInquiryDate get() = dataStore.data.map { it[lastInquiryDateKey] }
    val countOfInquiry get() = dataStore.data.map { it[countOfInquiryKey] }
    val isRemindToComebackBefore get() = dataStore.data.map { it[isRemindToComebackBeforeKey] }

    suspend fun setCountOfAdoption(count: Int) {
        dataStore.edit {
            it[countOfAdoptionKey] = count
        }
    }

    /**
     * Private, so within this class the streak is written only by
     * setLastFeedingDateAlsoIncreaseDaysIfNotBreakout.
     */
    private suspend fun setCountOfContinuousFeedingDays(count: Int) {
        dataStore.edit {
            it[countOfContinuousFeedingDaysKey] = count
        }
    }

    suspend fun setCountOfInquiry(count: Int) {
        dataStore.edit {
            it[countOfInquiryKey] = count
        }
    }

    suspend fun setDoNotDisturb(doNotDisturb: Boolean) {
        dataStore.edit {
            it[doNotDisturbKey] = doNotDisturb
        }
    }

    suspend fun setIsRemindToComebackBefore(isRemindToComebackBefore: Boolean) {
        dataStore.edit {
            it[isRemindToComebackBeforeKey] = isRemindToComebackBefore
        }
    }

    /**
     * Stores date first, then updates the streak in a separate edit. A gap of zero or less from
     * the previous feeding keeps the count; a gap of 86400 seconds or less adds one to the count;
     * a gap of 86401 resets it to 1.
     */
    suspend fun setLastFeedingDateAlsoIncreaseDaysIfNotBreakout(date: Long) {
        // Read before the edit below overwrites it. With no stored feeding this is 0, so the first
        // diff equals date itself, and any date over one day in seconds starts the streak at 1.
        val lastDate = getLastFeedingDate()
        dataStore.edit { settings ->
            settings[lastFeedingDateKey] = date
        }
        val diff = date - lastDate
        // The streak only continues when the feeding is at most one day after the previous one.
        val isContinuous = diff <= TimeUnit.DAYS.toSeconds(1)
        // A missing streak counts as 0.
        val previousCount = countOfContinuousFeedingDays.firstOrNull() ?: 0
        // Example: previous feeding 1000, stored count 3. A date of 1000 gives diff 0 and keeps 3;
        // a date of 87400 gives diff 86400 and count 4; a date of 91000 gives diff 90000 and count
        // 1. With count 0, a zero diff falls to the second branch and yields 1.
        val continuousFeedingDays = if (diff <= 0 && previousCount > 0) {
            previousCount
        } else if (isContinuous) {
            previousCount + 1
        } else {
            1
        }
        setCountOfContinuousFeedingDays(continuousFeedingDays)
    }

    suspend fun setLastInquiryDate(date: Long) {
        dataStore.edit { settings ->
            settings[lastInquiryDateKey] = date
        }
    }

    suspend fun setLastTwoLevelOpeningDate(timeSeconds: Long) {
        LogUtils.logVerboseWithTag("DEV_PET", "setLastTwoLevelOpeningDate: $timeSeconds")
        dataStore.edit { settings ->
            settings[lastTwoLevelOpeningDateKey] = timeSeconds
        }
    }

    /**
     * Takes the first value the store emits and falls back to 0 when the current user has no
     * stored feeding time.
     */
    private suspend fun getLastFeedingDate(): Long {
        return dataStore.data.map { it[lastFeedingDateKey] }.firstOrNull() ?: 0L
    }

    private fun getNowSeconds() = DateTimeUtil.todayStartSeconds()
}
