package widget.mood

import app.res.ResourceIds.Drawables

open class MoodConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    indexOfMood: List<Int>
) : AppWidgetConfig(index, scale, padding, margin) {

    val moodIcons: List<Int>

    val moodIndexes: List<Int>

    init {
        moodIndexes = indexOfMood
        // Every entry must be 0..4, an index into moodIconIds; anything else throws
        // IndexOutOfBoundsException during construction.
        moodIcons = indexOfMood.map { moodIconIds[it] }
    }


    /** A config that shows mood icons has cached frames to drop before the next refresh. */
    fun needsRefresh(): Boolean = moodIcons.isNotEmpty()

    companion object {

        val moodIconIds: List<Int> = listOf(
            Drawables.ic_mood_config_0,
            Drawables.ic_mood_config_1, Drawables.ic_mood_config_2, Drawables.ic_mood_config_3, Drawables.ic_mood_config_4
        )


    }
}
