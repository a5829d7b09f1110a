package app.theme

import androidx.compose.ui.graphics.Color

/** The red that picks out prices and counts in running text (the VIP offers, the sign-in days). */
val highlightColor: Color = Color(0xFFB8403F)
