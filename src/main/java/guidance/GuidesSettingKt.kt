/*
 * Helpers for guide screens. Some play view animations and run a callback after a fixed delay.
 * Others build a translucent overlay bitmap with a hole over a target view: they fill the bitmap
 * with OVERLAY_COLOR, switch the paint to DST_OUT to erase the hole shape, then return the bitmap
 * or set it as a view's background. Hole rectangles come from getGlobalVisibleRect and are drawn
 * unchanged into the background's bitmap.
 */
package guidance

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import app.ui.ext.gone
import app.ui.ext.visible
import app.log.LogUtils.logVerboseWithTag
import com.valmevik.todolist.R

/**
 * Delays in milliseconds, passed to postDelayed below.
 */
internal const val DELAY_SHORT = 250L
internal const val DELAY_MEDIUM = 400L
internal const val DELAY_LONG = 500L
/**
 * ARGB black with alpha 0xB3 (179 of 255), about 70% opaque.
 */
internal val OVERLAY_COLOR = Color.parseColor("#B3000000")

/**
 * No-op draw callbacks, used as defaults where no extra drawing is wanted.
 */
internal fun drawNothing(canvas: Canvas, paint: Paint, holeRect: Rect) = Unit
internal fun drawNothingAlt(canvas: Canvas, paint: Paint, holeRect: Rect) = Unit
internal fun emptyAction() = Unit
internal fun emptyEndAction() = Unit
/**
 * Default hole drawer; under the DST_OUT paint it sets, filling the rect erases it from the
 * overlay.
 */
internal fun drawRectHole(canvas: Canvas, paint: Paint, rect: Rect) {
    canvas.drawRect(rect, paint)
}

/**
 * Loads the animation resource and starts it on this view; visibility is left unchanged.
 */
internal fun View.playAnimation(@AnimRes animResId: Int) {
    startAnimation(
        AnimationUtils.loadAnimation(
            context,
            animResId
        )
    )
}

/** As [View.playAnimation], on [view] when there is one. */
@JvmName("playAnimationOn")
internal fun playAnimation(view: View?, @AnimRes animResId: Int) {
    // A null view does nothing.
    view?.playAnimation(animResId)
}

/**
 * Starts every pair's animation at the same moment and makes each view visible. doOnEnd runs 400
 * ms later on the first view's message queue.
 */
internal fun animateSequence(
    vararg pair: Pair<View, Int>,
    doOnEnd: () -> Unit = ::emptyAction,
) {
    pair.forEach { (view, animRes) ->
        view.playAnimation(animRes)
        view.visible()
    }
    // first() throws NoSuchElementException when no pairs are passed.
    pair.first().first.postDelayed({
        doOnEnd()
    }, DELAY_MEDIUM)
}

/**
 * Starts each exit animation and hides each view 250 ms later; doOnEnd is posted with the same 250
 * ms delay on the first view.
 */
internal fun animateOutSequence(
    vararg pair: Pair<View, Int>,
    doOnEnd: () -> Unit = ::emptyEndAction,
) {
    pair.forEach { (view, animRes) ->
        view.playAnimation(animRes)
        view.postDelayed({
            view.gone()
        }, DELAY_SHORT)
    }
    pair.first().first.postDelayed({
        doOnEnd()
    }, DELAY_SHORT)
}

/**
 * Returns an ARGB_8888 bitmap of viewW by viewH; drawHole gets a black paint in DST_OUT mode, so
 * whatever it draws becomes transparent.
 */
internal fun createOverlayBitmap(
    viewW: Int,
    viewH: Int,
    holeRect: Rect,
    drawHole: (Canvas, Paint, Rect) -> Unit = ::drawRectHole,
): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    // createBitmap throws IllegalArgumentException if either size is zero or negative.
    val bitmap = Bitmap.createBitmap(viewW, viewH, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The finally block restores the canvas even if drawHole throws.
    val save = canvas.save()
    try {
        paint.color = OVERLAY_COLOR
        canvas.drawRect(0f, 0f, viewW * 1f, viewH * 1f, paint)
        // DST_OUT clears whatever is drawn next, punching the hole into the overlay
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paint.color = Color.BLACK
        drawHole(canvas, paint, holeRect)
        // Resets the paint to normal drawing before the bitmap is handed out.
        paint.xfermode = null
        return bitmap
    } finally {
        canvas.restoreToCount(save)
    }
}

/**
 * Reads the hole view's on-screen rect, logs it with both view sizes, draws the overlay onto
 * bgView and returns the rect.
 */
internal fun showOverlayAround(
    context: Context,
    bgView: View,
    holeView: View,
    drawOverlay: (Canvas, Paint, Rect) -> Unit = ::drawNothing,
    drawHole: (Canvas, Paint, Rect) -> Unit,
): Rect {
    val holeRect = Rect()
    // If holeView is not visible, this returns false and the rect can stay empty, so nothing is
    // erased.
    holeView.getGlobalVisibleRect(holeRect)

    val viewW = bgView.width
    val viewH = bgView.height
    val holeW = holeView.width
    val holeH = holeView.height
    logVerboseWithTag(
        "INAN_COLLECTION_BOX",
        "$holeRect, "
                + "$viewW-$viewH, "
                + "$holeW-$holeH"
    )
    applyOverlay(
        context = context,
        bgView = bgView,
        holeRect = holeRect,
        drawOverlay = drawOverlay,
        drawHole = drawHole
    )
    return holeRect
}

/**
 * Same drawing steps as createOverlayBitmap, sized from bgView. After the hole is cut, drawOverlay
 * can draw on top, and the bitmap replaces bgView's background.
 */
internal fun applyOverlay(
    context: Context,
    bgView: View,
    holeRect: Rect,
    drawOverlay: (Canvas, Paint, Rect) -> Unit = ::drawNothingAlt,
    drawHole: (Canvas, Paint, Rect) -> Unit,
) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val bitmap = Bitmap.createBitmap(bgView.width, bgView.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val save = canvas.save()
    try {
        paint.color = OVERLAY_COLOR
        canvas.drawRect(0f, 0f, canvas.width * 1f, canvas.height * 1f, paint)
        // DST_OUT clears whatever is drawn next, punching the hole into the overlay
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paint.color = Color.BLACK
        drawHole(canvas, paint, holeRect)
        paint.xfermode = null
    } finally {
        canvas.restoreToCount(save)
    }
    // Runs after the restore, with the paint still black and no xfermode, so it paints normally
    // over the punched overlay.
    drawOverlay(canvas, paint, holeRect)
    bgView.background = BitmapDrawable(context.resources, bitmap)
}

/**
 * Cuts a rounded hole with 32dp corners, grown by the margins around the hole view, then fades the
 * overlay in. It returns the hole's rect without the margins.
 */
internal fun applyRoundedHoleOverlay(
    context: Context,
    view: View,
    hole: View,
    marginX: Int = intDpToPx(8),
    marginY: Int = intDpToPx(2)
): Rect {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    val rect = Rect()
    hole.getGlobalVisibleRect(rect)
    // Example with 8px and 2px margins: rect (100,200,300,260) becomes (92,198,308,262).
    val holeRectF = RectF(rect).apply {
        left -= marginX
        top -= marginY
        right += marginX
        bottom += marginY
    }
    val viewRectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    // DST_OUT erases only within this offscreen layer, which is merged back when it is restored.
    val layer = canvas.saveLayer(viewRectF, paint)
    paint.color = OVERLAY_COLOR
    canvas.drawRect(viewRectF, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    paint.color = Color.BLACK
    canvas.drawRoundRect(holeRectF, floatDpToPx(32f), floatDpToPx(32f), paint)
    canvas.restoreToCount(layer)
    view.background = BitmapDrawable(context.resources, bitmap)
    view.playAnimation(R.anim.guide_alpha_in)
    return rect
}

/** As [animateSequence]: plays each animation on its view, shows it, and calls doOnEnd after 400 ms. */
internal fun playAnimations(
    vararg pair: Pair<View, Int>,
    doOnEnd: () -> Unit = ::emptyAction,
) = animateSequence(*pair, doOnEnd = doOnEnd)

/** Plays the animation on the view and shows it. */
internal fun animateView(view: View, @AnimRes animResId: Int) {
    view.playAnimation(animResId)
    view.visible()
}

/** Plays every animation on its view at the same time and shows the views. */
internal fun animateTogether(vararg pair: Pair<View, Int>) {
    pair.forEach { (view, animRes) -> animateView(view, animRes) }
}
