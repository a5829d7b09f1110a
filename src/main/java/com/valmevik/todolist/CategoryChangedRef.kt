/*
 * Adapts an untyped callback to the activity's category handler; a null or non-String argument
 * makes the cast throw.
 */
package com.valmevik.todolist

class CategoryChangedRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@CategoryChangedRef.categoryChanged(p1 as String)
    }

    /**
     * 标签更换
     */
    fun categoryChanged(categoryTag: String) = (this@CategoryChangedRef.receiver as AppWidgetConfigActivity).onCategoryChanged(
        categoryTag
    )
}
