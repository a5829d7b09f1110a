package com.valmevik.todolist.collectionbox

import app.quadrant.TodoBeanItem

/**
 * Rows of the collection box list as the view model builds them.
 */
sealed class CollectionBoxListItem {

    /**
     * One plan. isEditing is true for every row while the list is in batch-edit mode; isSelected
     * marks the rows picked in that mode.
     */
    data class CollectionBoxItem(
        val item: TodoBeanItem,
        val isEditing: Boolean,
        val isSelected: Boolean,
    ) : CollectionBoxListItem()
}
