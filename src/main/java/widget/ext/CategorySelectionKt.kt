package widget.ext

/**
 * Whether the "all" entry is the selected one: no category filter is saved (null), or the saved
 * filter is empty.
 */
fun isDefaultSelected(selectedCategoryIds: Set<String>?): Boolean = selectedCategoryIds.isNullOrEmpty()
