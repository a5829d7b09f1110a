/*
 * Float form of Rect.contains that truncates toward zero, so 9.9 tests as 9.
 */
package app.geometry

import android.graphics.Rect

fun Rect.containsPoint(x: Float, y: Float): Boolean {
    return contains(x.toInt(), y.toInt())
}
