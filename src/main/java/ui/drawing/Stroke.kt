package ui.drawing

import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.graphics.d3_2
import androidx.compose.ui.graphics.t2_2

class Stroke(
    val width: Float = DefaultWidth,
    val miter: Float = DefaultMiter,
    val cap: c3_2 = DefaultCap,
    val join: d3_2 = DefaultJoin,
    val pathEffect: t2_2? = null

) :DrawStyle() {
    companion object {
        const val DefaultWidth = 0.0f
        const val DefaultMiter = 4.0f
        val DefaultCap: c3_2 = c3_2.b.a()
        val DefaultJoin: d3_2 = d3_2.b.b()
    }

    /**
     * Value equality over all five fields, so strokes built from the same arguments compare equal.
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

    /**
     * Hashes the same fields as equals, in the same order, so equal strokes share a hash.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null pathEffect hashes as 0, matching equals treating two nulls as equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=${
            join
        }, pathEffect=$pathEffect)"
    }

}
