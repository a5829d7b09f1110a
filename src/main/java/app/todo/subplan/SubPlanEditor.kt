package app.todo.subplan

/** 子计划编辑器 */
interface SubPlanEditor {

    /** 设置子计划的回调 (operate: 0 add, 1 delete, 2 edit; position) */
    fun setCallback(callback: (Int, Int) -> Unit)

    /** 获取子计划列表 */
    val subPlans: List<String>

    /** 设置计划名称和类型 */
    fun setNameAndType(title: String, type: Int)

    /**
     * Sets the plan name only; setNameAndType() also passes a type.
     */
    fun setName(title: String)
}
