package app.focus

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each changed key of FocusPref's preferences into FocusPref.observable.
 */
class PreferenceChangeListener(private val scope: ProducerScope<String>) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != null) scope.trySend(key)
    }
}
