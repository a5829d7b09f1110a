/*
 * Defines the four sides a triangle can point from, and Position strategies that turn a placement
 * into a pixel offset of the triangle's base along its container edge. Each offset is counted from
 * the start of that edge, in whole pixels.
 */
package app.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TriangleBox {
    sealed interface TriangleDirection {
        object Bottom : TriangleDirection
        object Top : TriangleDirection
        object Right : TriangleDirection
        object Left : TriangleDirection
    }
    sealed interface Position {
        /**
         * @param triangleEdgeLength 三角形の一辺の長さ
         * @param containerEdgeLength 三角形が貼り付けられる辺の長さ
         * */
        fun offset(density: Density, containerEdgeLength: Int, triangleEdgeLength: Int): Int
        class Start(val distance: Dp = 0.dp): Position {
            override fun offset(
                density: Density,
                containerEdgeLength: Int,
                triangleEdgeLength: Int
            ): Int {
                // Distance from the start, capped so the base does not run past the far end:
                // container 200, triangle 40, distance 300 px gives 160.
                return with(density) { distance.toPx() }.toInt()
                    .coerceAtMost(containerEdgeLength - triangleEdgeLength)
            }
        }
        class End(val distance: Dp = 0.dp): Position {
            override fun offset(
                density: Density,
                containerEdgeLength: Int,
                triangleEdgeLength: Int
            ): Int {
                // Starts from the far-end position and adds distance, so a negative distance moves
                // the triangle back: container 200, triangle 40, -20 px gives 140. Results below 0
                // become 0.
                return ((containerEdgeLength - triangleEdgeLength) +
                        with(density) { distance.toPx() }.toInt()
                        ).coerceAtLeast(0)
            }
        }
        class Fraction(val fraction: Float = 0.5f): Position {
            override fun offset(
                density: Density,
                containerEdgeLength: Int,
                triangleEdgeLength: Int
            ): Int {
                // 0 puts the base at the start and 1 at the end; the 0.5 default centers it, e.g.
                // (200 - 40) * 0.5 = 80.
                return ((containerEdgeLength - triangleEdgeLength) * fraction).toInt()
            }
        }
        /**
         * Default instances, reached as TriangleBox.Position.Presets.Fraction and so on.
         */
        companion object Presets {
            val Start = Start()
            val End = End()
            val Fraction = Fraction()
        }
    }

}
