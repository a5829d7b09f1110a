/*
 * Shorthand extensions on Compose's DrawTransform that expand one or two values into the full
 * four-sided inset, rotate and uniform scale calls.
 */
package ui.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

fun DrawTransform.inset(inset: Float) {
    this.inset(inset, inset, inset, inset)

}

fun DrawTransform.insetSymmetric(horizontal: Float = 0f, vertical: Float = 0f) {
    this.inset(horizontal, vertical, horizontal, vertical)
}

/**
 * rotate takes degrees, so the radian angle is converted first; π/2 becomes 90.
 */
fun DrawTransform.rotateRad(angle: Float, pivot: Offset = center) {
    this.rotate(Math.toDegrees(angle.toDouble()).toFloat(), pivot)

}
fun DrawTransform.scale(scale: Float, pivot: Offset = center) {
    this.scale(scale, scale, pivot)
}
