package app.square

import android.graphics.Color

/**
 * Tint of a template's keyword tags: the tags take the palette's colours in turn, so neighbours
 * never share one.
 */
object TagColors {

    private val palette = intArrayOf(
        Color.parseColor("#FF8F6B"),
        Color.parseColor("#5DA9F6"),
        Color.parseColor("#62C99A"),
        Color.parseColor("#B58CF2"),
        Color.parseColor("#F5B942"),
    )

    fun colorAt(index: Int): Int = palette[Math.floorMod(index, palette.size)]
}
