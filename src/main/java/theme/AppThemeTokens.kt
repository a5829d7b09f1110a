package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose tokens of the new-user plan screen and the challenge land (ZaldeTor) screens. The text
 * colours are the app's primary and secondary text colours of ThemeTokens.
 */
val ColorPrimary = TextPrimary

val ColorSecondary = TextSecondary

/** Light sky blue behind the land screens and their grids. */
val ColorBackground = Color(0xFFD5F0F6)

/** Divider lines; callers lower the alpha as needed. */
val ColorDivider = TextPrimary

val LandTextPrimary = TextPrimary

val LandTextSecondary = TextSecondary

/** Bold label of the confirm buttons; size and colour come from the caller. */
val ButtonTextStyle = TextStyle(fontWeight = FontWeight.Bold)

object AppTypography {
    /** Bold title style of the land dialogs; size and colour come from the caller. */
    fun textStyle(): TextStyle = TextStyle(fontWeight = FontWeight.Bold)
}

/* Colours of the pet and challenge Compose dialogs. */

val PrimaryTextColor = TextPrimary

val SecondaryTextColor = TextSecondary

val SubTextColor = TextSecondary

/** The app's red highlight for numbers inside texts (#B8403F, as in the sign-in dialogs). */
val HighlightTextColor = Color(0xFFB8403F)

/** Cream background of tip boxes. */
val TipsBackgroundColor = Color(0xFFFFF4DF)

/** Accent yellow of tags and badges, the same as AccentColor. */
val ThemeColor = AccentColor

/** Title of the rank cards on the challenge land ranking page. */
val RankTitleColor = TextPrimary
