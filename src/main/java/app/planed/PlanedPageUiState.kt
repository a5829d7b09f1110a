package app.planed

data class PlanedPageUiState(
    val viewType: Int = VIEW_TYPE_EMPTY,
    val isHideTopBackground: Boolean = false,
) {
    /**
     * Values produced by PlanedHolderViewModel.resolveViewType.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_CONTENT = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
