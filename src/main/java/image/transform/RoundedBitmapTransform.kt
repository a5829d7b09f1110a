/*
 * Produces rounded-corner or circular copies of a bitmap, each with an optional stroked border,
 * drawing into bitmaps taken from a Glide BitmapPool. Both roundCorners and cropCircle first get
 * an alpha-capable source through getAlphaSafeBitmap. They then draw a shape mask and the image
 * into a pooled result and stroke the border on top. roundCorners goes through transform, passing
 * its mask and border paths as MaskDrawer and BorderDrawer objects. All canvas drawing runs
 * between bitmapLock.lock and unlock, and any temporary copy made for alpha is put back into the
 * pool afterwards.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * 圆角与圆形 Bitmap 变换
 */
object RoundedBitmapTransform {
    /**
     * Uses the default opaque colour; in cropCircle it paints the circle that the SRC_IN draw then
     * fills with image pixels.
     */
    private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    private val devicesWithLock: Set<String> = HashSet(
        Arrays.asList(
            "XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096",
            "XT1097", "XT1098", "XT1031", "XT1028", "XT937C", "XT1032",
            "XT1008", "XT1033", "XT1035", "XT1034", "XT939G", "XT1039",
            "XT1040", "XT1042", "XT1045", "XT1063", "XT1064", "XT1068",
            "XT1069", "XT1072", "XT1077", "XT1078", "XT1079"
        )
    )
    /**
     * A real ReentrantLock only when Build.MODEL is in devicesWithLock; on any other model
     * NoOpLock turns the lock and unlock calls around drawing into no-ops.
     */
    private val bitmapLock: Lock = if (devicesWithLock.contains(Build.MODEL)) ReentrantLock() else NoOpLock()
    /**
     * Its SRC_IN xfermode is set in the init block, so bitmaps drawn with it keep pixels only
     * where the destination already has coverage.
     */
    private var srcInPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

    /**
     * Rounds each corner with its own radius (tl top-left, tr top-right, br bottom-right, bl
     * bottom-left) and keeps the source size. The mask path uses each radius plus 4, while the
     * border path uses the radius as given.
     */
    @JvmStatic
    fun roundCorners(
        pool: BitmapPool,
        inBitmap: Bitmap,
        tl: Float,
        tr: Float,
        br: Float,
        bl: Float,
        borderWidth: Float,
        borderColor: Int
    ): Bitmap {
        return transform(
            pool, inBitmap, borderWidth, borderColor,
            object : MaskDrawer {
                override fun draw(canvas: Canvas?, paint: Paint?, rect: RectF?) {
                    val path = Path()
                    // addRoundRect reads x,y radius pairs in top-left, top-right, bottom-right,
                    // bottom-left order; the rect and paint come from transform and must be
                    // non-null because of the !! dereferences.
                    path.addRoundRect(rect!!, floatArrayOf(
                        tl + 4, tl + 4, tr + 4, tr + 4, br + 4, br + 4,
                        bl + 4, bl + 4
                    ), Path.Direction.CW)
                    canvas?.drawPath(path, paint!!)
                }
            },
            object : BorderDrawer {
                override fun draw(canvas: Canvas?, paint: Paint?, rect: RectF?) {
                    val path = Path()
                    path.addRoundRect(rect!!, floatArrayOf(
                        tl, tl, tr, tr, br, br,
                        bl, bl
                    ), Path.Direction.CW)
                    canvas?.drawPath(path, paint!!)
                }

            }
        )
    }

    /**
     * 裁剪 Circle
     *
     * @param pool        BitmapPool
     * @param inBitmap    部裁剪 Bitmap
     * @param outWidth    宽
     * @param outHeight   高
     * @param borderWidth 边框宽度
     * @param borderColor 边框颜色
     * @return 裁剪后 Bitmap
     */
    fun cropCircle(
        pool: BitmapPool,
        inBitmap: Bitmap,
        outWidth: Int,
        outHeight: Int,
        borderWidth: Float,
        borderColor: Int
    ): Bitmap {
        // The output is a square whose side is the smaller requested dimension. The image is
        // scaled by the larger ratio so it covers the square, then centred. For example, 200x100
        // requested with a 400x200 input gives size 100 and scale max(0.25, 0.5) = 0.5. That
        // yields a 200x100 image at left -50, top 0, so 50 px are cut from each side.
        val size = Math.min(outWidth, outHeight)
        val squared = size.toFloat()
        val r = squared / 2f
        val width = inBitmap.width.toFloat()
        val height = inBitmap.height.toFloat()
        val scale = Math.max(squared / width, squared / height)
        val scaledWidth = width * scale
        val scaledHeight = height * scale
        val left = (squared - scaledWidth) / 2
        val top = (squared - scaledHeight) / 2
        val destRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        // May be a pooled copy; the identity check after drawing returns it to the pool.
        val toTransform = getAlphaSafeBitmap(pool, inBitmap)
        val result = pool[size, size, getAlphaSafeConfig(inBitmap)]
        result.setHasAlpha(true)

        // Draw Border
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.isAntiAlias = true
        borderPaint.isFilterBitmap = true
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        bitmapLock.lock()
        try {
            val canvas = Canvas(result)
            // The opaque circle must be drawn before the SRC_IN bitmap draw, so only pixels inside
            // the circle survive and the corners stay transparent.
            canvas.drawCircle(r, r, r, maskPaint)
            canvas.drawBitmap(toTransform, null, destRect, srcInPaint)
            // A stroke straddles its path, so a radius of (squared - borderWidth) / 2 puts the
            // stroke's outer edge at half of the output size.
            canvas.drawCircle(
                r,
                r,
                (squared - borderWidth) / 2,
                borderPaint
            )
            recycleCanvas(canvas)
        } finally {
            bitmapLock.unlock()
        }
        if (toTransform != inBitmap) {
            pool.put(toTransform)
        }
        return result
    }

    init {
        srcInPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Detaches the result bitmap from the canvas; both callers do this while the lock is still
     * held.
     */
    private fun recycleCanvas(canvas: Canvas) {
        canvas.setBitmap(null)
    }

    /**
     * Returns the input itself when its config already equals the alpha-safe one. Otherwise it
     * draws the input at 0,0 into a same-sized pooled bitmap, which the caller then owns and must
     * put back into the pool.
     */
    fun getAlphaSafeBitmap(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
        val safeConfig = getAlphaSafeConfig(maybeAlphaSafe)
        if (safeConfig == maybeAlphaSafe.config) return maybeAlphaSafe
        val argbBitmap =
            pool[maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig]
        val canvas = Canvas(argbBitmap)
        canvas.drawBitmap(maybeAlphaSafe, 0f, 0f, null)
        return argbBitmap
    }

    /**
     * RGBA_F16 is kept only from Android O onward and only when the input already uses it; every
     * other case yields ARGB_8888.
     */
    fun getAlphaSafeConfig(inBitmap: Bitmap): Bitmap.Config {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && Bitmap.Config.RGBA_F16 == inBitmap.config
        ) {
            Bitmap.Config.RGBA_F16
        } else Bitmap.Config.ARGB_8888
    }

    /**
     * Paints the source through a clamped BitmapShader into a same-sized pooled result, so the
     * path that maskDrawer fills shows the image and the rest stays transparent.
     */
    private fun transform(
        pool: BitmapPool,
        bitmap: Bitmap,
        borderWidth: Float,
        borderColor: Int,
        maskDrawer: MaskDrawer,
        borderDrawer: BorderDrawer
    ): Bitmap {
        val halfWidth = borderWidth / 2
        val safeConfig = getAlphaSafeConfig(bitmap)
        val safeBitmap = getAlphaSafeBitmap(pool, bitmap)
        val result =
            pool[safeBitmap.width, safeBitmap.height, safeConfig]
        result.setHasAlpha(true)
        val shader = BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        val rectF = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 设置边框画笔
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.isAntiAlias = true
        // The inset of half the stroke width keeps the stroke inside the bitmap: for a 100x100
        // bitmap with borderWidth 8 the rect runs from 4 to 96, so the stroke covers 0 to 8 and 92
        // to 100.
        val borderRectF = RectF(halfWidth, halfWidth, result.width - halfWidth, result.height - halfWidth)
        bitmapLock.lock()
        try {
            val canvas = Canvas(result)
            // Clears the result to transparent first, so only the mask and border leave pixels.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            maskDrawer.draw(canvas, paint, rectF)
            // Drawn after the mask so the stroke lies over the image edge.
            borderDrawer.draw(canvas, borderPaint, borderRectF)
            recycleCanvas(canvas)
        } finally {
            bitmapLock.unlock()
        }
        if (safeBitmap != bitmap) {
            pool.put(safeBitmap)
        }
        return result
    }

    private interface MaskDrawer {
        fun draw(
            canvas: Canvas?,
            paint: Paint?,
            rect: RectF?
        )
    }

    private interface BorderDrawer {
        fun draw(
            canvas: Canvas?,
            paint: Paint?,
            rect: RectF?
        )
    }

    /**
     * tryLock always reports success and every other method returns at once, except newCondition,
     * which throws UnsupportedOperationException.
     */
    private class NoOpLock : Lock {
        override fun lock() {}
        override fun lockInterruptibly() {}
        override fun tryLock(): Boolean {
            return true
        }

        override fun tryLock(time: Long, unit: TimeUnit): Boolean {
            return true
        }

        override fun unlock() {}
        override fun newCondition(): Condition {
            throw UnsupportedOperationException("Should not be called")
        }
    }
}
