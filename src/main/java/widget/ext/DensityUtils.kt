/*
 * Converts dp and sp values to pixels through TypedValue.applyDimension. Receiver variants use the
 * receiver's Resources display metrics. The top-level numeric variants use Resources.getSystem(),
 * so they need no Context but do not see per-app configuration.
 */
package widget.ext

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/*
 * Density unit converter
 */

fun Dialog.dialogDpToPx(dp: Float) = context.contextDpToPx(dp)

fun Context.contextDpToPx(dp: Float) = resources.resourcesDpToPx(dp)

fun Resources.resourcesDpToPx(dp: Float) =
	TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

fun View.viewDpToPx(dp: Float) = resources.resourcesDpToPx(dp)

/**
 * toInt truncates: at density 2.75, intDpToPx(1) computes 2.75 and returns 2.
 */
fun intDpToPx(dp: Int) = floatDpToPx(dp.toFloat()).toInt()

fun longDpToPx(dp: Long) = floatDpToPx(dp.toFloat()).toLong()

fun floatDpToPx(dp: Float) = Resources.getSystem().resourcesDpToPx(dp)

fun doubleDpToPx(dp: Double) = floatDpToPx(dp.toFloat()).toDouble()

fun Dialog.dialogSpToPx(sp: Float) = context.contextSpToPx(sp)

fun Context.contextSpToPx(sp: Float) = resources.resourcesSpToPx(sp)

/**
 * SP uses the display's scaled density, which follows the user's font size setting, so sp and dp
 * can give different pixels for the same number.
 */
fun Resources.resourcesSpToPx(sp: Float) =
	TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)

fun View.viewSpToPx(sp: Float) = resources.resourcesSpToPx(sp)

fun intSpToPx(sp: Int) = floatSpToPx(sp.toFloat()).toInt()

fun longSpToPx(sp: Long) = floatSpToPx(sp.toFloat()).toLong()

fun floatSpToPx(sp: Float) = Resources.getSystem().resourcesSpToPx(sp)

fun doubleSpToPx(sp: Double) = floatSpToPx(sp.toFloat()).toDouble()
