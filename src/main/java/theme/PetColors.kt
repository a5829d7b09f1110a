package theme

import androidx.compose.ui.graphics.Color

/**
 * Compose colours of the pet sport and pet rescue screens.
 */
val PetSportBgColor = Color(0xFFBFE6FF)

/** The dark outline around the white counts on sport and goods items. */
val StrokeTextColor = Color(0xFF28292F)

/** The health bar: red fill and track, each with a darker border. */
val HealthFill = Color(0xFFFF6B6B)

val HealthFillBorder = Color(0xFFB94241)

val HealthTrack = Color(0xFFFFE3E3)

val HealthTrackBorder = Color(0xFF28292F)

/** Background of a goods card that is not selected. */
val ItemUnselectedBg = Color(0xFFF5F5F5)

/** The feed page: dark text, the wooden shelf strip, the thin line over each food. */
val ColorTextDark = Color(0xFF28292F)

val ColorShelf = Color(0xFFE2B77C)

val ColorLine = Color(0xFFD9C7A7)

/** The health badge under each food and its count. */
val ColorHealthBg = Color(0xFFFFEDEB)

val ColorCount = Color(0xFFE4574F)
