/*
 * Composes two rounded-corner card bitmaps on the same background image: one with a second image
 * laid over it, one with white wrapped text. Both decode the background and copy it onto a new
 * ARGB bitmap of identical size clipped to a 12dp rounded rectangle. They then draw their content
 * at the same vertical offset of 0.496875 of the background height, so overlay and text land at
 * the same spot.
 */
package app.widget5

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.ext.dpToPx

object ScratchAppWidgetHelper {

    /**
     * 创建裁剪后的图标位图
     * 以背景图的尺寸生成圆角位图，先绘制背景，再将图标水平居中绘制在其上
     */
    fun createClippedIconBitmap(context: Context): Bitmap {
        val background = BitmapFactory.decodeResource(context.resources, R.drawable.page5_scratch_h2)
        val watermark = BitmapFactory.decodeResource(context.resources, R.drawable.page5_scratch_i2)
        val scratchBg = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scratchBg)
        val clipPath = Path()
        clipPath.addRoundRect(
            0F, 0F,
            canvas.width * 1F, canvas.height * 1F,
            dpToPx(12) * 1f, dpToPx(12) * 1f,
            Path.Direction.CCW
        )
        val countClips = canvas.save()
        canvas.clipPath(clipPath)
        try {
            canvas.drawBitmap(background, 0f, 0f, null)
            // The overlay is centred horizontally, and its top sits at that fraction of the
            // background height; for a 320px-tall background that is 159px.
            val x = (background.width - watermark.width) / 2f
            val y = background.height * 0.496875f
            canvas.drawBitmap(watermark, x, y, null)
        } finally {
            canvas.restoreToCount(countClips)
        }
        return scratchBg
    }

    /**
     * 创建剪切后的文字徽章图片
     * 此函数使用给定的上下文和文本参数，生成一个带有裁剪效果且包含文本的Bitmap对象
     * 主要用于展示带有文本的圆角矩形图片
     *
     * @param context Context 应用上下文，用于加载资源
     * @param text String 要显示在徽章上的文字内容
     * @return Bitmap 返回生成的徽章位图对象
     */
    fun createTextBadgeBitmap(
        context: Context,
        text: String,
    ): Bitmap {

        val background = BitmapFactory.decodeResource(context.resources, R.drawable.page5_scratch_h2)
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // 设置文字字号和颜色
        textPaint.textSize = dpToPx(12) * 1f
        textPaint.color = 0xFFFFFFFF.toInt()

        // 文字区域相对背景图的垂直偏移、宽度和高度
        val sy = 0.496875f * background.height
        val sw = 0.75f * background.width
        // The box height is derived from the background width, not its height. Example with a
        // 320×320 background: sw 240, sh 122, sy 159.
        val sh = 0.38125f * background.width

        // Text wraps to the box width sw with each line centred; the layout's resulting height
        // drives the vertical centring below.
        val sl = StaticLayout(text, 0, text.length, textPaint, sw.toInt(), Layout.Alignment.ALIGN_CENTER, 1F, 0f, false)

        val scratchBg = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scratchBg)
        val clipPath = Path()
        clipPath.addRoundRect(
            0F, 0F,
            canvas.width * 1F, canvas.height * 1F,
            dpToPx(12) * 1f, dpToPx(12) * 1f,
            Path.Direction.CCW
        )
        val countClips = canvas.save()
        canvas.clipPath(clipPath)
        try {
            canvas.drawBitmap(background, 0f, 0f, null)
            val x = (background.width - sw) / 2f
            // Centres the layout inside the sh-tall box that starts at sy; with a 40px layout in
            // the example, x = 40 and y = 41 + 159 = 200. A layout taller than sh starts above sy.
            val y = (sh - sl.height) / 2f + sy
            // The inner save lets the translation be undone before the outer restore removes the
            // clip.
            val c1 = canvas.save()
            canvas.translate(x, y)
            try {
                sl.draw(canvas)
            } finally {
                canvas.restoreToCount(c1)
            }
        } finally {
            canvas.restoreToCount(countClips)
        }
        return scratchBg
    }

}
