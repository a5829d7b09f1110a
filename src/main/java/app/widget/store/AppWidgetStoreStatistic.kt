/*
 * Stores per-widget display state and daily counters for app widgets in a Preferences DataStore
 * and exposes them as plain getters and setters. Most accessors wrap a DataStore read or edit, or
 * a call into a separate storage object, in runBlocking on a dispatcher built from a shared fixed
 * thread pool, so the caller waits until the value is read or written. Daily counters and the
 * scratch ticket text put the start of the current day into their key, so a new day reads fresh
 * keys that default to 0 or null. Sets of widget ids per component name are merged or pruned by
 * suspend functions. Their "Compact" variants launch them without waiting and pass failures to
 * AppWidgetStub.onError.
 */
package app.widget.store

import android.content.Context
import app.log.LogUtils
import app.res.AppWidgetConstants
import com.valmevik.todolist.R
import app.res.appwidgetDatastore
import app.res.clearTimeOfDay
import app.widget7.AppWidgetStub
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class AppWidgetStoreStatistic @Inject constructor(
    @ApplicationContext private val context: Context
) {

    // Start of the current day in milliseconds, used to scope daily counters.
    private val todayStartMillis: Long
        get() {
            // The day start is recomputed on every access from a Calendar in the default time
            // zone, so any key built from it changes once the local date changes.
            val calendar = Calendar.getInstance()
            calendar.clearTimeOfDay()
            return calendar.timeInMillis
        }

    /**
     * This is a getter rather than a stored value, so the key follows the current day. Yesterday's
     * count stays under yesterday's key, and the first read today finds nothing and yields 0.
     */
    private val scratchTicketClickTimesKey: Preferences.Key<Int>
        get() = intPreferencesKey("scratchTicketClickTimes:$todayStartMillis")

    private val scratchTicketTextKey: Preferences.Key<String>
        get() = stringPreferencesKey("scratchTicketText:$todayStartMillis")

    /**
     * Keys keyed only by widget id have no day in them, so their values persist across days until
     * overwritten.
     */
    private fun getPetImageBubbleTextKey(id: Int): Preferences.Key<String> =
        stringPreferencesKey("PetImageBubbleText:$id")

    private fun getPetImageFrameIndexKey(id: Int): Preferences.Key<Int> =
        intPreferencesKey("PetImageFrameIndex:$id")

    /**
     * The name is prefixed as given; for example, id 7 passed as "7" gives the key "dynamic_7".
     */
    private fun getDynamicAppWidgetKeyByName(name: String): Preferences.Key<Int> =
        intPreferencesKey("dynamic_$name")

    /**
     * The calling thread is blocked until the save on the pool dispatcher finishes.
     */
    fun setPetIndex(id: Int, index: Int) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            PetWidgetIndexRecordStatisticStorage.savePetIndex(id, index)
        }
    }

    fun setPetImageLongValue(id: Int, time: Long) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            PetImageLongStatisticStorage(context, petImageTimestampKey).save(id, time)
        }
    }

    fun savePetTimestamp(id: Int, time: Long) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            PetWidgetTimestampRecordStatisticStorage.savePetTimestamp(id, time)
        }
    }

    fun setDynamicFrameIndex(id: Int, index: Int) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            DynamicWidgetLevelIndexStatisticStorage.setDynamicFrameIndex(id, index)
        }
    }

    /**
     * The value is written under "dynamic_<id>", which is the key getDynamicAppWidgetOfSeries
     * reads back, defaulting to 0.
     */
    fun updateDynamicAppWidgetFrameOfSeries(id: Int, index: Int) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            context.appwidgetDatastore.edit {
                val key = getDynamicAppWidgetKeyByName(id.toString())
                it[key] = index
            }
        }
    }

    /**
     * getPetImageFrameIndex reads this value back and returns 0 until it is first set.
     */
    fun updatePetImageFrameIndex(id: Int, frameIndex: Int) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            context.appwidgetDatastore.edit {
                val key = getPetImageFrameIndexKey(id)
                it[key] = frameIndex
            }
        }
    }

    /**
     * getPetImageBubbleText reads this back and falls back to a string resource while it is unset.
     */
    fun updatePetImageBubbleText(id: Int, text: String) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            context.appwidgetDatastore.edit {
                val key = getPetImageBubbleTextKey(id)
                it[key] = text
            }
        }
    }

    /**
     * The "update_<name>" set is read once before the loop, and each incoming id not already in it
     * is logged and passed to AppWidgetStub.setProgress. For example, with {"3"} stored and ids
     * [3, 5], only setProgress(5) runs and the stored set becomes {"3", "5"}.
     */
    internal suspend fun updateIdsByComponentName(legacyTagBefore: String, name: String, ids: IntArray) {
        val key = stringSetPreferencesKey("update_$name")
        val cache = context.appwidgetDatastore.data.map { it[key] }.first()
        ids.forEach {
            // A null cache, meaning nothing is stored yet, makes the comparison false != true, so
            // every id counts as new.
            if (cache?.contains(it.toString()) != true) {
                LogUtils.logVerboseWithTag(
                    "InanInstall",
                    "updateIdsByComponentName: tag=$legacyTagBefore, newId=$it, ids=${ids.joinToString()}, cache=${cache?.joinToString()}"
                )
                AppWidgetStub.setProgress(it)
            }
        }
        LogUtils.logInfoWithTag(
            "_TL_AWG_",
            "Put $name's ids:[${ids.joinToString()}] to ${cache?.joinToString()}"
        )
        // Ids are converted to strings because the key holds a string set.
        val newIds = ids.map { it.toString() }.toSet()
        // Merged inside the edit, so ids put by a concurrent call are kept. A missing set is
        // replaced by the incoming ids.
        context.appwidgetDatastore.edit {
            it[key] = it[key]?.plus(newIds) ?: newIds
        }
    }

    /**
     * This returns at once and runs the update on a new scope over the pool. Any exception thrown
     * by the update is caught by runCatching, logged, and handed to AppWidgetStub.onError instead
     * of reaching the caller.
     */
    fun updateIdsByComponentNameCompact(legacyTagBefore: String, name: String, ids: IntArray) {
        CoroutineScope(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()).launch {
            kotlin.runCatching {
                updateIdsByComponentName(legacyTagBefore, name, ids)
            }.onFailure {
                LogUtils.logErrorWithTag("_TL_AWG_", "Update $name's ids to store failed", it)
                AppWidgetStub.onError(it)
            }
        }
    }

    /**
     * AppWidgetStub.applyIds receives all ids before the store is touched, and then those ids are
     * removed from the "delete_<name>" set. For example, {"1", "2", "4"} minus ids [2, 9] leaves
     * {"1", "4"}; the id 9 is ignored. If no set is stored, nothing is written.
     */
    internal suspend fun deleteIdsByComponentName(legacyTagBefore: String, name: String, ids: IntArray) {
        val key = stringSetPreferencesKey("delete_$name")
        val cache = context.appwidgetDatastore.data.map { it[key] }.first()
        AppWidgetStub.applyIds(legacyTagBefore, ids)
        cache?.also {
            val mutablePreferences = it.toMutableSet()
            mutablePreferences.removeAll(ids.map { it.toString() }.toSet())
            context.appwidgetDatastore.edit { preferences ->
                preferences[key] = mutablePreferences
            }
        }
        LogUtils.logNoticeWithTag(
            "_TL_AWG_",
            "Del $name's ids:[${ids.joinToString()}] fr ${cache?.joinToString()}"
        )
    }

    /**
     * Like the update variant, this does not wait; failures are logged and passed to
     * AppWidgetStub.onError.
     */
    fun deleteIdsByComponentNameCompact(legacyTagBefore: String, name: String, ids: IntArray) {
        CoroutineScope(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()).launch {
            kotlin.runCatching {
                deleteIdsByComponentName(legacyTagBefore, name, ids)
            }.onFailure {
                LogUtils.logErrorWithTag("_TL_AWG_", "Delete $name's ids from store failed", it)
                AppWidgetStub.onError(it)
            }
        }
    }

    /**
     * A new PetImageLongStatisticStorage is built on each call, and the caller blocks until its
     * flow for this id emits its first value.
     */
    fun getPetImageLongValue(id: Int): Long = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        PetImageLongStatisticStorage(context, petImageTimestampKey)[id].first()
    }

    /**
     * This uses the same day-scoped key as increaseNockWidgetCount, so it returns 0 until the
     * first increment today.
     */
    fun getNockWidgetCount(id: Int): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        val key = intPreferencesKey("small:nock:$todayStartMillis:$id")
        context.appwidgetDatastore.data.map {
            it[key]
        }.first() ?: 0
    }

    fun getPetImageFrameIndex(id: Int): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            val key = getPetImageFrameIndexKey(id)
            it[key]
        }.first() ?: 0
    }

    fun getPetImageFrameCount(id: Int): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        PetWidgetFrameCountRecordStatisticStorage.loadFrameCount(id)
    }

    fun getPetImageTimestamp(id: Int): Long = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        PetWidgetTimestampRecordStatisticStorage.loadPetImageTimestamp(id)
    }

    /**
     * Only the first DataStore snapshot triggers the lookup. The result comes from
     * DynamicWidgetLevelIndexStatisticStorage, and a null result becomes 0.
     */
    fun getPetImageIntValue(id: Int): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            DynamicWidgetLevelIndexStatisticStorage.getDynamicFrameIndex(id)
        }.first() ?: 0
    }

    fun getDynamicAppWidgetOfSeries(id: Int): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            val key = getDynamicAppWidgetKeyByName(id.toString())
            it[key]
        }.first() ?: 0
    }

    /**
     * When no text is stored for this id, the default bubble text from resources is returned.
     */
    fun getPetImageBubbleText(id: Int): String = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            val key = getPetImageBubbleTextKey(id)
            it[key]
        }.first() ?: context.getString(R.string.pet_image_bubble_default_text)
    }

    fun increaseNockWidgetCount(id: Int) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            val key = intPreferencesKey("small:nock:$todayStartMillis:$id")
            context.appwidgetDatastore.edit {
                // The read and the increment happen inside one edit, so concurrent increments all
                // count. A missing value counts as 0, so the first call of the day stores 1.
                it[key] = (it[key] ?: 0) + 1
            }
        }
    }

    /**
     * The count resets to 0 after midnight because the key changes with the day.
     */
    fun getScratchTicketClickTimes(): Int = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            val key = scratchTicketClickTimesKey
            it[key]
        }.first() ?: 0
    }

    fun increaseScratchTicketClickTimes() {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            context.appwidgetDatastore.edit {
                val key = scratchTicketClickTimesKey
                it[key] = (it[key] ?: 0) + 1
            }
        }
    }

    /**
     * This returns null until setScratchTicketText is called on the same day.
     */
    fun getScratchTicketText(): String? = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        context.appwidgetDatastore.data.map {
            val key = scratchTicketTextKey
            it[key]
        }.first()
    }

    /**
     * The text is stored under today's key, so a text set before midnight is not returned after
     * it.
     */
    fun setScratchTicketText(text: String) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            context.appwidgetDatastore.edit {
                val key = scratchTicketTextKey
                it[key] = text
            }
        }
    }
}
