package Xl

import androidx.annotation.DrawableRes
import com.valmevik.todolist.R

/**
 * Images of the sign-in features: the eight mood icons stamped on signed calendar days, and the
 * treasure boxes of the serial sign-in sets (three looks, picked by the index of the set).
 */
object MoodIconResources {

    private val moodIcons = listOf(
        R.drawable.ic_mood_0,
        R.drawable.ic_mood_1,
        R.drawable.ic_mood_2,
        R.drawable.ic_mood_3,
        R.drawable.ic_mood_4,
        R.drawable.ic_mood_5,
        R.drawable.ic_mood_6,
        R.drawable.ic_mood_7,
    )

    private val treasureImages = listOf(
        R.drawable.ic_sign_in_treasure,
        R.drawable.ic_sign_in_treasure2,
        R.drawable.ic_sign_in_treasure3,
    )

    /**
     * Mood stamps in mood order (index 0 is mood 0).
     */
    fun iconResIds(): List<Int> = moodIcons

    /**
     * Indexes beyond the known looks reuse the last one; negative ones use the first.
     */
    private fun lookOf(index: Int): Int = index.coerceIn(0, treasureImages.size - 1)

    @DrawableRes
    fun getTreasureImage(index: Int): Int = treasureImages[lookOf(index)]

    /**
     * A box that is still closed looks like the treasure of its set.
     */
    @DrawableRes
    fun closedBoxIcon(index: Int): Int = getTreasureImage(index)

    /**
     * A box whose reward was received shows the shared "received" image.
     */
    @DrawableRes
    fun openBoxIcon(index: Int): Int = R.drawable.ic_serail_sign_in_received

    /**
     * Lottie animation of the box opening: the asset file and the asset folder of its images.
     */
    fun getLottieAnim(index: Int): Pair<String, String> {
        val look = lookOf(index) + 1
        return "anim/job/treasure$look/data.json" to "anim/job/treasure$look/images"
    }
}
