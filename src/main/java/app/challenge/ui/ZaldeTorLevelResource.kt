/*
 * Groups the drawable and string resource IDs and the Compose colours that describe one level's
 * look and text. The primary constructor takes Color values that default to Unspecified. The
 * secondary constructor lets Java callers pass each colour as packed Long bits, which are
 * converted through toULong into Color.
 */
package app.challenge.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Only character and the four colours have defaults: an empty string and Color.Unspecified. In the
 * Java-facing constructor, toULong keeps each Long's 64 bits unchanged, so -1L becomes
 * ULong.MAX_VALUE before Color wraps it, and the marker argument is never read.
 */
data class ZaldeTorLevelResource(
    @DrawableRes
    val badgeSimplified: Int,
    @DrawableRes
    val badge: Int,
    @DrawableRes
    val header: Int,
    @DrawableRes
    val island: Int,
    val character: String = "",
    @DrawableRes
    val bottom: Int,
    @StringRes
    val title: Int,
    @StringRes
    val fulltitle: Int,
    @DrawableRes
    val islandRankGray: Int,
    @DrawableRes
    val islandRank: Int,
    @StringRes
    val question: Int,
    @StringRes
    val name: Int,
    @DrawableRes
    val overviewNumberRes: Int,
    val colorPrimary: Color = Color.Unspecified,
    val colorBackground: Color = Color.Unspecified,
    val colorDetailsBackground: Color = Color.Unspecified,
    val colorRecordBackground: Color = Color.Unspecified
) {
    /** For Java callers, which pass the colours as packed longs and a null marker last. */
    constructor(
        badgeSimplified: Int, badge: Int, header: Int, island: Int, character: String, bottom: Int,
        title: Int, fulltitle: Int, islandRankGray: Int, islandRank: Int, question: Int, name: Int,
        overviewNumberRes: Int, colorPrimary: Long, colorBackground: Long,
        colorDetailsBackground: Long, colorRecordBackground: Long, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        badgeSimplified, badge, header, island, character, bottom, title, fulltitle, islandRankGray,
        islandRank, question, name, overviewNumberRes, Color(colorPrimary.toULong()),
        Color(colorBackground.toULong()), Color(colorDetailsBackground.toULong()),
        Color(colorRecordBackground.toULong())
    )
}
