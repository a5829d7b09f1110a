/*
 * Groups the colors, shapes, borders and icon used to style recharge privilege elements at
 * primary, secondary and tertiary levels.
 */
package app.subscription

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * No field has a default, so every scheme must supply all three levels plus a drawable resource
 * id.
 */
data class RechargePrivilegeElementScheme(
    val primaryColor: Color,
    val primaryShape: Shape,
    val primaryBorder: BorderStroke,
    val secondaryColor: Color,
    val secondaryShape: Shape,
    val secondaryBorder: BorderStroke,
    val tertiaryColor: Color,
    val tertiaryShape: Shape,
    val tertiaryBorder: BorderStroke,
    val onSecondaryColor: Color,
    @DrawableRes val extraIcon: Int
)
