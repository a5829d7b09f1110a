/*
 * Holds a widget's layout settings (icon index, scale, padding, margin) and resolves the index to
 * a drawable from a fixed icon table, with several drawable lists kept in the companion.
 */
package widget.mood

import app.res.ResourceIds.Drawables
import androidx.annotation.DrawableRes

/**
 * config of widget
 *
 * @constructor
 *
 * @param index index of the icon in [iconIds]
 * @param scale scale of content
 * @param padding padding of content
 * @param margin margin of content
 */
open class AppWidgetConfig(
    val index: Int,
    val scale: Float,
    val padding: Int,
    val margin: Int,
) {

    /**
     * Looks the index up in iconIds, which has 14 entries; an index below 0 or above 13 makes the
     * lookup throw, and the default icon is returned instead, so -1 and 14 both give the default.
     */
    @DrawableRes
    fun getMoodIcon(): Int {
        return try {
            iconIds[index]
        } catch (e: IndexOutOfBoundsException) {
            Drawables.ic_widget_icon_default
        }
    }


    companion object {

        /**
         * Eight entries, ic_mood_0 through ic_mood_7, so position n holds ic_mood_n.
         */
        val smallMoodIds: List<Int> = listOf(
            Drawables.ic_mood_0, Drawables.ic_mood_1, Drawables.ic_mood_2, Drawables.ic_mood_3,
            Drawables.ic_mood_4, Drawables.ic_mood_5, Drawables.ic_mood_6, Drawables.ic_mood_7
        )

        /**
         * Seven entries starting at ic_mood_1, so position n holds ic_mood_(n+1), one off from
         * smallMoodIds.
         */
        val largeMoodIds: List<Int> = listOf(
            Drawables.ic_mood_1, Drawables.ic_mood_2, Drawables.ic_mood_3,
            Drawables.ic_mood_4, Drawables.ic_mood_5, Drawables.ic_mood_6, Drawables.ic_mood_7
        )

        val tintedMoodIds: List<Int> = listOf(
            Drawables.ic_mood_tinted_1, Drawables.ic_mood_tinted_2, Drawables.ic_mood_tinted_3,
            Drawables.ic_mood_tinted_4, Drawables.ic_mood_tinted_5, Drawables.ic_mood_tinted_6, Drawables.ic_mood_tinted_7
        )

        val darkMoodIds: List<Int> = listOf(
            Drawables.ic_mood_tinted_0,
            Drawables.ic_mood_tinted_4, Drawables.ic_mood_tinted_2, Drawables.ic_mood_tinted_3,
            Drawables.ic_mood_tinted_6, Drawables.ic_mood_tinted_7
        )

        val weatherIconIds: List<Int> = listOf(
            Drawables.ic_weather_0, Drawables.ic_weather_1, Drawables.ic_weather_2,
            Drawables.ic_weather_3, Drawables.ic_weather_4, Drawables.ic_weather_5
        )

        /**
         * The default icon sits at position 0, so index 0 and any out-of-range index both resolve
         * to it in getMoodIcon.
         */
        val iconIds: List<Int> = listOf(
            Drawables.ic_widget_icon_default, //默认图标
            Drawables.ic_widget_icon_1, Drawables.ic_widget_icon_2, Drawables.ic_widget_icon_3, Drawables.ic_widget_icon_4,
            Drawables.ic_widget_icon_5, Drawables.ic_widget_icon_6, Drawables.ic_widget_icon_7, Drawables.ic_widget_icon_8,
            Drawables.ic_widget_icon_9, Drawables.ic_widget_icon_10, Drawables.ic_widget_icon_11,
            Drawables.ic_widget_icon_12, Drawables.ic_widget_icon_13
        )

    }
}
