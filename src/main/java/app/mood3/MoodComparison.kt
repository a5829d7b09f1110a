/*
 * Compares two moods on id, date, title and color only; null ids match, so two moods with null ids
 * and equal date, title and color count as the same.
 */
package app.mood3

fun Mood.isSameMoodSummary(other: Mood): Boolean {
    return idValue == other.idValue &&
        dateValue == other.dateValue &&
        titleValue == other.titleValue &&
        colorValue == other.colorValue
}
