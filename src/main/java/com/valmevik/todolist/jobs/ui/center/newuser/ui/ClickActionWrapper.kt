/*
 * Calling the wrapper as a function and calling runClick run the same stored action.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

/**
 * 点击动作包装类
 *
 * 把 `() -> Unit` 包成一个对象，底层其实就是一个函数。
 * 通过名字表明："我只负责运行这个点击动作"。
 */
class ClickActionWrapper(
    private val action: () -> Unit
) : () -> Unit {

    /**
     * 执行当前点击动作
     */
    fun runClick() {
        action()
    }

    override fun invoke() {
        runClick()
    }
}
