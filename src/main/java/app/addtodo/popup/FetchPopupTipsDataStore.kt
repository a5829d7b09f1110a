package app.addtodo.popup

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * Top-level delegate so only one DataStore exists for this file name.
 */
private val Context.datastore: DataStore<Preferences> by
preferencesDataStore(name = "fetch_popup_tips")

/**
 * Counters of the add-dialog's tip popups (how often each was shown), kept in that DataStore.
 */
class PopupCountStore(context: Context) {

    private val store = context.applicationContext.datastore

    suspend fun getInt(key: String): Int = store.data.first()[intPreferencesKey(key)] ?: 0

    suspend fun putInt(key: String, value: Int) {
        store.edit { it[intPreferencesKey(key)] = value }
    }

    /** Day (seconds of its start) the forced tip was last shown, 0 when never. */
    suspend fun lastShowTime(): Long = store.data.first()[longPreferencesKey("last_show_time")] ?: 0L

    suspend fun saveShowTime(time: Long) {
        store.edit { it[longPreferencesKey("last_show_time")] = time }
    }
}
