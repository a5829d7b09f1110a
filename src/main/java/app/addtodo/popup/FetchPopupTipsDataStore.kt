package app.addtodo.popup

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate so only one DataStore exists for this file name.
 */
private val Context.datastore: DataStore<Preferences> by
preferencesDataStore(name = "fetch_popup_tips")
