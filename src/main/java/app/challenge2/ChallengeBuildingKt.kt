/*
 * Reads a building's comma-separated location as width and height: "120, 45" gives 120 by 45, and
 * a missing or non-numeric part gives 0.
 */
package app.challenge2

import android.graphics.Point

fun ChallengeBuilding.getWidth(): Int {
    return location?.split(",")?.firstOrNull()?.trim()?.toIntOrNull() ?: 0
}

fun ChallengeBuilding.getHeight(): Int {
    return location?.split(",")?.lastOrNull()?.trim()?.toIntOrNull() ?: 0
}

fun ChallengeBuilding.getSize(): Point {
    return Point(getWidth(), getHeight())
}
