/*
 * Wraps a single nullable list of strings under the outline field.
 */
package action.material

data class OutlineActionMaterial(
    val outline: List<String>?
)
