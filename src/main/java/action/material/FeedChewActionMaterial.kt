/*
 * Pairs optional healthy and unhealthy string lists; either may be null.
 */
package action.material

data class FeedChewActionMaterial constructor(
    val healthy: List<String>?,
    val unhealthy: List<String>?,
)
