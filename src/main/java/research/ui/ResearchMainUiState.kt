/*
 * Holds the section list and a selected index, and computes every other property from them once,
 * at construction; copy() computes them again.
 */
package research.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import research.ResearchOptionSection

/**
 * UI 状态数据类
 */
data class ResearchMainUiState(
    val curSection: Int = 0,
    val sections: ImmutableList<ResearchOptionSection> = persistentListOf()
) {
    /**
     * An index outside the list gives null here, which makes the title and name null and the id
     * -1.
     */
    val currentSection: ResearchOptionSection? = sections.getOrNull(curSection)


    // 章节数量
    val sectionCount: Int = sections.size
    
    // 当前章节中与章节 id 对应的选项标题，找不到时使用章节标题
    val curSectionTitle: String? = currentSection?.let { section ->
        section.options.find { it.id == section.id }?.stringRes ?: section.text
    }
    val curSectionName: String? = currentSection?.text
    val curSectionId: Int = currentSection?.id?: -1

    // 除当前章节外，id 不为 -1 且 type 为 1 的章节 id 列表
    val vipSectionIds: List<Int> =
        sections.filterIndexed { i, it -> it.id != -1 && it.isFilter == 1 && i != curSection }
            .map { it.id }
}
