/*
 * Filter options: an optional cid set and a flag for hiding finished plans.
 */
package timeline.ui

data class Filter(val cid: Set<String>? = null, val isHideFinishedPlan: Boolean = false)
