/*
 * Declares a Preferences DataStore file named app_widget_config_list and exposes it on any Context
 * as appwidgetDataStore.
 */
package app.util3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val appwidgetConfigStore = preferencesDataStore("app_widget_config_list")

val Context.appwidgetDataStore: DataStore<Preferences> by appwidgetConfigStore
