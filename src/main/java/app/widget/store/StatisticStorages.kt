/*
 * Reads and writes small per-widget numbers in the app widget DataStore, each under a key made of
 * a record name, a colon and the appwidget id. Writes go through DataStore edit, which updates the
 * stored preferences as one transaction. Reads go through the data flow, either as a live Flow or
 * as one current value taken with first(). Records that were never written read as 0, except the
 * dynamic frame index, which reads as null.
 */
package app.widget.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.res.appwidgetDatastore
import com.valmevik.todolist.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * Per-widget records of AppWidgetStoreStatistic, kept in the same "appwidgets" DataStore and keyed
 * by name and appwidget id.
 */

/** Name of the pet image timestamp record. */
internal const val petImageTimestampKey = "PetImageTimestamp"

/** Long values per appwidget id under one record name. */
internal class PetImageLongStatisticStorage(private val context: Context, private val name: String) {

    suspend fun save(id: Int, value: Long) {
        // The name and id build the key, so name "PetImageTimestamp" and id 7 give
        // "PetImageTimestamp:7"; widgets never share a value.
        context.appwidgetDatastore.edit { it[longPreferencesKey("$name:$id")] = value }
    }

    operator fun get(id: Int): Flow<Long> =
        context.appwidgetDatastore.data.map { it[longPreferencesKey("$name:$id")] ?: 0L }
}

internal object PetWidgetIndexRecordStatisticStorage {

    suspend fun savePetIndex(id: Int, index: Int) {
        App.instance.appwidgetDatastore.edit { it[intPreferencesKey("PetIndex:$id")] = index }
    }
}

internal object PetWidgetTimestampRecordStatisticStorage {

    suspend fun savePetTimestamp(id: Int, time: Long) {
        App.instance.appwidgetDatastore.edit { it[longPreferencesKey("PetTimestamp:$id")] = time }
    }

    /**
     * Reads the same PetTimestamp key that savePetTimestamp writes, taking the single current
     * value.
     */
    suspend fun loadPetImageTimestamp(id: Int): Long =
        App.instance.appwidgetDatastore.data.map { it[longPreferencesKey("PetTimestamp:$id")] }.first() ?: 0L
}

internal object PetWidgetFrameCountRecordStatisticStorage {

    suspend fun loadFrameCount(id: Int): Int =
        App.instance.appwidgetDatastore.data.map { it[intPreferencesKey("PetFrameCount:$id")] }.first() ?: 0
}

internal object DynamicWidgetLevelIndexStatisticStorage {

    suspend fun setDynamicFrameIndex(id: Int, index: Int) {
        App.instance.appwidgetDatastore.edit { it[intPreferencesKey("DynamicLevelIndex:$id")] = index }
    }

    /**
     * Returns null rather than 0 when no index was saved, so callers can tell an unset index from
     * index 0.
     */
    suspend fun getDynamicFrameIndex(id: Int): Int? =
        App.instance.appwidgetDatastore.data.map { it[intPreferencesKey("DynamicLevelIndex:$id")] }.first()
}
