/*
 * Holds a milestone's drawing coordinates, horizontal offset, highlight flag and milestone; the
 * secondary constructors set every omitted coordinate and offset to 0.
 */
package model.bean

import com.valmevik.todolist.database.bean.TargetMilepost

data class TargetMilepostViewBean(
    var x: Float,
    var y: Float,
    var offsetX: Float,
    var isLight: Boolean = false,
    var milepost: TargetMilepost? = null
) {

    @JvmOverloads
    constructor(x: Float = 0f, y: Float = 0f) : this(x, y, 0f)

    constructor(isLight: Boolean, milepost: TargetMilepost?) : this(0f, 0f, 0f, isLight, milepost)
}
