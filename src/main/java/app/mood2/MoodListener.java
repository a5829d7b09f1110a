/*
 * Callback interface that is handed a non-null MoodAction, for instance a ChangeMood.
 */
package app.mood2;

import androidx.annotation.NonNull;

public interface MoodListener {
    void onMoodChanged(@NonNull MoodAction action);
}
