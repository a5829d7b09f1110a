package pet.props

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.StrokeText
import coil.compose.AsyncImage
import theme.StrokeTextColor

/**
 * A goods picture (a url or a drawable id) with its count in the bottom corner. A null count shows
 * no number. rotation turns the picture in degrees.
 */
@Composable
fun PetGoodsIcon(
    modifier: Modifier = Modifier,
    img: Any?,
    count: Int?,
    rotation: Float = 0f,
    width: Dp = 56.dp,
    height: Dp = 42.dp,
) {
    Box(modifier = modifier) {
        AsyncImage(
            model = img,
            contentDescription = null,
            modifier = Modifier
                .size(width, height)
                .graphicsLayer { rotationZ = rotation }
        )
        if (count != null) {
            StrokeText(
                "x$count",
                Modifier.align(Alignment.BottomEnd),
                TextStyle(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                ),
                1.5.dp,
                StrokeTextColor
            )
        }
    }
}
