/*
 * Defines the closed set of actions for the collection box screen. Because the interface is
 * sealed, a `when` over an action can be checked as exhaustive. Each action is an immutable data
 * class, so two actions with equal fields compare equal. Every item action except `Swap` carries
 * its target as a `List<Int>`.
 */
package com.valmevik.todolist.collectionbox

import collectiontype.FilterType
import collectiontype.PageType

sealed interface CollectionBoxAction {

    data class SetPage(val pageType: PageType) : CollectionBoxAction

    data class SetCategory(val id: String?) : CollectionBoxAction

    data class SetFilter(val filter: FilterType) : CollectionBoxAction

    data class ChangeMode(val isEditing: Boolean) : CollectionBoxAction

    data class SelectItem(val list: List<Int>) : CollectionBoxAction

    data class DeselectItem(val list: List<Int>) : CollectionBoxAction

    /**
     * A tap on a row: toggles its selection in edit mode, otherwise opens the plan editor.
     */
    data class ClickItem(
        val uiItem: CollectionBoxListItem.CollectionBoxItem,
        val index: List<Int>
    ) : CollectionBoxAction

    /**
     * Unlike the other item actions, this one takes two single positions rather than a
     * `List<Int>`.
     */
    data class Swap(val srcPosition: Int, val targetPosition: Int) : CollectionBoxAction

    data class DeleteItem(val list: List<Int>) : CollectionBoxAction

    data class SelectTypeForItem(val type: Int, val list: List<Int>) : CollectionBoxAction

    data class SelectCategoryForItem(val cid: String?, val list: List<Int>) :
        CollectionBoxAction

    /**
     * `type` is nullable here, while `SelectTypeForItem` requires a non-null `Int`.
     */
    data class SelectTimeForItem(
        val time: Long,
        val type: Int?,
        val list: List<Int>
    ) : CollectionBoxAction

}
