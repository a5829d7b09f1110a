/*
 * Sealed base for grid entries; its type picks the adapter's view type.
 */
package app.mood.grid

sealed class MoodBean(open val type: Int) {
}
