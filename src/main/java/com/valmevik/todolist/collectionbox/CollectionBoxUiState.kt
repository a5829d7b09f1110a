/*
 * Holds the immutable state of the collection box screen: edit mode, filter, page type, the shown
 * items, the unfinished count, the chosen category, the category and target lists and the isVip
 * flag. Equality is customised so that a content change in any item makes two states unequal even
 * when their item lists compare equal.
 */
package com.valmevik.todolist.collectionbox

import collectiontype.FilterType
import collectiontype.PageType
import com.valmevik.todolist.collectionbox.CollectionBoxListItem.CollectionBoxItem
import app.todo.diff.TodoItemComparator
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoCatBean

data class CollectionBoxUiState(
    val isEditing: Boolean = false,
    val filter: FilterType = FilterType.UNFINISHED,
    val items: List<CollectionBoxItem> = listOf(),
    val pageType: PageType = PageType.COLLECTION,
    val unfinishedTotalCount: Int = 0,
    val categoryId: String? = null,
    val categories: List<TodoCatBean> = listOf(),
    val targets: List<Target> = listOf(),
    val isVip: Boolean = false,
) {
    /**
     * Compares the fields in turn and returns false at the first mismatch, with an extra item
     * content check after the list comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionBoxUiState) return false
        if (isEditing != other.isEditing) return false
        if (filter != other.filter) return false
        if (items != other.items) return false
        // Equal lists are additionally compared item by item on their contents
        for ((t1, t2) in items.zip(other.items)) {
            // The lists already passed the equality check above, so zip pairs every item, and a
            // single pair with different contents makes the states unequal.
            if (!TodoItemComparator.areContentsSame(t1.item, t2.item)) {
                return false
            }
        }
        if (pageType != other.pageType) return false
        if (unfinishedTotalCount != other.unfinishedTotalCount) return false
        if (categoryId != other.categoryId) return false
        if (categories != other.categories) return false
        if (targets != other.targets) return false
        if (isVip != other.isVip) return false
        return true
    }

    /**
     * Combines the same fields as equals using the usual 31 multiplier. The item content check is
     * left out, and equal states still hash alike because that check only makes equals stricter.
     */
    override fun hashCode(): Int {
        var result = isEditing.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + unfinishedTotalCount
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + targets.hashCode()
        result = 31 * result + pageType.hashCode()
        result = 31 * result + isVip.hashCode()
        return result
    }
}
