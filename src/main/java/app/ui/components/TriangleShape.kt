/*
 * Builds a Shape outline made of a rounded rectangle with a triangle sticking out of one side. The
 * rectangle is shrunk on the side named by direction by size.height, and the triangle fills that
 * gap. Its base of size.width lies on the rectangle's edge, and its apex touches the outer edge of
 * the outline. A TriangleBox.Position places the base along the edge, and both pieces go into one
 * Path wrapped in Outline.Generic.
 */
package app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class TriangleShape(
    private val direction: TriangleBox.TriangleDirection = TriangleBox.TriangleDirection.Top,
    private val position: TriangleBox.Position = TriangleBox.Position.Presets.Fraction,
    private val size: DpSize = DpSize.Unspecified,
    private val cornerRadius: Dp = 0.dp,
): Shape {

    override fun createOutline(
        outlineSize: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val containerWidth = outlineSize.width
        val containerHeight = outlineSize.height
        // Length of the edge the base runs along: width for Top and Bottom, height for Left and
        // Right.
        val containerSide = when(direction) {
            TriangleBox.TriangleDirection.Bottom, TriangleBox.TriangleDirection.Top -> {
                containerWidth
            }
            TriangleBox.TriangleDirection.Left, TriangleBox.TriangleDirection.Right -> {
                containerHeight
            }
        }

        val triangleBaseWidth = with(density) {size.width.toPx()}
        val triangleBaseHeight = with(density) {size.height.toPx()}
        // Both branches yield size.width, because for every direction width is the base length
        // along the edge and height is how far the triangle sticks out.
        val triangleBaseSide = when(direction) {
            TriangleBox.TriangleDirection.Top,
            TriangleBox.TriangleDirection.Bottom -> triangleBaseWidth
            TriangleBox.TriangleDirection.Left,
            TriangleBox.TriangleDirection.Right -> triangleBaseWidth
        }
        // containerの形を定義
        path.addRoundRect(
            RoundRect(
                left = when(direction) {
                    // The rectangle gives up triangleBaseHeight only on the triangle's side; the
                    // other three edges stay at the outline bounds.
                    TriangleBox.TriangleDirection.Left -> triangleBaseHeight
                    else -> 0f
                },
                top = when(direction) {
                    TriangleBox.TriangleDirection.Top -> triangleBaseHeight
                    else -> 0f
                },
                right = when(direction) {
                    TriangleBox.TriangleDirection.Right -> containerWidth-triangleBaseHeight
                    else -> containerWidth
                },
                bottom = when(direction) {
                    TriangleBox.TriangleDirection.Bottom -> containerHeight-triangleBaseHeight
                    else -> containerHeight
                },
                cornerRadius = CornerRadius(
                    with(density) {cornerRadius.toPx()}
                )
            )
        )
        // 三角形のオフセットをpxで算出
        val offset =
            position.offset(
                density = density,
                triangleEdgeLength = triangleBaseSide.toInt(),
                containerEdgeLength = containerSide.toInt()
            ) * 1f
        // offset is in whole pixels, because Position works on truncated Int lengths and the
        // result is only then turned into Float.
        when(direction) {
            TriangleBox.TriangleDirection.Top -> {
                // Example for Top: outline 200 x 100 px, size 40 x 10 px and Fraction 0.5 give
                // offset 80, a rectangle starting at y 10, and a triangle (80,10), (120,10),
                // (100,0).
                path.moveTo(
                    x = offset,
                    y = triangleBaseHeight
                )
                // 底辺の反対側の頂点
                path.lineTo(
                    x = (offset + triangleBaseWidth),
                    y = triangleBaseHeight
                )
                // 真ん中の頂点
                path.lineTo(
                    x = (offset + triangleBaseWidth / 2f),
                    y = 0f
                )
                // close() adds the slanted side from the apex back to the starting corner.
                path.close()
            }
            TriangleBox.TriangleDirection.Bottom -> {
                // The base sits on the rectangle's bottom edge at containerHeight -
                // triangleBaseHeight, and the apex on the outline's bottom.
                path.moveTo(
                    x = offset,
                    y = containerHeight-triangleBaseHeight
                )
                // 底辺の反対側の頂点
                path.lineTo(
                    x = (offset + triangleBaseWidth),
                    y = containerHeight-triangleBaseHeight
                )
                // 真ん中の頂点
                path.lineTo(
                    x = (offset + triangleBaseWidth / 2f),
                    y = containerHeight
                )
                path.close()
            }
            TriangleBox.TriangleDirection.Right -> {
                // For Right the offset runs along y: the base is a vertical segment at x =
                // containerWidth - triangleBaseHeight, with the apex at containerWidth.
                path.moveTo(
                    x = containerWidth-triangleBaseHeight,
                    y = offset
                )
                // 底辺の反対側の頂点
                path.lineTo(
                    x = containerWidth-triangleBaseHeight,
                    y = (offset + triangleBaseWidth)
                )
                // 真ん中の頂点
                path.lineTo(
                    x = containerWidth,
                    y = (offset + triangleBaseWidth / 2f)
                )
                path.close()
            }
            TriangleBox.TriangleDirection.Left -> {
                // Mirror of Right: the base is at x = triangleBaseHeight and the apex at x 0.
                path.moveTo(
                    x = triangleBaseHeight,
                    y = offset
                )
                // 底辺の反対側の頂点
                path.lineTo(
                    x = triangleBaseHeight,
                    y = (offset + triangleBaseWidth)
                )
                // 真ん中の頂点
                path.lineTo(
                    x = 0f,
                    y = (offset + triangleBaseWidth / 2f)
                )
                path.close()
            }
        }

        // A single path holds both the rectangle and the triangle, so the outline covers both.
        return Outline.Generic(path)
    }
}
