/*
 * Gives any Context one Preferences DataStore, kept in its own file, for popup strategy data.
 */
package app.splash

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * This property is private to the file, so the same property name in the splash file does not
 * clash.
 */
private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
    name = "popup_strategy_datastore"
)

fun Context.getPopupStrategyDataStore() = datastore
