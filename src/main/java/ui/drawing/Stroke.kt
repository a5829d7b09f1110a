/*
 * Immutable value holder for stroke settings (width, miter limit, cap, join and an optional path
 * effect), with value-based equality so strokes built from the same settings compare and hash
 * alike.
 */
package ui.drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathEffect

class Stroke(
    val width: Float = DefaultWidth,
    val miter: Float = DefaultMiter,
    val cap: StrokeCap = DefaultCap,
    val join: StrokeJoin = DefaultJoin,
    val pathEffect: PathEffect? = null

) {
    companion object {
        const val DefaultWidth = 0.0f
        const val DefaultMiter = 4.0f
        val DefaultCap: StrokeCap = StrokeCap.Butt
        val DefaultJoin: StrokeJoin = StrokeJoin.Miter
    }

    /**
     * Equal only when all five properties match; pathEffect is compared with its own equals, and
     * two null effects count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null pathEffect adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=${
            join
        }, pathEffect=$pathEffect)"
    }

}
