/*
 * Exposes one preferences DataStore named theme_trial, created lazily by the preferencesDataStore
 * delegate.
 */
package theme.trial

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal fun Context.themeTrialDataStoreAccessor() = this.datastore

private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
    name = "theme_trial"
)
