/*
 * Renders a 100dp-wide framed tile, and ADSDPreview only wraps ADSD so the IDE can preview it.
 */
package app.compose.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

@Composable
@Preview
internal fun ADSDPreview() {
    ADSD()
}

@Composable
internal fun ADSD() {
    // Modifier order sets the layers. Shadows go first on the outer shape, then the 4dp padding
    // insets the white 8dp-rounded fill, and the second 4dp padding insets the palette fill with a
    // 6dp corner, leaving a white ring. Height comes from the centered 58dp spacer plus 4dp on
    // each side twice: 58 + 16 = 74dp.
    Box(
        modifier = Modifier
            .width(100.dp)
            .shadow(1.dp, RoundedCornerShape(8.dp), spotColor = Color(0xFFFFB910))
            .shadow(1.dp, RoundedCornerShape(8.dp), spotColor = Color(0xFFFFB910))
            .padding(4.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(4.dp)
            .background(ColorPalette.palette05, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center,
        content = {
            Spacer(Modifier.size(58.dp, 58.dp))
        }
    )
}
