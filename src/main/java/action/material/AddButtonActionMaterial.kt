/*
 * Holds the pet entries for the add-button action; the list may be null.
 */
package action.material

data class AddButtonActionMaterial (
    val pet: List<String>?
)
