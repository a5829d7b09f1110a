/*
 * Holds one day's Weekend Dreamer widget content; textColor is an already resolved color int,
 * while the other Int fields are resource ids.
 */
package app.widget5

import androidx.annotation.ColorInt

data class WeekendDreamerWidgetResource(
        val background: Int,
        @ColorInt val textColor: Int,
        val emoji: Int,
        val image: Int,
        val content: Int,
        val title: String,
        val countdown: String,

        val showImageText: Boolean,
)
