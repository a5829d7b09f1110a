/*
 * Holds two nullable string lists, split into healthy and unhealthy groups.
 */
package action.material

data class OneClickActionMaterial(
    val healthy: List<String>?,
    val unhealthy: List<String>?
)
