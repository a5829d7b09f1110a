/*
 * Holds the visual and text resources for a quadrant dialog, with one shared immutable instance
 * per quadrant type and a lookup that maps types 0–3 to them. Colors are hex strings, while the
 * title, description, example, suggestion and placeholder entries are resource ids. Types outside
 * 0–3 resolve to the yellow set.
 */
package app.quadrant

import com.valmevik.todolist.R

/**
 * 象限属性配置
 */
data class QuadrantDialogProperty(
    val background: Int, //背景图片
    val icon: Int,
    val surface: String, //颜色
    val primary: String, //颜色
    val onSurface: String, //颜色
    val title: Int, //标题文字
    val desc: Int, //描述文字
    val example: Int, //示例文字
    val suggestion: Int, //建议文字
    val placeholder: Int, //占位图片
    val placeholderText: Int, //占位文字
) {

    /**
     * The constants follow the type numbers used by forType: 0 yellow, 1 pink, 2 green, 3 blue.
     */
    companion object {

        /**
         * Each surface color is the primary color with alpha 33 prepended in ARGB form, which
         * gives a translucent version of the same hue, so change both together when changing a
         * quadrant's color.
         */
        val YELLOW = QuadrantDialogProperty(
            background = R.drawable.bg_task_dialog_yellow,
            icon = R.drawable.ic_task_dialog_yellow,
            surface = "#33FFD886",
            primary = "#FFD886",
            onSurface = "#74520B",
            title = R.string.compose_dialog_title_yellow,
            desc = R.string.compose_dialog_desc_yellow,
            example = R.string.compose_dialog_example_yellow,
            suggestion = R.string.compose_dialog_suggestion_yellow,
            placeholder = R.drawable.bg_placeholder_yellow,
            placeholderText = R.string.hint_task_content_placeholder_yellow,
        )

        val PINK = QuadrantDialogProperty(
            background = R.drawable.bg_task_dialog_pink,
            icon = R.drawable.ic_task_dialog_pink,
            surface = "#33FFA2A2",
            primary = "#FFA2A2",
            onSurface = "#955050",
            title = R.string.compose_dialog_title_pink,
            desc = R.string.compose_dialog_desc_pink,
            example = R.string.compose_dialog_example_pink,
            suggestion = R.string.compose_dialog_suggestion_pink,
            placeholder = R.drawable.bg_placeholder_pink,
            placeholderText = R.string.hint_task_content_placeholder_pink,
        )

        val GREEN = QuadrantDialogProperty(
            background = R.drawable.bg_task_dialog_green,
            icon = R.drawable.ic_task_dialog_green,
            surface = "#33ABD5B9",
            primary = "#ABD5B9",
            onSurface = "#3D7C40",
            title = R.string.compose_dialog_title_green,
            desc = R.string.compose_dialog_desc_green,
            example = R.string.compose_dialog_example_green,
            suggestion = R.string.compose_dialog_suggestion_green,
			placeholder = R.drawable.bg_placeholder_green,
			placeholderText = R.string.hint_task_content_placeholder_green,
        )

        val BLUE = QuadrantDialogProperty(
            background = R.drawable.bg_task_dialog_blue,
            icon = R.drawable.ic_task_dialog_blue,
            surface = "#33B4BDF2",
            primary = "#B4BDF2",
            onSurface = "#3F478D",
            title = R.string.compose_dialog_title_blue,
            desc = R.string.compose_dialog_desc_blue,
            example = R.string.compose_dialog_example_blue,
            suggestion = R.string.compose_dialog_suggestion_blue,
			placeholder = R.drawable.bg_placeholder_blue,
			placeholderText = R.string.hint_task_content_placeholder_blue,
        )

        /**
         * Returns the shared constant itself rather than a copy, and callers cannot alter it
         * because every property is a val. For example, forType(2) is GREEN, while forType(-1) and
         * forType(4) are YELLOW, the same fallback that ListUIEntity.ofType uses.
         */
        fun forType(type: Int): QuadrantDialogProperty {
            return when (type) {
                0 -> YELLOW
                1 -> PINK
                2 -> GREEN
                3 -> BLUE
                else -> YELLOW
            }
        }

    }

}
