/*
 * One survey question with its options, selection and answer; the defaults mean no text, no
 * options and nothing selected.
 */
package research

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * answerText is the only var, so it can change in place; changing the selection fields needs
 * copy().
 */
data class ResearchOptionSection(
    val id: Int = 0,                        // 调研id
    val icon: String? = null,               // 调研图标
    val localIcon: Int = 0,
    val text: String = "",                  // 调研文字
    val placeholder: String = "",           // 输入文字提示
    val options: ImmutableList<ResearchOption> = persistentListOf(),  // 选项列表
    val selectedOptionId: Int = DEFAULT_OPTION_ID,   // 选中的选项id
    val selectedOptionIndex: Int = DEFAULT_OPTION_INDEX,  // 选中的选项index
    val isFilter: Int = 0,                   // 是否需要过滤
    var answerText: String? = null,          // 调研的答案
) {
    companion object {
        const val DEFAULT_OPTION_ID: Int = -1
        /**
         * -1 is never a valid list index, so the default selection matches no option.
         */
        const val DEFAULT_OPTION_INDEX: Int = -1
    }
}
