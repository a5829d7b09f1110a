/*
 * Pairs a level code with its icon and bottom-label drawables.
 */
package app.pet.ui

class PetLevel(
    val level: String,
    val iconResId: Int,
    val labelResId: Int
)
