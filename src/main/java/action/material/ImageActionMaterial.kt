/*
 * Groups four nullable string lists: healthy, unhealthy, ghost and death.
 */
package action.material

data class ImageActionMaterial constructor(
    val healthy: List<String>?,
    val unhealthy: List<String>?,
    val ghost: List<String>?,
    val death: List<String>?,
)
