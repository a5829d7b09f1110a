/*
 * Adds a Context extension exposing one preferences DataStore under a fixed file name; the
 * delegate keeps a single instance for that name.
 */
package app.land

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.zaldeTorDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "challenge_land_datastore"
)
