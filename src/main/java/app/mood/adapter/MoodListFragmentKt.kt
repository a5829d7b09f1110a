package app.mood.adapter

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.mood3.Mood
import com.bumptech.glide.Glide
import com.valmevik.todolist.network.entities.responses.mood.Experience
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * MoodListFragment.kt -> the mood image of a calendar day, downloaded through Glide's cache (3 s
 * cap, as MoodCalendarShareDialog); null without an image or on failure.
 */
internal fun loadMoodFile(mood: Mood, fragment: Fragment): File? {
    val url = mood.imgValue
    if (url.isNullOrEmpty()) return null
    return runCatching { Glide.with(fragment).download(url).submit().get(3, TimeUnit.SECONDS) }.getOrNull()
}

/**
 * MoodListFragment.kt -> the still mood picture (mood_img) of a diary, drawn in place of the
 * animated icon before the row is captured for sharing.
 */
internal fun captureMoodBitmap(fragment: Fragment, experience: Experience): Bitmap? {
    val url = experience.moodImgStatic
    if (url.isNullOrEmpty()) return null
    return Glide.with(fragment).asBitmap().load(url).submit().get(3, TimeUnit.SECONDS)
}
