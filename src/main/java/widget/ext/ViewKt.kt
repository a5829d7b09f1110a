/*
 * Shorthands for margins, padding, backgrounds, click listeners and visibility on any View. The
 * start and end variants pick sides from isRtl. Every margin helper first calls
 * requireMarginLayoutParams, so a view whose layoutParams are null or not MarginLayoutParams fails
 * with IllegalArgumentException before the cast. The padding setters replace all four sides,
 * zeroing the three not named.
 */
package widget.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import res.DrawableLoader

/**
 * ## View 便捷扩展函数
 *
 * 提供 margin/padding、可见性、RTL 判断等 View 常用操作的简洁写法。
 *
 * demo:
 * ```kotlin
 * // 设置边距（RTL 兼容）
 * view.setMargins(16, 0, 16, 0)
 * // 设置底部边距
 * view.setBottomMargin(8)
 * // 读取当前 padding
 * val pStart = view.getPaddingStart()
 * // 可见性切换
 * view.hide(); view.show()
 * // 判断 RTL
 * val rtl = view.isRtl
 * ```
 */
@SuppressLint("NewApi")
fun View.setMargins(leftMarginValue: Int, topMarginValue: Int, rightMarginValue: Int, bottomMarginValue: Int) {
    // Checking first turns a wrong params type into an IllegalArgumentException with a message
    // instead of a ClassCastException.
    requireMarginLayoutParams()
    with(layoutParams as MarginLayoutParams) {
        topMargin = topMarginValue
        bottomMargin  = bottomMarginValue
        // In RTL, the left argument becomes marginStart, which lies on the right edge. For
        // example, setMargins(16, 0, 8, 0) puts 16 on the right side.
        if (isRtl) {
            marginStart = leftMarginValue
            marginEnd = rightMarginValue
        } else {
            leftMargin = leftMarginValue
            rightMargin = rightMarginValue
        }
    }
}

/**
 * 设置/获取 相应方向的 margin 值
 */
fun View.setBottomMargin(bottomMarginValue: Int) {
    requireMarginLayoutParams()
    (layoutParams as MarginLayoutParams).bottomMargin = bottomMarginValue
}

@SuppressLint("NewApi")
fun View.setEndMargin(rightMarginValue: Int) {
    requireMarginLayoutParams()
    with(layoutParams as MarginLayoutParams) {
        // End means marginEnd in RTL and the absolute right margin otherwise.
        if (isRtl) marginEnd = rightMarginValue else rightMargin = rightMarginValue
    }
}

@SuppressLint("NewApi")
fun View.setStartMargin(leftMarginValue: Int) {
    requireMarginLayoutParams()
    with(layoutParams as MarginLayoutParams) {
        if (isRtl) marginStart = leftMarginValue else leftMargin = leftMarginValue
    }
}

fun View.setTopMargin(topMarginValue: Int) {
    requireMarginLayoutParams()
    (layoutParams as MarginLayoutParams).topMargin = topMarginValue
}

/**
 * setPadding overwrites every side. A view padded 8 all around ends up with padding 0, 0, 0, 4
 * after setPaddingBottom(4).
 */
fun View.setPaddingBottom(paddingBottomValue: Int) = setPadding(
    0,
    0,
    0,
    paddingBottomValue
)

fun View.setPaddingEnd(paddingRightValue: Int) {
    // In RTL the end side is the left, so the value goes into left padding.
    if (isRtl) setPadding(paddingRightValue, 0, 0, 0)
    else setPadding(0, 0, paddingRightValue, 0)
}

fun View.setPaddingStart(paddingLeftValue: Int) {
    if (isRtl) setPadding(0, 0, paddingLeftValue, 0)
    else setPadding(paddingLeftValue, 0, 0, 0)
}

fun View.setPaddingTop(paddingTopValue: Int) = setPadding(
    0,
    paddingTopValue,
    0,
    0
)

/**
 * The mode is passed unchanged to DrawableLoader.
 */
fun View.setBackgroundFromResource(resId: Int, mode: Int = 2) {
    background = DrawableLoader.loadDrawable(resources, resId, mode)
}

fun View.setOnClickListenerDebounced(intervalMillis: Int = 1000, block: (View) -> Unit) {
    // Each call installs a new listener, replacing the current one.
    setOnClickListener(DebouncedClickListener(intervalMillis, block))
}

fun View.setOnClickListenerView(handler: (View) -> Unit) {
    setOnClickListener { handler(it) }
}

fun View.getActivity(): Activity? {
    // Returns whatever findActivity yields for this view's context, which may be null.
    return context.findActivity()
}

private fun View.requireMarginLayoutParams() {
    // A null layoutParams also fails this check.
    require(layoutParams is MarginLayoutParams) {
        "layoutParams must be MarginLayoutParams"
    }
}

val View.bottomMargin: Int
    get() {
        requireMarginLayoutParams()
        return (layoutParams as MarginLayoutParams).bottomMargin
    }

val View.endMargin: Int
    @SuppressLint("NewApi")
    get() {
        requireMarginLayoutParams()
        with(layoutParams as MarginLayoutParams) {
            // Mirrors setEndMargin: RTL reads marginEnd, otherwise rightMargin.
            return if (isRtl) marginEnd else rightMargin
        }
    }

val View.startMargin: Int
    @SuppressLint("NewApi")
    get() {
        requireMarginLayoutParams()
        with(layoutParams as MarginLayoutParams) {
            // Mirrors setStartMargin: RTL reads marginStart, otherwise leftMargin.
            return if (isRtl) marginStart else leftMargin
        }
    }

val View.topMargin: Int
    get() {
        requireMarginLayoutParams()
        return (layoutParams as MarginLayoutParams).topMargin
    }

/**
 * 获取 相应方向的 padding 值
 */
@get:Suppress("unused")
val View.paddingBottom get() = paddingBottom

/**
 * Returns the relative end padding in RTL and the absolute right padding otherwise.
 */
@get:SuppressLint("NewApi")
val View.paddingEnd get() = if (isRtl) paddingEnd else paddingRight

@get:SuppressLint("NewApi")
val View.paddingStart get() = if (isRtl) paddingStart else paddingLeft

@get:Suppress("unused")
val View.paddingTop get() = paddingTop

/**
 * 判断布局方向的 RTL
 */
val View.isRtl: Boolean get() = ViewCompat.getLayoutDirection(this) == 1

fun View.setBackgroundColorFromString(colorStr: String) {
    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name, and throws
    // IllegalArgumentException for anything else.
    setBackgroundColor(android.graphics.Color.parseColor(colorStr))
}

fun View.show() { visibility = View.VISIBLE }

/**
 * GONE removes the view from layout, so it takes no space.
 */
fun View.hide() { visibility = View.GONE }

/**
 * INVISIBLE hides the view but keeps its space in the layout.
 */
fun View.setInvisible() { visibility = View.INVISIBLE }
