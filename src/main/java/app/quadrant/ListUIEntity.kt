/*
 * Defines the list styling for each quadrant: four shared templates for types 0–3, each pairing
 * drawable resources with a line color, and a factory that copies a template and adjusts its icons
 * for repeating tasks. Callers should get styles through ofType rather than the constants, since
 * ofType returns a fresh copy whose mutable icon and repeat fields can change without touching the
 * shared templates. Types outside 0–3 fall back to the yellow template with default icons.
 */
package app.quadrant

import com.valmevik.todolist.R

/**
 * The base receives a fixed 0 in its eighth constructor slot, which has no matching field here,
 * while itemBackground and lineColor exist only on this subclass.
 */
data class ListUIEntity(
    override val type: Int, // 四象限类型
    override var isRepeat: Boolean, //是否是重复任务
    override val dragShadowAddDrawable: Int, //拖动添加的背影图片
    override var iconDrawableUncheck: Int, //未选中的图片
    override var iconDrawableChecked: Int, //选中的图片
    override val iconDrawablePartChecked: Int, //部分选中的图片
    override val iconDrawablePartPoint: Int, //部分选中的圆点图片
    override val iconDrawableAbandon: Int, //拖拽弃置区图片
    val itemBackground: Int, //列表背景
    val lineColor: String, //列表线条颜色
) : QuadrantStyle(type, isRepeat, dragShadowAddDrawable, iconDrawableUncheck, iconDrawableChecked, iconDrawablePartChecked, iconDrawablePartPoint, 0, iconDrawableAbandon) {

    companion object {

        /**
         * Arguments are positional, so each template lists in order: type, isRepeat, then the drag
         * shadow, unchecked, checked, part-checked, part-point and abandon drawables, then item
         * background and line color.
         */
        val YELLOW = ListUIEntity(
            0,
            false,
            R.drawable.ic_round_bg_yellow,
            R.drawable.ic_yellow_quadrant,
            R.drawable.ic_yellow_point,
            R.drawable.bg_node_yellow,
            R.drawable.bg_node_oval_yellow,
            R.drawable.img_trash_yellow,
            R.drawable.bg_yellow_point,
            "#F3CE8B"
        )

        val PINK = ListUIEntity(
            1,
            false,
            R.drawable.ic_round_bg_pink,
            R.drawable.ic_pink_quadrant,
            R.drawable.ic_pink_point,
            R.drawable.bg_node_pink,
            R.drawable.bg_node_oval_pink,
            R.drawable.img_trash_pink,
            R.drawable.bg_pink_point,
            "#FFA2A2"
        )

        val GREEN = ListUIEntity(
            2,
            false,
            R.drawable.ic_round_bg_green,
            R.drawable.ic_green_quadrant,
            R.drawable.ic_green_point,
            R.drawable.bg_node_green,
            R.drawable.bg_node_oval_green,
            R.drawable.img_trash_green,
            R.drawable.bg_green_point,
            "#A6C7B5"
        )

        val BLUE = ListUIEntity(
            3,
            false,
            R.drawable.ic_round_bg_blue,
            R.drawable.ic_blue_quadrant,
            R.drawable.ic_blue_point,
            R.drawable.bg_node_blue,
            R.drawable.bg_node_oval_blue,
            R.drawable.img_trash_blue,
            R.drawable.bg_blue_point,
            "#B2BDF6"
        )

        /**
         * 根据象限类型复制一份实体返回
         *
         * @param type 象限类型
         * @param isRepeat 是否是重复任务
         */
        fun ofType(type: Int, isRepeat: Boolean): ListUIEntity {
            // copy() must come before apply because isRepeat and both icon fields are var, and
            // changing YELLOW or the other constants directly would alter the style for every
            // later caller. For repeating tasks only the unchecked icon switches to its _1
            // variant, and the checked icon keeps the template value. Example: ofType(2, true)
            // gives type 2, ic_green_quadrant_1 and ic_green_point.
            return when (type) {
                0 -> {
                    YELLOW.copy().apply {
                        this.isRepeat = isRepeat
                        if (this.isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_yellow_quadrant_1
                        } else {
                            // Both icons are set to the same values the template already holds, so
                            // a non-repeating copy matches its template except for isRepeat.
                            iconDrawableUncheck = R.drawable.ic_yellow_quadrant
                            iconDrawableChecked = R.drawable.ic_yellow_point
                        }
                    }
                }

                1 -> {
                    PINK.copy().apply {
                        this.isRepeat = isRepeat
                        if (this.isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_pink_quadrant_1
                        } else {
                            iconDrawableUncheck = R.drawable.ic_pink_quadrant
                            iconDrawableChecked = R.drawable.ic_pink_point
                        }
                    }
                }

                2 -> {
                    GREEN.copy().apply {
                        this.isRepeat = isRepeat
                        if (this.isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_green_quadrant_1
                        } else {
                            iconDrawableUncheck = R.drawable.ic_green_quadrant
                            iconDrawableChecked = R.drawable.ic_green_point
                        }
                    }
                }

                3 -> {
                    BLUE.copy().apply {
                        this.isRepeat = isRepeat
                        if (this.isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_blue_quadrant_1
                        } else {
                            iconDrawableUncheck = R.drawable.ic_blue_quadrant
                            iconDrawableChecked = R.drawable.ic_blue_point
                        }
                    }
                }

                else -> {
                    // Any type outside 0–3 keeps type 0 from the yellow template. ofType(7, false)
                    // yields ic_default_quadrant and ic_default_point, while a repeating call
                    // keeps yellow's _1 unchecked icon and ic_yellow_point.
                    YELLOW.copy().apply {
                        this.isRepeat = isRepeat
                        if (this.isRepeat) {
                            iconDrawableUncheck = R.drawable.ic_yellow_quadrant_1
                        } else {
                            iconDrawableUncheck = R.drawable.ic_default_quadrant
                            iconDrawableChecked = R.drawable.ic_default_point
                        }
                    }
                }
            }
        }
    }

}
