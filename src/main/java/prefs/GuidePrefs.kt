package prefs

import androidx.core.content.edit
import com.valmevik.todolist.Preference

/**
 * One-time guide flags, kept in the app's preferences.
 */
object GuidePrefs {
    private const val KEY_LAND_GUIDE_VISITED = "land_guide_visited"
    private const val KEY_REPEAT_GUIDE_SHOWN = "edit_todo_repeat_guide_shown"

    /** Whether the edit screen's repeat-statistics guide was shown once. */
    fun isRepeatGuideShown(): Boolean = Preference.preferences.getBoolean(KEY_REPEAT_GUIDE_SHOWN, false)

    fun setRepeatGuideShown() = Preference.preferences.edit { putBoolean(KEY_REPEAT_GUIDE_SHOWN, true) }

    /** Whether the challenge land's guides (map, question mark, hand) were shown once. */
    var landGuideVisited: Boolean
        get() = Preference.preferences.getBoolean(KEY_LAND_GUIDE_VISITED, false)
        set(value) = Preference.preferences.edit { putBoolean(KEY_LAND_GUIDE_VISITED, value) }
}
