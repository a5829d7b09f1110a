/*
 * Bundles a list of dresses with a duration, both defaulting to empty or zero.
 */
package theme.trial

import com.valmevik.todolist.network.entities.responses.Dress

data class PrepareData(
    val list: List<Dress> = listOf(),
    val duration: Long = 0L
) : TrialState
