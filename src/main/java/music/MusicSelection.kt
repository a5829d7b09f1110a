package music

import app.focus.FocusPref
import kotlinx.coroutines.flow.Flow

/** The focus background music the user picked, kept in [FocusPref.dialogMusicCheck] by its url. */
object MusicSelection {
    fun selectedUrl(): Flow<String?> = FocusPref.dialogMusicCheckFlow

    fun select(url: String) {
        FocusPref.dialogMusicCheck = url
    }
}
