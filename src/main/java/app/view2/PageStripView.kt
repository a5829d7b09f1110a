package app.view2

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import app.indicator.BaseIndicatorView
import kotlin.math.max as u

/**
 * 页面 指示器View
 * 用于显示页面指示条，高亮显示选中的页面位置。
 * @property unselectedResizable Boolean 标识 unselectedBitmap 能否被缩放
 * @property selectedResizable Boolean 标识 selectedBitmap 能否被缩放
 */
class PageStripView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseIndicatorView(context!!, attrs, defStyle) {
    /**
     * 主要用于改变尺寸大小的类
     */
    class Dimensions (
            var unselectedWidth: Int,
            var unselectedHeight: Int,
            var selectedWidth: Int,
            var selectedHeight: Int)

    /**
     * 间距
     */
    private var gap: Int = 0
    /**
     * 指示器的宽度（具体是 selected 的宽度）
     */
    private var selectedWidth: Int = 0
    /**
     * 指示器的高度（具体是 selected 的高度）
     */
    private var selectedHeight: Int = 0
    /**
     * 未指示器的宽度
     */
    private var unselectedWidth: Int = 0
    /**
     * 未指示样图标的高度
     */
    private var unselectedHeight: Int = 0
    /**
     * 指示器尺寸
     */
    private var dimensions: Dimensions? = null
    private var unselectedBitmap: Bitmap? = null
    private var selectedBitmap: Bitmap? = null
    private var unselectedResizable: Boolean = true
    private var selectedResizable: Boolean = true

    /**
     * @function 绘制页面指示
     * @param canvas Canvas
     * @param x X坐标
     * @param y Y坐标
     * @param bitmap Bitmap
     */
    private fun drawPage(canvas: Canvas, x: Int, y: Int, bitmap: Bitmap?) {
        bitmap?.run {
            canvas.drawBitmap(this, x.toFloat(), y.toFloat(), null)
        }
    }

    /**
     * @function 加载 图片资源 为 Bitmap
     * @param context Context
     * @param resourceId ResId
     * @return Bitmap
     */
    private fun loadBitmap(context: Context, resourceId: Int): Bitmap? {
        // 从 resourceId 加载 drawable
        val drawable: Drawable = ContextCompat.getDrawable(context, resourceId)?: return null
        // 定义 bitmap，获取 drawable 的宽度和高度
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        // bitmap 绘制 drawable
        val bitmapCanvas = Canvas(bitmap)
        // The bounds match the bitmap, so the drawable fills it at its intrinsic size.
        drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
        drawable.draw(bitmapCanvas)

        return bitmap
    }

    /**
     * @function 绘制 页面指示器
     * @notice 从当前 PageStripView 中通过 getCurrentPosition() 获取被选中指示器的位置。
     * @param canvas Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for zero or one page, and nothing until both bitmaps are available.
        if (pageSize <= 1) return
        if (selectedBitmap == null || unselectedBitmap == null) return
        // 循环遍历所有指示器
        for (i in 1..pageSize) {
            val bitmap: Bitmap?
            var xPosition: Int
            val baseline = measuredHeight / 2
            val yPosition: Int
            when {
                // 选中位置之前
                i - 1 < currentPosition -> {
                    // Every earlier slot is unselected, so index i-1 starts at
                    // (i-1)*(unselectedWidth+gap). For example, with width 10 and gap 4, index 2
                    // starts at 28.
                    xPosition = (i - 1) * (unselectedWidth + gap)
                    // Icons are centred on the view's vertical middle, so icons of different
                    // heights share one centre line.
                    yPosition = baseline - unselectedHeight / 2
                    bitmap = unselectedBitmap
                }
                // 选中的
                i - 1 == currentPosition -> {
                    xPosition = (i - 1) * (unselectedWidth + gap)
                    yPosition = baseline - selectedHeight / 2
                    bitmap = selectedBitmap
                }
                // 选中位置之后
                else -> {
                    // After the selection, one earlier slot holds the wider selected icon. For
                    // example, with unselectedWidth 10, selectedWidth 20, gap 4 and the selection
                    // at index 0, index 1 (i = 2) starts at 1*4 + 0*10 + 20 = 24.
                    xPosition = (i - 1) * gap + (i - 2) * unselectedWidth + selectedWidth
                    yPosition = baseline - unselectedHeight / 2
                    bitmap = unselectedBitmap
                }
            }
            drawPage(canvas, xPosition, yPosition, bitmap)
        }
    }

    /**
     * @function 设置 当前的 宽度、高度
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = u(
            selectedHeight, unselectedHeight)
        // The width is one selected icon plus pageSize-1 unselected icons, each with its gap. For
        // example, 5 pages with widths 10 and 20 and a gap of 4 give 4*14 + 20 = 76.
        val width = (pageSize - 1) * (unselectedWidth + gap) + selectedWidth
        setMeasuredDimension(width, height)
    }

    /**
     * @function 重新缩放 位图 资源
     */
    private fun rescaleBitmaps() {
        // Without dimensions, the bitmaps keep their decoded size and only the cached sizes are
        // refreshed.
        val dim = dimensions
        selectedBitmap?.let {
            // 缩放图像
            if (dim != null) {
                // A mutable bitmap is resized in place; an immutable or rasterised one is replaced
                // by a filtered, scaled copy.
                if (it.isMutable() && selectedResizable) {
                    // 在当前位图上改一下宽高
                    it.width = dim.selectedWidth
                    it.height = dim.selectedHeight
                } else {
                    // 生成新的缩放 选择图标
                    val width = it.width
                    val height = it.height
                    // Each scale factor is target size divided by current size, so a 40px icon
                    // with a 20px target gives 0.5.
                    val scaleWidth = dim.selectedWidth.toFloat() / width
                    val scaleHeight = dim.selectedHeight.toFloat() / height
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    selectedBitmap = Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
                }
            }
            // 缓存宽高
            selectedWidth = selectedBitmap!!.width
            selectedHeight = selectedBitmap!!.height
        }
        unselectedBitmap?.let{
            // 缩放图像
            if (dim != null) {
                if (it.isMutable() && unselectedResizable) {
                    // 在当前位图上改一下宽高
                    it.width = dim.unselectedWidth
                    it.height = dim.unselectedHeight
                } else {
                    // 生成新的缩放 未选择图标
                    val width = it.width
                    val height = it.height
                    val scaleWidth = dim.unselectedWidth.toFloat() / unselectedBitmap!!.width
                    val scaleHeight = dim.unselectedHeight.toFloat() / unselectedBitmap!!.height
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)

                    unselectedBitmap =
                        Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
                }

            }
            //缓存宽高
            unselectedWidth = unselectedBitmap!!.width
            unselectedHeight = unselectedBitmap!!.height
        }
    }

    /**
     * @function 设置 页面指示器 图标 资源
     * @param unselected @DrawableRes 未选中时的Id
     * @param selected @DrawableRes 选中时的Id
     * @return PageStripView
     */
    fun setBitmaps(@DrawableRes unselected: Int, @DrawableRes selected: Int): PageStripView {
        unselectedBitmap = BitmapFactory.decodeResource(resources, unselected)
        selectedBitmap = BitmapFactory.decodeResource(resources, selected)

        // decodeResource returns null for resources that aren't bitmaps, such as XML drawables.
        // These are rasterised at their intrinsic size and marked not resizable, so they are
        // always scaled by copy.
        if (unselectedBitmap == null) {
            unselectedBitmap = loadBitmap(context, unselected)
            unselectedResizable = false
        }

        if (selectedBitmap == null) {
            selectedBitmap = loadBitmap(context, selected)
            selectedResizable = false
        }
        // 重新缩放 位图 资源
        rescaleBitmaps()
        postInvalidate()
        return this
    }

    /**
     * @function 设置 页面指示 的 间距
     * @param gap Int 间距
     * @return PageStripView
     */
    fun setGap(gap: Int): PageStripView {
        // A negative gap is ignored and the previous gap stays.
        if (gap >= 0) {
            this.gap = gap
            postInvalidate()
        }
        return this
    }

    /**
     * @function 设置 页面指示器 图标 尺寸
     * @param unselectedWidth Int 未选择
     * @param unselectedHeight Int
     * @param selectedWidth Int 选择
     * @param selectedHeight Int
     * @return PageStripView
     */
    fun setDimensions(unselectedWidth: Int, unselectedHeight: Int,
                      selectedWidth: Int, selectedHeight: Int): PageStripView {

        // The dimensions are kept, so bitmaps set later by setBitmaps are also scaled to them.
        dimensions = Dimensions(unselectedWidth, unselectedHeight,
                selectedWidth, selectedHeight)
        // 重新缩放 位图 资源
        rescaleBitmaps()
        postInvalidate()
        return this
    }
}
