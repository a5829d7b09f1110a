/*
 * Exposes one composable lambda that draws a fixed, centred label in the palette01 colour,
 * delegating to a private renderer so callers hold a plain value they can pass into content slots.
 */
package pet.props

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.ColorPalette

/**
 * Composable lambdas used by PropsBuyDialogFragment.
 */
object PropsBuyDialogComposables {

    // Full-width box holding the "1" label.
    val textLambda: @Composable () -> Unit = { renderLabel() }

    @Composable
    private fun renderLabel() {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(text = "1", color = ColorPalette.palette01, textAlign = TextAlign.Center)
        }
    }
}
