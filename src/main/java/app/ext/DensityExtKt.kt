/*
 * The dp and sp aliases here all forward to the widget.ext converters, so a change in conversion
 * belongs there, not in these names. The px-to-dp functions at the end divide by the system
 * density directly.
 */
package app.ext

import android.content.res.Resources
import widget.ext.floatDpToPx
import widget.ext.floatSpToPx
import widget.ext.intDpToPx
import widget.ext.intSpToPx

/*
 * dp/sp to px under the names the callers use; Int gives Int, Float gives Float.
 * Int.dp stands in DisplayUnitsKt.kt.
 */

val Float.dp: Float get() = floatDpToPx(this)
fun Int.dp(): Int = intDpToPx(this)
fun Float.dp(): Float = floatDpToPx(this)
/**
 * Java sees these overloads as dpOfInt and dpOfFloat.
 */
@JvmName("dpOfInt")
fun dp(dp: Int): Int = intDpToPx(dp)
@JvmName("dpOfFloat")
fun dp(dp: Float): Float = floatDpToPx(dp)

val Int.dpToPx: Int get() = intDpToPx(this)
fun Int.dpToPx(): Int = intDpToPx(this)
fun Float.dpToPx(): Float = floatDpToPx(this)
@JvmName("dpToPxOfInt")
fun dpToPx(dp: Int): Int = intDpToPx(dp)
@JvmName("dpToPxOfFloat")
fun dpToPx(dp: Float): Float = floatDpToPx(dp)

val Int.dp2px: Int get() = intDpToPx(this)
fun Int.dp2px(): Int = intDpToPx(this)
@JvmName("dp2pxOfInt")
fun dp2px(dp: Int): Int = intDpToPx(dp)
/**
 * Has no JvmName, so Java reaches this Float form as dp2px.
 */
fun dp2px(dp: Float): Float = floatDpToPx(dp)

fun Int.dp2pxInt(): Int = intDpToPx(this)
fun Int.dpToPxInt(): Int = intDpToPx(this)
fun Int.convert2Px(): Int = intDpToPx(this)
fun Int.intDpToPx(): Int = intDpToPx(this)
val Int.px: Int get() = intDpToPx(this)
val Int.pixels: Int get() = intDpToPx(this)
val Int.ui_dp: Int get() = intDpToPx(this)
fun dipToPx(dp: Int): Int = intDpToPx(dp)
fun dipToPx(dp: Float): Float = floatDpToPx(dp)

val Float.dpf: Float get() = floatDpToPx(this)
val Float.dpF: Float get() = floatDpToPx(this)
/**
 * Converts to Float first, so the fraction is kept: 3.dpFloat at density 2.75 is 8.25 rather than
 * a rounded Int.
 */
val Int.dpFloat: Float get() = floatDpToPx(this.toFloat())
fun dpFloat(dp: Float): Float = floatDpToPx(dp)
@JvmName("dpToPxFOfFloat")
fun dpToPxF(dp: Float): Float = floatDpToPx(dp)
fun Float.dpToPxF(): Float = floatDpToPx(this)
fun Float.dpToPxFloat(): Float = floatDpToPx(this)
fun Float.floatDpToPx(): Float = floatDpToPx(this)

val Int.sp: Int get() = intSpToPx(this)
val Float.sp: Float get() = floatSpToPx(this)

/**
 * Uses the system density, not an Activity's, and rounds positive values to nearest: 100 px at
 * density 3 is 33.33, giving 33, while 101 px gives 34.
 */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
fun px2dp(px: Int): Int = pxToDp(px)
fun intToDp(px: Int): Int = pxToDp(px)
/**
 * Unlike pxToDp, this Float form does not round.
 */
fun floatToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density
