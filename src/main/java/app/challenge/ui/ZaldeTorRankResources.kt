@file:JvmName("ZaldeTorRankResources")

package app.challenge.ui

import androidx.compose.ui.graphics.Color

/**
 * Java entry point for [ZaldeTorRankResource]: its constructor takes [Color] (a value class), which
 * Java cannot call. Colors are passed as their packed values (ColorKt.Color(argb) in Java);
 * colorAccent keeps its default, colorOnPrimary.
 */
fun zaldeTorRankResource(
    badge: Int,
    badgeGray: Int,
    badgeAnimation: String,
    title: Int,
    level: Int,
    card: Int,
    avatarSquare: Int,
    avatarFrame: Int,
    congratulations: Int,
    encourage: Int,
    colorPrimary: Long,
    colorOnPrimary: Long,
): ZaldeTorRankResource = ZaldeTorRankResource(
    badge, badgeGray, badgeAnimation, title, level, card, avatarSquare, avatarFrame,
    congratulations, encourage, Color(colorPrimary.toULong()), Color(colorOnPrimary.toULong())
)
