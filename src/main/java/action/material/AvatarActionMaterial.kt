/*
 * Holds one nullable list for each avatar state: healthy, unhealthy, ghost and death.
 */
package action.material

data class AvatarActionMaterial (
    val healthy: List<String>?,
    val unhealthy: List<String>?,
    val ghost: List<String>?,
    val death: List<String>?
)
