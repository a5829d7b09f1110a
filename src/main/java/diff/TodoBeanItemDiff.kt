package diff

import app.quadrant.TodoBeanItem

/**
 * Content comparison of list rows for plans: same row type, same plan fields and same sub plans.
 */
object TodoBeanItemDiff {

    fun isSameItem(first: TodoBeanItem, second: TodoBeanItem): Boolean =
        first.type == second.type && first.bean?.id == second.bean?.id

    fun isSameContent(first: TodoBeanItem, second: TodoBeanItem): Boolean =
        isSameItem(first, second) && first.bean == second.bean && first.subPlans == second.subPlans
}
