package ui.drawing

import androidx.compose.ui.graphics.degrees

/**
 * Passes one value for all four sides, so the inset is uniform.
 */
fun DrawScope.inset(inset: Float) {
    this.inset(inset, inset, inset, inset)

}

fun DrawScope.insetSymmetric(horizontal: Float = 0f, vertical: Float = 0f) {
    this.inset(horizontal, vertical, horizontal, vertical)
}

/**
 * Both pivot defaults are the scope's center.
 */
fun DrawScope.rotate(angle: Float, pivot: Long = center) {
    this.rotateAround(degrees(angle), pivot)

}
fun DrawScope.scale(scale: Float, pivot: Long = center) {
    this.scale(scale, scale, pivot)
}
