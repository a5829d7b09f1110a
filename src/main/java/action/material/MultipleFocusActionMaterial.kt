/*
 * Bundles five nullable string lists, sit through pauseOnClick, with value-based equality.
 */
package action.material

data class MultipleFocusActionMaterial constructor(
    val sit: List<String>?,
    val focus: List<String>?,
    val rest: List<String>?,
    val pause: List<String>?,
    val pauseOnClick: List<String>?,
)
