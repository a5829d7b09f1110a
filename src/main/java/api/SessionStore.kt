/*
 * Keeps the session token and activation time in a SharedPreferences instance that must be
 * assigned to prefs first; until then, every accessor throws UninitializedPropertyAccessException.
 */
package api

import android.content.SharedPreferences

object SessionStore {
    private var prefsOrNull: SharedPreferences? = null

    val token: String
        get() = prefs.getString(TOKEN_KEY, "")!!

    const val TOKEN_KEY = "TOKEN"
    const val ACTIVATE_KEY = "ACTIVATE"
    var activateTime
        get() = prefs.getLong(ACTIVATE_KEY, 0)
        set(value) = prefs.edit().putLong(ACTIVATE_KEY, value).apply()

    var prefs: SharedPreferences
        get() = prefsOrNull ?: throw UninitializedPropertyAccessException("mPref")
        set(value) {
            prefsOrNull = value
        }

    fun updateToken(token: String) {
        prefs.edit().putString(TOKEN_KEY, token).apply()
    }
}
