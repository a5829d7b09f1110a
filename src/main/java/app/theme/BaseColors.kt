package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The base swatches of the timeline palettes. Each literal is an ARGB value held in the low 32
 * bits of a long, with alpha in the top byte. The solid colour and its copies differ only in
 * alpha: 0.5, 0.3 and 0.1.
 */
object BaseColors {
    val lightSwatch: Color = Color(4280822063L)
    val midSwatch: Color = Color(4285361778L)
    val darkSwatch: Color = Color(4293388263L)
    val accentSwatch: Color = Color(4291282887L)
    val solid: Color = Color.Black
    val solidHalf: Color = Color.Black.copy(alpha = 0.5f)
    val solidThird: Color = Color.Black.copy(alpha = 0.3f)
    val solidTenth: Color = Color.Black.copy(alpha = 0.1f)
}
