/*
 * Singleton callback that takes a product list item and its position and forwards both to a
 * private bind step.
 */
package com.valmevik.todolist.user.vip

import model.ProductListItem

object ProductItemBinder : (ProductListItem, Int) -> Unit {

    override fun invoke(item: ProductListItem, position: Int) {
        bindItem(item, position)
    }

    private fun bindItem(item: ProductListItem, i: Int) {
    }
}
