package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Background of the dark toast cards (white text on it).
 */
val ToastBackground = Color(0xCC28292F)
