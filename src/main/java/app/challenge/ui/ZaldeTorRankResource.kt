/*
 * Holds the badge, card, avatar and string resource IDs, an animation name and the colours for one
 * rank.
 */
package app.challenge.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * colorAccent defaults to whatever colorOnPrimary is given, and colorOnPrimary itself defaults to
 * Color.Unspecified.
 */
data class ZaldeTorRankResource(
    @DrawableRes
    val badge: Int,
    @DrawableRes
    val badgeGray: Int,
    val badgeAnimation: String,
    @StringRes
    val title: Int,
    @StringRes
    val level: Int,
    @DrawableRes
    val card: Int,
    @DrawableRes
    val avatarSquare: Int,
    @DrawableRes
    val avatarFrame: Int,
    @StringRes
    val congratulations: Int,
    @StringRes
    val encourage: Int,
    val colorPrimary: Color = Color.Unspecified,
    val colorOnPrimary: Color = Color.Unspecified,
    val colorAccent: Color = colorOnPrimary
)
