/*
 * Holds the inputs for one clock-in; episode and task ids are optional.
 */
package app.challenge4

data class ClockInChallengeParameter(
    val challengeId: Int,
    val joinId: Int,
    val images: List<String>,
    val message: String,
    val isVisible: Boolean,
    val episodeId: Int? = null,
    val taskId: Int? = null
)
