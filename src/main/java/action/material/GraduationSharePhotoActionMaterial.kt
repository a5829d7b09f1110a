/*
 * Wraps one nullable list of photo strings in a data class.
 */
package action.material

data class GraduationSharePhotoActionMaterial constructor(
    val photo: List<String>?,
)
