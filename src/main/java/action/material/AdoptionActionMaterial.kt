/*
 * Holds separate certification and box lists for adoption, and either may be null.
 */
package action.material

data class AdoptionActionMaterial(
    val certification: List<String>?,
    val box: List<String>?
)
