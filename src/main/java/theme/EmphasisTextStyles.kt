package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valmevik.todolist.R

/** Bold body text (the VIP offers' titles and buttons). */
val BoldTextStyle = BaseTextStyle.copy(fontWeight = FontWeight.Bold)

/** Prices and counts, in the app's DIN number face. */
val NumberTextStyle = BaseTextStyle.copy(fontFamily = FontFamily(Font(R.font.fonts_dingpro)))

/** Text on the gold VIP buttons. */
val ButtonTextColor = androidx.compose.ui.graphics.Color(0xFF6D3806)

/** The plain text style of the full-screen pages (standby, video share). */
val defaultTextStyle = BaseTextStyle
