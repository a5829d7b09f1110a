package app.inspiration

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse

data class InspirationDetailsUiState(
    /**
     * 模板基本信息（只读）
     */
    val inspirationItem: InspirationTplResponse.InspirationItem,

    /**
     * 用户选中的待办项ID列表
     *
     * 初始值：从inspirationItem.todos提取的所有ID
     */
    val selectedItems: ImmutableList<Int> = inspirationItem.todos?.map { it.id }?.toImmutableList()
        ?: persistentListOf(),
    /**
     * 加载状态
     */
    val isLoading: Boolean = false,
    /**
     * 当前选中的Tab索引
     */
    val tabIndex: Int = 1,
) {
    /**
     * 检查是否所有待办都已选中
     */
    val isAllSelected: Boolean
        get() {
            val totalItems = inspirationItem.todos
            return if (totalItems.isNullOrEmpty()) {
                false
            } else {
                totalItems.all { it.id in selectedItems }
            }
        }


    companion object
}
