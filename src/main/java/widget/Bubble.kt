package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Where the arrow of a [Bubble] sits: on which side, and where along that side. */
object BubbleArrow {
    enum class Direction { Top, Bottom, Start, End }

    enum class Position { Start, Center, End }
}

/**
 * A rounded rectangle with a triangular arrow on one side; [arrowSize] is the arrow's base width
 * and its height.
 */
class BubbleShape(
    private val direction: BubbleArrow.Direction,
    private val position: BubbleArrow.Position,
    private val arrowSize: DpSize,
    private val cornerRadius: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowW = with(density) { arrowSize.width.toPx() }
        val arrowH = with(density) { arrowSize.height.toPx() }
        val radius = with(density) { cornerRadius.toPx() }
        val vertical = direction == BubbleArrow.Direction.Top || direction == BubbleArrow.Direction.Bottom
        // The body leaves room for the arrow on its side.
        val left = if (direction == BubbleArrow.Direction.Start) arrowH else 0f
        val top = if (direction == BubbleArrow.Direction.Top) arrowH else 0f
        val right = size.width - if (direction == BubbleArrow.Direction.End) arrowH else 0f
        val bottom = size.height - if (direction == BubbleArrow.Direction.Bottom) arrowH else 0f
        val path = Path()
        path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(radius, radius)))
        // The arrow's centre along its side, kept clear of the rounded corners.
        val sideLength = if (vertical) right - left else bottom - top
        val sideStart = if (vertical) left else top
        val centre = sideStart + when (position) {
            BubbleArrow.Position.Start -> radius + arrowW / 2f
            BubbleArrow.Position.Center -> sideLength / 2f
            BubbleArrow.Position.End -> sideLength - radius - arrowW / 2f
        }
        val arrow = Path()
        when (direction) {
            BubbleArrow.Direction.Top -> {
                arrow.moveTo(centre - arrowW / 2f, top)
                arrow.lineTo(centre, 0f)
                arrow.lineTo(centre + arrowW / 2f, top)
            }
            BubbleArrow.Direction.Bottom -> {
                arrow.moveTo(centre - arrowW / 2f, bottom)
                arrow.lineTo(centre, size.height)
                arrow.lineTo(centre + arrowW / 2f, bottom)
            }
            BubbleArrow.Direction.Start -> {
                arrow.moveTo(left, centre - arrowW / 2f)
                arrow.lineTo(0f, centre)
                arrow.lineTo(left, centre + arrowW / 2f)
            }
            BubbleArrow.Direction.End -> {
                arrow.moveTo(right, centre - arrowW / 2f)
                arrow.lineTo(size.width, centre)
                arrow.lineTo(right, centre + arrowW / 2f)
            }
        }
        arrow.close()
        path.addPath(arrow)
        return Outline.Generic(path)
    }
}

/**
 * A speech bubble around [content]: a [color] rounded box with an arrow on the [arrowDirection]
 * side, at [arrowPosition] along it, and a shadow of [elevation].
 */
@Composable
fun Bubble(
    modifier: Modifier = Modifier,
    arrowDirection: BubbleArrow.Direction = BubbleArrow.Direction.Top,
    arrowPosition: BubbleArrow.Position = BubbleArrow.Position.Center,
    arrowSize: DpSize = DpSize(8.dp, 6.dp),
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    color: Color = Color.White,
    content: @Composable () -> Unit,
) {
    val shape = remember(arrowDirection, arrowPosition, arrowSize, cornerRadius) {
        BubbleShape(arrowDirection, arrowPosition, arrowSize, cornerRadius)
    }
    // The content is padded on the arrow side so it sits inside the rounded body.
    val arrowPadding = when (arrowDirection) {
        BubbleArrow.Direction.Top -> Modifier.padding(top = arrowSize.height)
        BubbleArrow.Direction.Bottom -> Modifier.padding(bottom = arrowSize.height)
        BubbleArrow.Direction.Start -> Modifier.padding(start = arrowSize.height)
        BubbleArrow.Direction.End -> Modifier.padding(end = arrowSize.height)
    }
    Box(
        modifier = modifier
            .shadow(elevation, shape)
            .background(color, shape)
            .then(arrowPadding)
    ) {
        content()
    }
}
