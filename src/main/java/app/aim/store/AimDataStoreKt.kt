/*
 * Defines a Context extension giving one shared Preferences DataStore named aim_datastore.
 */
package app.aim.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.aimDataStore: DataStore<Preferences> by preferencesDataStore(name = "aim_datastore")
