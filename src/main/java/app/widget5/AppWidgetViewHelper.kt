/*
 * Builds the bitmaps and drawables for a widget card layout: two masked card backgrounds, a
 * striped progress bar, a pie-style progress indicator, a three-image label and a month caption.
 * Every renderer allocates its own Bitmap, Canvas and Paint, so calls share no state and can run
 * in any order. The card backgrounds use createRoundRectDrawable as their colour source.
 * renderProgressBitmap passes its computed fill width to the private createClippedStripBitmap so
 * the stripes line up with the solid fill. Sizes are fixed dp values converted with intDpToPx and
 * floatDpToPx, except the progress bar, which takes its pixel size from the caller.
 */
package app.widget5

import com.valmevik.todolist.R
import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.calendar.clearTime
import app.calendar.getMonthIndex
import app.prefs.WidgetResource
import app.widget5.CountdownWidgetHelper.TimeData
import app.prefs.WidgetResources
import app.util.extensions.toBitmap
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.min

internal object AppWidgetViewHelper {

    /**
     * 创建 AppWidget 卡片背景（頭図）
     *
     * 用于在 widget 上绘制带遮罩的 Bitmap 背景
     *
     * @param context Android 上下文，用于获取资源
     * @param resource WidgetResource 实例，包含颜色资源 ID 列表
     * @param index 颜色索引，用于选择背景色
     * @return 包含背景图像的 Drawable
     */
    fun createHeaderCardDrawable(
        context: Context,
        resource: WidgetResource,
        index: Int,
    ): Drawable {
        // index must be valid for both resource.colorsList and
        // WidgetResources.accentColorIds, otherwise the list lookup throws.
        val backgroundColor =
            ResourcesCompat.getColor(context.resources, resource.colors[index], null)
        val accentColor =
            ResourcesCompat.getColor(context.resources, WidgetResources.accentColorIds[index], null)

        // 头部卡片总尺寸：148dp x 148dp（mdpi 等效）
        val drawable: Bitmap = Bitmap.createBitmap(
            intDpToPx(162 - 14),
            intDpToPx(162 - 14),
            Bitmap.Config.ARGB_8888
        )
        // 创建纯色圆角背景
        val backgroundDrawable: Bitmap = createRoundRectDrawable(backgroundColor)
            .toBitmap(intDpToPx(162 - 14), intDpToPx(162 - 14))
        // 加载遮罩图片
        val maskAsset: Drawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.widget5_bg_star5,
            null
        ) ?: return BitmapDrawable(context.resources, backgroundDrawable)
        // The mask is rasterised only 48dp tall (62 − 14) across the full 148dp width, so the
        // coloured shape covers just the top band. If the drawable or its bitmap conversion is
        // missing, the plain rounded background is returned instead of the composed card.
        val maskBitmap: Bitmap = maskAsset.toBitmap(intDpToPx(162 - 14), intDpToPx(62 - 14))
            ?: return BitmapDrawable(context.resources, backgroundDrawable)

        // 在指定尺寸的 Bitmap 上绘制
        val canvas: Canvas = Canvas(drawable)
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.setStyle(Paint.Style.FILL)
        // 第一步：绘制遮罩图片
        canvas.drawBitmap(maskBitmap, 0f, 0f, null)

        // 第二步：使用 SRC_IN 模式，只保留与遮罩重叠的颜色部分
        val saveCount = canvas.save()
        try {
            // SRC_IN keeps the source only where the destination already has alpha, so the
            // background colour shows through the mask's opaque pixels and the rest of the canvas
            // stays transparent.
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(backgroundDrawable, 0f, 0f, paint)
            // The same Paint is reused below, and restoreToCount only resets the canvas matrix and
            // clip, not paint settings, so the mode has to be cleared here by hand.
            paint.setXfermode(null)
        } finally {
            canvas.restoreToCount(saveCount)
        }

        // 第三步：在遮罩层下方绘制白色圆角背景（DST_OVER 模式）
        val saveCount2 = canvas.save()
        try {
            // DST_OVER paints the white rectangle behind what is already on the canvas, filling
            // only the pixels the tinted mask left transparent. The result is a white 148dp card
            // with 15dp corners and the coloured shape on top.
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OVER))
            paint.color = 0xFFFFFFFF.toInt()
            canvas.drawRoundRect(
                0F, 0F,
                floatDpToPx(162F - 14F), floatDpToPx(162F - 14F),
                floatDpToPx(15F), floatDpToPx(15F),
                paint
            )
            paint.setXfermode(null)
        } finally {
            canvas.restoreToCount(saveCount2)
        }
        // 绘制装饰条
        paint.color = accentColor
        // Drawn in the default source-over mode, so the accent bar sits above both earlier layers.
        // In dp it spans x 12–137 and y 48–139, starting exactly where the 48dp mask band ends,
        // with 10dp corners.
        canvas.drawRoundRect(
            floatDpToPx(26F - 14F), floatDpToPx(62F - 14F),
            floatDpToPx(151F - 14F), floatDpToPx(153F - 14F),
            floatDpToPx(10F), floatDpToPx(10F),
            paint
        )

        return BitmapDrawable(context.resources, drawable)
    }

    /**
     * 创建 AppWidget 卡片背景（足図）
     *
     * 用于在 widget 上绘制带遮罩的 Bitmap 背景。
     *
     * @param context Android 上下文，用于获取资源
     * @param resource 资源对象，包含颜色信息
     * @param index 颜色索引，用于选择颜色
     * @return 包含背景图像的 Drawable
     */
    fun createFooterCardDrawable(
        context: Context,
        resource: WidgetResource,
        index: Int,
    ): Drawable {
        // Same pipeline as the header card, but with a 95dp (109 − 14) mask band and no accent
        // bar; here index is only used against resource.colors.
        val backgroundColor =
            ResourcesCompat.getColor(context.resources, resource.colors[index], null)

        // 卡片总尺寸：148dp x 148dp（mdpi 等效）
        val drawable: Bitmap = Bitmap.createBitmap(
            intDpToPx(162 - 14),
            intDpToPx(162 - 14),
            Bitmap.Config.ARGB_8888
        )
        // 创建纯色圆角背景
        val backgroundDrawable: Bitmap = createRoundRectDrawable(backgroundColor)
            .toBitmap(intDpToPx(162 - 14), intDpToPx(162 - 14))
        // 加载遮罩图片
        val maskAsset: Drawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.widget5_bg_star4,
            null
        ) ?: return BitmapDrawable(context.resources, backgroundDrawable)
        val maskBitmap: Bitmap = maskAsset.toBitmap(intDpToPx(162 - 14), intDpToPx(109 - 14))
            ?: return BitmapDrawable(context.resources, backgroundDrawable)

        // 在指定尺寸的 Bitmap 上绘制
        val canvas: Canvas = Canvas(drawable)
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.setStyle(Paint.Style.FILL)
        // 第一步：绘制遮罩图片
        canvas.drawBitmap(maskBitmap, 0f, 0f, null)

        // 第二步：使用 SRC_IN 模式，只保留与遮罩重叠的颜色部分
        val saveCount = canvas.save()
        try {
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(backgroundDrawable, 0f, 0f, paint)
            paint.setXfermode(null)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        // 第三步：在遮罩层下方绘制白色圆角背景（DST_OVER 模式）
        val saveCount2 = canvas.save()
        try {
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OVER))
            paint.color = 0xFFFFFFFF.toInt()
            canvas.drawRoundRect(
                0F, 0F,
                floatDpToPx(162F - 14F), floatDpToPx(162F - 14F),
                floatDpToPx(15F), floatDpToPx(15F),
                paint
            )
            paint.setXfermode(null)
        } finally {
            canvas.restoreToCount(saveCount2)
        }

        return BitmapDrawable(context.resources, drawable)
    }


    /**
     * 创建圆角矩形 Drawable
     *
     * 用于创建具有统一圆角半径的矩形背景。
     *
     * @param color 矩形填充颜色
     * @param radius 圆角半径（像素），默认为 15dp
     * @param alpha 透明度（0.0 到 1.0，当前未应用），默认为 1.0
     * @return 圆角矩形 Drawable 对象
     */
    fun createRoundRectDrawable(
        @ColorInt color: Int,
        radius: Float = floatDpToPx(15f),
        @FloatRange(from = 0.0, to = 1.0)
        alpha: Float = 1f,
    ): Drawable {
        // 创建圆角半径数组（8个值：四个角×2）
        val radii = FloatArray(8)
        // All eight entries hold the same value, so every corner gets an identical circular
        // radius. The null inset and inner radii make RoundRectShape a solid shape rather than a
        // ring.
        for (i in radii.indices) radii[i] = radius

        // 创建圆角矩形形状
        val roundRect = RoundRectShape(
            radii,
            null,
            null
        )

        // 使用形状创建可绘制对象
        val drawable = ShapeDrawable(roundRect)
        drawable.paint.color = color

        return drawable
    }

    /**
     * 渲染进度条位图
     *
     * 生成一个带有条纹进度条的 Bitmap，通过裁剪实现进度显示效果。
     * 背景为浅蓝色圆角矩形，前景为纯色进度块，其上叠加按进度裁剪的条纹。
     *
     * @param context Android 上下文，用于加载条纹资源
     * @param configuration 目标配置，包含开始日期
     * @param timeData 时间数据，包含结束日期和是否已过期标志
     * @param foreColor 进度条前景色
     * @param w 目标 Bitmap 宽度（像素）
     * @param h 目标 Bitmap 高度（像素）
     * @return 生成的进度条 Bitmap
     */
    fun renderProgressBitmap(
        context: Context,
        configuration: WidgetConfiguration,
        timeData: TimeData,
        foreColor: Int,
        w: Int, h: Int,
    ): Bitmap {
        // 获取今天的起始时间和配置的开始日期
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        today.clearTime()
        // Both day counts below are measured against this value, so progress advances in whole-day
        // steps.
        val theActualToday = today.timeInMillis
        // With no begin date, start equals today, so leftDays is 1 and progress becomes 1 divided
        // by the inclusive day span up to the end.
        val start = configuration.begin ?: theActualToday
        val end = timeData.dateTime

        // 配置画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL

        // 创建进度条位图
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 绘制浅蓝色背景圆角矩形，尺寸与位图相同，圆角 8dp
        val trackRect = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        // The track fills the whole w×h bitmap with 8dp corners, while the coloured fill and
        // stripes are only 16dp tall, so a taller bitmap shows bare track below them.
        paint.color = Color.parseColor("#DDE8ED")
        canvas.drawRoundRect(trackRect, floatDpToPx(8f), floatDpToPx(8f), paint)

        // 设置前景颜色
        paint.setColor(foreColor)

        val clipWidth: Float
        // A passed countdown skips the day arithmetic and fills the entire track width.
        if (timeData.isPass) {
            // 倒计时已结束，显示完整进度条
            clipWidth = trackRect.width()
        } else {
            // 计算已过天数和总天数
            // 包含首尾两天：即使首尾两天是同一天，也按 1 天计算
            val leftDays: Long = TimeUnit.MILLISECONDS.toDays(theActualToday - start) + 1
            // Example: start on day 1, today day 5, end day 10 gives leftDays 4 + 1 = 5 and
            // rightDays 9 + 1 = 10, so progress is 0.5 and clipWidth is half the track. toDays
            // truncates, so partial days do not count.
            val rightDays: Long = TimeUnit.MILLISECONDS.toDays(end - start) + 1
            // 计算进度：已过天数 / 总天数
            // 若计算异常则默认进度为 100%
            val progress = try {
                // Nothing clamps this value. When today is past end but isPass is false, progress
                // exceeds 1 and the fill runs past the bitmap edge, where it is cut off.
                1.0f * leftDays / rightDays
            } catch (e: Exception) {
                1.0f
            }
            // 根据进度计算裁剪宽度
            clipWidth = progress * trackRect.width()
        }

        // 绘制前景色块（圆角矩形），纯色填充
        canvas.drawRoundRect(
            0f, 0f,
            clipWidth, floatDpToPx(16f),
            floatDpToPx(8f), floatDpToPx(8f),
            paint
        )

        // 加载并绘制条纹，根据 clipWidth 进行裁剪，只显示被进度条覆盖的部分
        val stripeBitmap =
            createClippedStripBitmap(context, w, h, clipWidth)
        // The stripe layer is already masked to [0, clipWidth] and transparent elsewhere. Drawing
        // it at the origin with no paint therefore lays it exactly over the solid fill.
        canvas.drawBitmap(stripeBitmap, 0f, 0f, null)

        return bitmap
    }

    /**
     * 获取月份标签
     *
     * 根据日历对象返回对应的月份英文名称和中文名称标签。
     *
     * @param calendar 日历对象
     * @return 月份标签字符串，如 "Jan.1月"、"Feb.2月" 等，超出范围返回空字符串
     */
    fun getMonthLabel(calendar: Calendar): String {
        // Any index outside 0–11 falls to the else branch and yields an empty string. September
        // uses the four-letter "Sept." unlike the other three-letter abbreviations.
        return when (calendar.getMonthIndex()) {
            0 -> "Jan.1月"
            1 -> "Feb.2月"
            2 -> "Mar.3月"
            3 -> "Apr.4月"
            4 -> "May.5月"
            5 -> "Jun.6月"
            6 -> "Jul.7月"
            7 -> "Aug.8月"
            8 -> "Sept.9月"
            9 -> "Oct.10月"
            10 -> "Nov.11月"
            11 -> "Dec.12月"
            else -> ""
        }
    }

    /**
     * 创建进度环位图
     *
     * 生成一个白色背景的扇形进度指示器位图。
     * 扇形以顶部（12点钟方向）为终点，向逆时针方向展开。
     *
     * @param progress 进度百分比，范围 0.0 到 1.0
     * @return 生成的进度环 Bitmap（35dp x 35dp）
     */
    fun createProgressRingBitmap(progress: Float): Bitmap {
        // 创建 35dp x 35dp 的位图
        val bitmap = Bitmap.createBitmap(
            intDpToPx(35),
            intDpToPx(35),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // 配置画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL

        // 绘制白色圆形背景
        paint.color = -0x1 // 白色
        // The radius is half the smaller side, so the disc touches the edges of the square bitmap.
        canvas.drawCircle(
            canvas.width / 2F,
            canvas.height / 2F,
            min(canvas.width, canvas.height) / 2F,
            paint
        )

        // 绘制扇形进度指示器
        paint.color = Color.parseColor("#28292f")
        val fullAngle = 360.0f
        // Canvas angles run clockwise from 3 o'clock, so 270° is 12 o'clock, and starting at 270 −
        // sweep makes the wedge end at the top. Example: progress 0.25 gives a 90° sweep starting
        // at 180° (9 o'clock), filling the upper-left quarter; useCenter=true closes it into a pie
        // slice.
        val endAngle = fullAngle * progress
        // 起始角度为 270 度减去扫过角度，使扇形终止于顶部
        canvas.drawArc(
            0f,
            0f,
            canvas.width * 1f,
            canvas.height * 1f,
            270f - endAngle,
            endAngle,
            true,
            paint
        )

        return bitmap
    }

    /**
     * 创建标签位图
     *
     * 生成一个由多个图标拼接而成的标签位图。
     * 总尺寸为 37dp x 16dp，由三个图标（13dp + 12dp + 12dp）水平拼接而成。
     *
     * @param context Android 上下文，用于加载图标资源
     * @return 生成的标签 Bitmap（37dp x 16dp）
     */
    fun createLabelBitmap(context: Context): Bitmap {
        // 创建 37dp x 16dp 的总位图
        val bitmap = Bitmap.createBitmap(
            intDpToPx(37),
            intDpToPx(16),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // The three images are drawn at whatever size decoding yields. The x offsets 0, 13dp and
        // 25dp place them side by side inside the 37dp width, and anything past the bitmap edge is
        // cut off.
        val options = BitmapFactory.Options()
        options.outWidth = intDpToPx(13)
        options.outHeight = intDpToPx(16)
        val dst1 =
            BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text, options)
        options.outWidth = intDpToPx(12)
        val dst2 =
            BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text2, options)
        val dst3 =
            BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text3, options)
        canvas.drawBitmap(dst1, 0f, 0f, null)
        canvas.drawBitmap(dst2, floatDpToPx(13f), 0f, null)
        canvas.drawBitmap(dst3, floatDpToPx(25f), 0f, null)
        return bitmap
    }

    /**
     * 创建裁剪后的条纹位图
     *
     * 从条纹资源拼接生成条纹 Bitmap，缩放到目标尺寸后根据 clipWidth 进行裁剪。
     * 仅保留在 [0, clipWidth] 范围内的条纹部分，其余部分透明。
     *
     * @param context Android 上下文，用于加载条纹资源
     * @param w 目标 Bitmap 宽度（像素）
     * @param h 目标 Bitmap 高度（像素）
     * @param clipWidth 裁剪宽度，决定条纹的可见范围
     * @return 裁剪后的条纹 Bitmap
     */
    private fun createClippedStripBitmap(context: Context, w: Int, h: Int, clipWidth: Float): Bitmap {
        // 加载 3 张条纹图片
        val strips = arrayOfNulls<Bitmap>(3)

        val options = BitmapFactory.Options()
        options.outWidth = intDpToPx(13)
        options.outHeight = intDpToPx(16)
        var dst: Bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text, options)
        strips[0] = dst

        options.outWidth = intDpToPx(12)
        dst = BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text2, options)
        strips[1] = dst

        dst = BitmapFactory.decodeResource(context.resources, R.drawable.widget5_text3, options)
        strips[2] = dst

        // 循环横向拼接 10 段条纹
        val count = 10
        var paint: Paint
        // This width matches the loop below: indices cycle 0,1,2,0,1,2,0,1,2,0, so image 0 is
        // drawn four times and images 1 and 2 three times each. That leaves no gap or overflow at
        // the right edge.
        val sw = strips[0]!!.width * 4 + strips[1]!!.width * 3 + strips[2]!!.width * 3
        val list = strips.asList()
        val dst2 = createBitmap(sw, intDpToPx(16))
        val c = Canvas(dst2)
        var x = 0f
        for (i in 0..<count) {
            val b = list[i % list.size]
            c.drawBitmap(b!!, x, 0f, null)
            x += b.width
        }
        // 缩放到目标尺寸
        val dst3 = dst2.scale(w, h, false)
        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.setStyle(Paint.Style.FILL)

        paint.color = -0x1000000 // 黑色
        // The mask bitmap is also the result. An anti-aliased black rounded rect from 0 to
        // clipWidth, 16dp tall with 8dp corners, marks where stripes may appear. The strip has
        // already been stretched to w×h with filtering off, so the stripe art is resampled without
        // smoothing.
        val mask = createBitmap(w, h)
        val cm = Canvas(mask)
        // 根据 clipWidth 绘制裁剪范围
        val right = clipWidth
        cm.drawRoundRect(0f, 0f, right, floatDpToPx(16f), floatDpToPx(8f), floatDpToPx(8f), paint)
        val c2 = cm.save()
        try {
            // SRC_IN 模式：保留条纹与掩码重叠的部分
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            // With SRC_IN the stretched stripes replace the black only where the mask has alpha.
            // Pixels right of clipWidth or below 16dp stay transparent.
            cm.drawBitmap(dst3, 0f, 0f, paint)
        } finally {
            cm.restoreToCount(c2)
        }
        return mask
    }
}
