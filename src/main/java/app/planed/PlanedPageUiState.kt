/*
 * Display state for planed pages; viewType holds one of the companion constants.
 */
package app.planed

data class PlanedPageUiState(
    val viewType: Int = VIEW_TYPE_TIME,
    val isHideTopBackground: Boolean = false,
) {
    companion object {
        const val VIEW_TYPE_TIME = 0
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_TIMELINE = 2
    }
}
