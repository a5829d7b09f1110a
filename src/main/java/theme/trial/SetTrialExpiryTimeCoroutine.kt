package theme.trial

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Writes the trial expiry time under the given key into the theme trial datastore.
 */
class SetTrialExpiryTimeCoroutine (private val key: Preferences.Key<Long>, private val expiryTime: Long){
    /**
     * Overwrites any earlier expiry under this key and returns the preferences after the write.
     */
    suspend operator fun invoke(): Preferences = ThemeTrialManager.dataStore.edit { preferences ->
        preferences[key] = expiryTime
    }
}
