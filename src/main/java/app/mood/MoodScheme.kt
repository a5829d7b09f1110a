/*
 * Pairs a mood with its experience entries and an optional bitmap and file, timestamped from the
 * mood's parsed date value.
 */
package app.mood

import android.graphics.Bitmap
import app.mood3.Mood
import com.valmevik.todolist.network.entities.responses.mood.Experience
import java.io.File
import mood.MoodHelper

data class MoodScheme(
    val mood: Mood,
    /**
     * 心得体会
     */
    val experience: List<Experience>,
    val bitmap: Bitmap?,
    val file: File?
) : Timestamped(
    MoodHelper.parseDateMillis(mood.dateValue)
)
