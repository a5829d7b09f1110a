/*
 * Straight-line distance: the square root of the summed squared coordinate differences.
 */
package app.ui.ext2

import android.graphics.PointF
import kotlin.math.pow

fun PointF.distance(target: PointF): Float {
    val distanceX = (x - target.x).pow(2f) + (y - target.y).pow(2f)
    return distanceX.pow(0.5f)
}
