/*
 * Holds the per-quadrant look of a task list: icons, background, placeholder text and drawable,
 * and a line color, with the shared part passed up to QuadrantStyle. Four templates are built once
 * in the companion. createEntity copies the template for type index 0 to 3 and sets the repeat
 * flag and its sticker icon, and withSelectedIcon may then swap the background for a small view.
 * Callers of createEntity get fresh copies, so changing the mutable vars on a result leaves the
 * templates as they are.
 */
package app.quadrant

import com.valmevik.todolist.R
import app.extension.getFormattedString

/**
 * The first nine properties are forwarded to QuadrantStyle, while the last four are declared only
 * here.
 */
data class QuadrantUiEntity(
    override val type: Int,
    override var isRepeat: Boolean,
    override val dragShadowAddDrawable: Int,
    override var iconDrawableUncheck: Int,
    override var iconDrawableChecked: Int,
    override val iconDrawablePartChecked: Int,
    override val iconDrawablePartPoint: Int,
    override val iconDrawableDate: Int,
    override val iconDrawableAbandon: Int,
    val background: Int,
    val placeholderText: String,
    val placeholderDrawable: Int,
    val lineColor: String
) : QuadrantStyle(
    type,
    isRepeat,
    dragShadowAddDrawable,
    iconDrawableUncheck,
    iconDrawableChecked,
    iconDrawablePartChecked,
    iconDrawablePartPoint,
    iconDrawableDate,
    iconDrawableAbandon
) {

    companion object {

        /**
         * Arguments follow constructor order: type, isRepeat, seven icon resources, background,
         * placeholder text, placeholder drawable, and line color as a hex string. The placeholder
         * text is resolved once, when the companion is first initialized, and every copy keeps
         * that string.
         */
        val FIRST_QUADRANT = QuadrantUiEntity(
            0, false,
            R.drawable.ic_grumble,
            R.drawable.ic_puzzled,
            R.drawable.ic_sticker_green,
            R.drawable.ic_laughing,
            R.drawable.ic_sweat,
            R.drawable.ic_flag_first,
            R.drawable.ic_gem,
            R.drawable.ic_panda,
            R.string.first_quadrant_desc.getFormattedString(),
            R.drawable.list_divider_first,
            "#F3CE8B"
        )

        val SECOND_QUADRANT = QuadrantUiEntity(
            1, false,
            R.drawable.ic_mind_blown,
            R.drawable.ic_image,
            R.drawable.ic_sticker_red,
            R.drawable.ic_grinning,
            R.drawable.ic_smiling,
            R.drawable.ic_flag_second,
            R.drawable.ic_trophy,
            R.drawable.ic_pandaears,
            R.string.second_quadrant_desc.getFormattedString(),
            R.drawable.list_divider_second,
            "#FFA2A2"
        )

        val THIRD_QUADRANT = QuadrantUiEntity(
            2, false,
            R.drawable.ic_upside_down,
            R.drawable.ic_wink,
            R.drawable.ic_sticker_violet,
            R.drawable.ic_sob,
            R.drawable.ic_relieved,
            R.drawable.ic_flag_third,
            R.drawable.ic_butterfly,
            R.drawable.ic_pandawink,
            R.string.third_quadrant_desc.getFormattedString(),
            R.drawable.list_divider_third,
            "#A6C7B5"
        )

        val FOURTH_QUADRANT = QuadrantUiEntity(
            3, false,
            R.drawable.ic_skull,
            R.drawable.ic_joy,
            R.drawable.ic_sticker_blue,
            R.drawable.ic_hot,
            R.drawable.ic_cold,
            R.drawable.ic_flag_fourth,
            R.drawable.ic_alien,
            R.drawable.ic_pandafire,
            R.string.fourth_quadrant_desc.getFormattedString(),
            R.drawable.list_divider_fourth,
            "#B2BDF6"
        )

        // Unknown types fall back to the first quadrant.
        fun createEntity(type: Int, isSelected: Boolean) =
            when (type) {
                // copy() makes a new instance, so assigning isRepeat and the icon vars below never
                // touches the shared template. For example, createEntity(1, true) yields the
                // second quadrant with the red selected sticker as its unchecked icon.
                0 -> FIRST_QUADRANT.copy().apply {
                    isRepeat = isSelected
                    // Only the unchecked icon differs between the two branches. The checked icon
                    // gets the same note background either way.
                    if (isRepeat) {
                        iconDrawableUncheck = R.drawable.ic_sticker_green_selected
                        iconDrawableChecked = R.drawable.note_bg_first
                    } else {
                        iconDrawableUncheck = R.drawable.ic_sticker_green_unselected
                        iconDrawableChecked = R.drawable.note_bg_first
                    }
                }
                1 -> SECOND_QUADRANT.copy().apply {
                    isRepeat = isSelected
                    if (isRepeat) {
                        iconDrawableUncheck = R.drawable.ic_sticker_red_selected
                        iconDrawableChecked = R.drawable.note_bg_second
                    } else {
                        iconDrawableUncheck = R.drawable.ic_sticker_red_unselected
                        iconDrawableChecked = R.drawable.note_bg_second
                    }
                }
                2 -> THIRD_QUADRANT.copy().apply {
                    isRepeat = isSelected
                    if (isRepeat) {
                        iconDrawableUncheck = R.drawable.ic_sticker_violet_selected
                        iconDrawableChecked = R.drawable.note_bg_third
                    } else {
                        iconDrawableUncheck = R.drawable.ic_sticker_violet_unselected
                        iconDrawableChecked = R.drawable.note_bg_third
                    }
                }
                3 -> FOURTH_QUADRANT.copy().apply {
                    isRepeat = isSelected
                    if (isRepeat) {
                        iconDrawableUncheck = R.drawable.ic_sticker_blue_selected
                        iconDrawableChecked = R.drawable.note_bg_fourth
                    } else {
                        iconDrawableUncheck = R.drawable.ic_sticker_blue_unselected
                        iconDrawableChecked = R.drawable.note_bg_fourth
                    }
                }
                else -> {
                    // Gives the same result as type 0, so createEntity(7, false) equals
                    // createEntity(0, false) under data class equality.
                    FIRST_QUADRANT.copy().apply {
                        isRepeat = isSelected
                        if (isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_sticker_green_selected
                            iconDrawableChecked = R.drawable.note_bg_first
                        } else {
                            iconDrawableUncheck = R.drawable.ic_sticker_green_unselected
                            iconDrawableChecked = R.drawable.note_bg_first
                        }
                    }
                }
            }


        /**
         * Only for the small view does this return a copy, whose background is the selected place
         * icon for its type; unknown types use the type 0 icon. All other fields, including
         * isRepeat and the icons, carry over from the argument.
         */
        fun withSelectedIcon(uiEntity: QuadrantUiEntity, isSmallView: Boolean) = if (isSmallView) {
            uiEntity.copy(
                background = when (uiEntity.type) {
                    0 -> R.drawable.icon_place_0_selected
                    1 -> R.drawable.icon_place_1_selected
                    2 -> R.drawable.icon_place_2_selected
                    3 -> R.drawable.icon_place_3_selected
                    else -> R.drawable.icon_place_0_selected
                }
            )
        } else {
            // When the view is not small, the same instance comes back rather than a copy, so
            // later changes to its vars affect the caller's object too.
            uiEntity
        }

    }
}
