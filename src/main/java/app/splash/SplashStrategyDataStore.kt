/*
 * Gives any Context one Preferences DataStore, kept in its own file, for splash strategy data.
 */
package app.splash

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate keeps one store per file name for the process.
 */
private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
    name = "splash_strategy_datastore"
)

fun Context.getSplashStrategyDataStore() = datastore
