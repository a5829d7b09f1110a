package com.valmevik.todolist.activity

/**
 * Represents a reference to the EditTodoActivity.checkVipLimitingElements method.
 *
 * @property  instance  The activity the method is called on.
 */
class CheckVipLimitingRef(
    private val instance: EditTodoActivity,
) : (Boolean) -> Unit {
    /**
     * The canClearData flag is passed through to the activity unchanged.
     */
    override fun invoke(canClearData: Boolean): Unit =
        instance.checkVipLimitingElements(canClearData)
}
