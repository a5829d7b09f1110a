/*
 * Defines the set of quadrant styles. Each style carries a type number, a mutable repeat flag and
 * drawable resource ids for drag shadows and check, part-check, date and abandon icons. Every
 * subclass also gets the same two fixed colours. The companion maps a quadrant index to its header
 * icon.
 */
package app.quadrant

import android.graphics.Color
import com.valmevik.todolist.R

sealed class QuadrantStyle(
    open val type: Int,
    open var isRepeat: Boolean,
    open val dragShadowAddDrawable: Int,
    open var iconDrawableUncheck: Int,
    open var iconDrawableChecked: Int,
    open val iconDrawablePartChecked: Int,
    open val iconDrawablePartPoint: Int,
    open val iconDrawableDate: Int,
    open val iconDrawableAbandon: Int
) {
    val defaultColor = Color.parseColor("#28292F")
    val activeColor = Color.parseColor("#6D6E72")

    companion object {
        /**
         * 不同type对应的icon
         */
        @androidx.annotation.DrawableRes
        fun iconResForIndex(idx: Int): Int {
            // Only 0, 1 and 2 get their own icon; every other index, including negatives, falls
            // through to the planed icon.
            return when (idx) {
                0 -> R.drawable.todo_quadrant_html_today_icon
                1 -> R.drawable.todo_quadrant_html_important_icon
                2 -> R.drawable.todo_quadrant_html_upcoming_icon
                else -> R.drawable.todo_quadrant_html_planed_icon
            }
        }
    }
}
