/*
 * Same four nullable lists as ImageActionMaterial, kept as a separate type.
 */
package action.material

data class MyDuckImageActionMaterial constructor(
    val healthy: List<String>?,
    val unhealthy: List<String>?,
    val ghost: List<String>?,
    val death: List<String>?,
)
