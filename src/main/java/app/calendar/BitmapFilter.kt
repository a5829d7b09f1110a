/*
 * Produces recoloured and black-and-white copies of Android bitmaps. Colour changes use a
 * row-major 4x5 matrix, applied either by drawing through a ColorMatrixColorFilter
 * (applyColorMatrix) or by arithmetic on each pixel (applyFloatMatrix); preset matrices come from
 * getFilterMatrices and getFilterBeans. Binarize reads the pixels, builds a 256-bin gray
 * histogram, lets computeThreshold choose an algorithm from a ThresholdMethod int, then writes
 * each pixel as pure black or white. The Paint and the public colorMatrix are the only fields kept
 * between calls. The image methods read the source and write into a bitmap they create, so the
 * source pixels are not modified.
 */
package app.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Log
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 图像滤镜
 * 主要通过颜色矩阵来实现，也提供逐像素处理和二值化的方法
 */
class BitmapFilter {

    companion object {
        /**
         * Log tag used by logMatrix; binarize logs under its own tag.
         */
        const val TAG = "BitmapFilter"
    }

    /** 线程不安全的画笔 */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * 颜色矩阵
     * 通过下面这样的矩阵相乘得到一个结果矩阵，得到的结果即新的颜色值：
     * [newR]     [a, b, c, d, e]      [R]
     * [newG]     [f, g, h, i, j]      [G]
     * [newB] =   [k, l, m, n, o]  *   [B]
     * [newA]     [p, q, r, s, t]      [A]
     * [1   ]     [0, 0, 0, 0, 1]      [1]
     */
    var colorMatrix = ColorMatrix(identityMatrix())

    /** 通道掩码（一个字节，0~255） */
    private val channelMask = 255

    /**
     * 应用颜色矩阵
     * @param target 位图
     * @param colorMatrix 颜色矩阵，省略时将使用类属性中的颜色矩阵
     * @return 处理后的 ARGB_8888 位图，原图不被修改
     */
    fun applyColorMatrix(target: Bitmap, colorMatrix: ColorMatrix = this.colorMatrix): Bitmap {
        // 新建同尺寸的 ARGB_8888 位图
        val resultBitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        // The canvas wraps the new bitmap, so drawing writes only into the copy.
        val canvas = Canvas(resultBitmap)
        // Each call assigns a new filter to the shared paint, replacing the matrix the previous
        // call left there.
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // Drawing at the origin into a bitmap of the same size covers every pixel once, and the
        // filter converts each colour as it is drawn.
        canvas.drawBitmap(target, 0f, 0f, paint)

        // 新图
        return resultBitmap
    }

    /**
     * 逐像素地使用 4x5 的颜色矩阵转换位图的颜色
     * @param bitmap 位图，原图；为空时返回 null
     * @param matrix 按行排列的 4x5 矩阵，共20个值；不足20个时返回 null
     * @return 处理后的位图，原图不被修改
     */
    fun applyFloatMatrix(bitmap: Bitmap?, matrix: FloatArray): Bitmap? {
        // 异常情况处理
        if (bitmap == null) {
            // A null bitmap or a short matrix both return null, so callers must handle null either
            // way.
            return null
        }
        // Only indices 0..19 are read below (row 3 * 5 + column 4 = 19), so any entries past 20
        // are ignored.
        if (matrix.size < 20) {
            return null
        }
        // The matrix is logged before any pixel work begins.
        logMatrix(matrix)
        // 新建同尺寸的 ARGB_8888 位图
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // 像素总数
        val totalPixels = bitmap.width * bitmap.height
        // 像素数据
        val pixels = IntArray(totalPixels)
        val colors = IntArray(totalPixels)
        // Stride equal to width fills the array row by row, so index = y * width + x.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        for (index in 0 until totalPixels) {
            // 先拿到原颜色
            val originalColor = IntArray(5)
            // Channels are placed in R, G, B, A order to match the matrix columns, and the
            // constant 1 in slot 4 makes the fifth column an offset in 0..255 units. With INVERT,
            // red 200 and alpha 255 give -200 + 255 + 1 = 56.
            originalColor[0] = pixels[index].shr(16) and channelMask // 红
            originalColor[1] = pixels[index].shr(8) and channelMask // 绿
            originalColor[2] = pixels[index] and channelMask // 蓝
            originalColor[3] = pixels[index].shr(24) and channelMask // 透明
            originalColor[4] = 1
            // 修改一个像素的颜色
            val newColorMatrix = IntArray(5)
            // Only the four output rows are computed; the fifth row of the full 5x5 form is
            // implied.
            for (matrixIndex in 0 until newColorMatrix.size - 1) {
                var count = 0f
                for (colorIndex in 0 until originalColor.size) {
                    count += matrix[matrixIndex * 5 + colorIndex] * originalColor[colorIndex]
                }
                // toInt truncates toward zero before clamping, so 300.7 becomes 255 and -3.2
                // becomes -3, then 0.
                newColorMatrix[matrixIndex] = count.toInt().coerceIn(0, channelMask)
            }
            // 还原颜色
            val alpha = newColorMatrix[3].shl(24)
            val red = newColorMatrix[0].shl(16)
            val green = newColorMatrix[1].shl(8)
            val blue = newColorMatrix[2]
            // Channels are packed back in ARGB layout. Alpha 255 shifted left 24 sets the sign
            // bit, which is the normal form of an opaque Android colour int.
            colors[index] = red or green or blue or alpha
        }
        resultBitmap.setPixels(colors, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return resultBitmap
    }

    /**
     * 以日志输出矩阵，每行5个值
     */
    fun logMatrix(matrix: FloatArray) {
        val builder = StringBuilder()
        // Prints at most four rows of five values; a shorter array leaves its trailing rows empty.
        for (row in 0 until 4) {
            for (column in 0 until 5) {
                val index = row * 5 + column
                if (index < matrix.size) {
                    builder.append(matrix[index])
                    builder.append(", ")
                }
            }
            builder.append("\n")
        }
        Log.e(TAG, "matrix:\n[$builder]")
    }

    /**
     * 获取单位矩阵
     * 该矩阵转换前后颜色没有任何变化
     */
    fun identityMatrix(): FloatArray {
        // Ones on the R, G, B and A diagonal with zero offsets, so every channel maps to itself;
        // used to initialise colorMatrix.
        return floatArrayOf(
                1f, 0f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                0f, 0f, 1f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
        )
    }

    /**
     * 算法比较简单：取RGB三色的平均值作为输出
     */
    fun toGrayscaleByAverage(bmp: Bitmap): Bitmap {
        val pixels = IntArray(bmp.width * bmp.height)
        val modifyPixels = IntArray(bmp.width * bmp.height)
        val resultBitmap = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        // modifyIndex advances once per pixel, so it always equals i.
        var modifyIndex = 0
        for (i in pixels.indices) {
            // 先拿到原颜色
            val red = Color.red(pixels[i])
            val green = Color.green(pixels[i])
            val blue = Color.blue(pixels[i])
            // Integer division truncates: (10 + 20 + 31) / 3 = 20. Alpha is forced to 255, so
            // transparent pixels come out opaque gray.
            val midVal = ((red + green + blue) / 3)
            modifyPixels[modifyIndex++] = Color.argb(255, midVal, midVal, midVal)
        }
        resultBitmap.setPixels(modifyPixels, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)
        return resultBitmap
    }

    // //////////////////////////////// 基础效果 ////////////////////////////////

    /**
     * 获取一种颜色滤镜
     * @param key 名称
     * @return 在预定义的颜色滤镜中找到的颜色矩阵，没有找到返回 null
     */
    fun getMatrixByName(@FilterName key: String): FloatArray? {
        // The whole map is rebuilt on every call before the lookup; a key not among the FilterName
        // constants returns null.
        return getFilterMatrices()[key]
    }

    /**
     * 获取预定义的颜色效果集合
     */
    fun getFilterMatrices(): Map<String, FloatArray> {
        // A fresh map with fresh arrays is returned on each call, so a caller that edits an array
        // does not change later results. In WHITE_TO_ALPHA the alpha row computes A - R - G - B,
        // so opaque white gives 255 - 765 = -510, which the per-pixel path clamps to 0, fully
        // transparent.
        return mutableMapOf(
            FilterName.GRAYSCALE to floatArrayOf(
                .33f, .59f, .11f, 0f, 0f,
                .33f, .59f, .11f, 0f, 0f,
                .33f, .59f, .11f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.INVERT to floatArrayOf(
                -1f, 0f, 0f, 1f, 1f,
                0f, -1f, 0f, 1f, 1f,
                0f, 0f, -1f, 1f, 1f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.VINTAGE to floatArrayOf(
                .393f, .769f, .189f, 0f, 0f,
                .349f, .686f, .168f, 0f, 0f,
                .272f, .543f, .131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.DECOLOR to floatArrayOf(
                1.5f, 1.5f, 1.5f, 0f, -1f,
                1.5f, 1.5f, 1.5f, 0f, -1f,
                1.5f, 1.5f, 1.5f, 0f, -1f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.HIGH_SATURATION to floatArrayOf(
                1.438f, -.122f, -.016f, 0f, -.03f,
                -.062f, 1.378f, -.016f, 0f, .05f,
                -.062f, -.122f, 1.483f, 0f, -.02f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.BGR to floatArrayOf(
                0f, 0f, 1f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                1f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            ),
            FilterName.WHITE_TO_ALPHA to floatArrayOf(
                1f, 0f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                0f, 0f, 1f, 0f, 0f,
                -1f, -1f, -1f, 1f, 0f
            ),
            FilterName.LOMO to floatArrayOf(
                1.7f, .1f, .1f, 0f, -73.1f,
                0f, 1.7f, .1f, 0f, -73.1f,
                0f, .1f, 1.6f, 0f, -73.1f,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    /**
     * 获取预定义的滤镜集合对象
     */
    fun getFilterBeans(): List<FilterBean> {
        // Holds the same eight matrices and names as getFilterMatrices, in the same order, but as
        // separate literals, so a change to one preset has to be made in both places.
        return mutableListOf(
            FilterBean(
                floatArrayOf(
                    .33f, .59f, .11f, 0f, 0f,
                    .33f, .59f, .11f, 0f, 0f,
                    .33f, .59f, .11f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                ), FilterName.GRAYSCALE
            ),
            FilterBean(
                floatArrayOf(
                    -1f, 0f, 0f, 1f, 1f,
                    0f, -1f, 0f, 1f, 1f,
                    0f, 0f, -1f, 1f, 1f,
                    0f, 0f, 0f, 1f, 0f
                ), FilterName.INVERT
            ),
            FilterBean(
                floatArrayOf(
                    .393f, .769f, .189f, 0f, 0f,
                    .349f, .686f, .168f, 0f, 0f,
                    .272f, .543f, .131f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                ), FilterName.VINTAGE
            ),
            FilterBean(
                floatArrayOf(
                    1.5f, 1.5f, 1.5f, 0f, -1f,
                    1.5f, 1.5f, 1.5f, 0f, -1f,
                    1.5f, 1.5f, 1.5f, 0f, -1f,
                    0f, 0f, 0f, 1f, 0f
                ), FilterName.DECOLOR
            ),
            FilterBean(
                floatArrayOf(
                    1.438f, -.122f, -.016f, 0f, -.03f,
                    -.062f, 1.378f, -.016f, 0f, .05f,
                    -.062f, -.122f, 1.483f, 0f, -.02f,
                    0f, 0f, 0f, 1f, 0f
                ), FilterName.HIGH_SATURATION
            ),
            FilterBean(
                floatArrayOf(
                    0f,0f,1f,0f,0f,
                    0f,1f,0f,0f,0f,
                    1f,0f,0f,0f,0f,
                    0f,0f,0f,1f,0f,
                ), FilterName.BGR
            ),
            FilterBean(
                floatArrayOf(
                    1f,0f,0f,0f,0f,
                    0f,1f,0f,0f,0f,
                    0f,0f,1f,0f,0f,
                    -1f,-1f,-1f,1f,0f,
                ), FilterName.WHITE_TO_ALPHA
            ),
            FilterBean(
                floatArrayOf(
                    1.7f,.1f,.1f,0f,-73.1f,
                    .0f,1.7f,.1f,0f,-73.1f,
                    .0f,.1f,1.6f,0f,-73.1f,
                    0f,0f,0f,1f,0f
                ), FilterName.LOMO
            )
        )
    }

    /**
     * 滤镜对象
     */
    data class FilterBean(var array: FloatArray, var name: String)

    /**
     * 滤镜名称注解
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FilterName {
        /**
         * These strings are the map keys in getFilterMatrices and the names in FilterBean. SOURCE
         * retention keeps the annotation only in source, where it marks which parameters expect
         * these values.
         */
        companion object {
            // 名称常量
            const val GRAYSCALE = "灰度效果"
            const val INVERT = "反转效果"
            const val VINTAGE = "怀旧效果"
            const val DECOLOR = "去色效果"
            const val HIGH_SATURATION = "高饱和度效果"
            const val BGR = "BGR"
            const val WHITE_TO_ALPHA = "White to Alpha"
            const val LOMO = "lomo"
        }
    }

    /**
     * 灰度化，使用预定义的灰度矩阵
     */
    fun toGrayscale(bmp: Bitmap): Bitmap {
        return applyColorMatrix(bmp, ColorMatrix(getMatrixByName(FilterName.GRAYSCALE)))
    }

    /**
     * 计算整个位图的绿色的中间值（最大值与最小值的平均）
     */
    fun computeGreenMidpoint(pixels: IntArray): Int {
        // The extremes start inverted, so the first pixel sets both. An empty array returns (0 +
        // 255) / 2 = 127. Greens of 40 and 200 give 120.
        var max = 0
        var min = 255

        pixels.forEach { pixel ->
            val g = Color.green(pixel)
            min = kotlin.math.min(min, g)
            max = kotlin.math.max(max, g)
        }

        return (max + min) / 2
    }

    /**
     * 等比缩放位图
     * @param src 原图
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @return 缩放后的新图
     */
    fun scaleBitmap(src: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val widthRatio = targetWidth * 1.0f / src.width
        val heightRatio = targetHeight * 1.0f / src.height
        // The smaller ratio keeps the aspect ratio and fits the result inside the target box:
        // 400x200 into 100x100 gives ratios 0.25 and 0.5, so 0.25 is used and the result is
        // 100x50.
        val ratio = kotlin.math.min(widthRatio, heightRatio)
        val newWidth = (src.width * ratio).toInt()
        val newHeight = (src.height * ratio).toInt()
        // filter = false scales with nearest-neighbour sampling, with no smoothing between pixels.
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, false)
    }

    /**
     * 始终抛出 NullPointerException
     */
    fun nullBitmap(): Bitmap {
        return null!!
    }

    // region 自动阈值算法区

    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ThresholdMethod {
        /**
         * Plain ints that computeThreshold switches on; any other value falls back to the mean
         * threshold.
         */
        companion object {
            const val MEAN = 0
            const val MINIMUM = 1
            const val INTERMODES = 2
            const val ISODATA = 3
            const val OTSU = 4
            const val TRIANGLE = 5
        }
    }

    /**
     * 获取 RGB 直方图（将所有颜色分量视为等效）
     */
    fun rgbHistogram(pixels: IntArray): IntArray {
        // Each pixel adds three counts, one per channel, so the bins sum to three times the pixel
        // count.
        val histogram = IntArray(256)
        pixels.forEach { pixel ->
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)
            histogram[red]++
            histogram[green]++
            histogram[blue]++
        }
        return histogram
    }

    /**
     * 获取灰度直方图（将所有颜色分量视为等效）
     */
    fun grayHistogram(pixels: IntArray): IntArray {
        val histogram = IntArray(256)
        pixels.forEach { pixel ->
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)
            // Uses the same truncating average that binarize compares against, so thresholds from
            // this histogram match binarize's test.
            val gray = (red + green + blue) / 3
            histogram[gray]++
        }
        return histogram
    }

    /**
     * 获取某一分量的直方图
     * @param pixels 像素数组
     * @param channel 颜色分量：0-红 1-绿 2-蓝
     */
    fun channelHistogram(pixels: IntArray, channel: Int): IntArray {
        val histogram = IntArray(256)
        pixels.forEach { pixel ->
            val value = when(channel) {
                0 -> Color.red(pixel)
                1 -> Color.green(pixel)
                2 -> Color.blue(pixel)
                else -> 0
            }
            histogram[value]++
        }
        return histogram
    }

    /**
     * 判断是否有两个峰值
     */
    fun hasTwoPeaks(data: DoubleArray): Boolean {
        var count = 0
        // Counts strict local maxima over interior bins 1..254, so a flat-topped peak is not
        // counted. Stops early at a third peak and is true only for exactly two.
        for (i in 1..254) {
            if (data[i - 1] < data[i] && data[i + 1] < data[i]) {
                if (++count > 2) {
                    return false
                }
            }
        }
        return count == 2
    }

    /**
     * Every method takes the 256-bin histogram and returns a gray level; minimum, intermodes and
     * isodata can also return -1 when they give up.
     */
    fun computeThreshold(histogram: IntArray, @ThresholdMethod method: Int): Int {
        return when(method) {
            ThresholdMethod.MEAN -> meanThreshold(histogram)
            ThresholdMethod.MINIMUM -> minimumThreshold(histogram)
            ThresholdMethod.INTERMODES -> intermodesThreshold(histogram)
            ThresholdMethod.ISODATA -> isodataThreshold(histogram)
            ThresholdMethod.OTSU -> otsuThreshold(histogram)
            ThresholdMethod.TRIANGLE -> MomentThreshold().momentThreshold(histogram)
            else -> meanThreshold(histogram)
        }
    }

    /**
     * 二值化
     */
    fun binarize(bitmap: Bitmap, @ThresholdMethod method: Int = ThresholdMethod.MEAN): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val histogram = grayHistogram(pixels)
        // The threshold is computed once from the whole image's gray histogram before any pixel is
        // written.
        val threshold = computeThreshold(histogram, method)
        Log.e("DebugTag", "threshold:" + threshold)
        val colors = IntArray(bitmap.width * bitmap.height)
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        var index = 0
        for (i in pixels.indices) {
            val pixel = pixels[i]
            // Uses strict >, so a gray equal to the threshold becomes black. A threshold of -1
            // sends every pixel to white, because every average is at least 0.
            colors[index++] = if ((Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3 > threshold) {
                Color.argb(255, 255, 255, 255)
            }
            else {
                Color.argb(255, 0, 0, 0)
            }
        }
        resultBitmap.setPixels(colors, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)
        return resultBitmap
    }

    fun meanThreshold(histogram: IntArray): Int {
        // A Long sum keeps index * count from overflowing on large images. Two pixels at 10 and
        // one at 40 give 60 / 3 = 20, truncated.
        var sum = 0L
        var total = 0
        histogram.forEachIndexed { index, value ->
            sum += index.toLong() * value
            total += value
        }
        return (sum / total).toInt()
    }

    fun minimumThreshold(histogram: IntArray): Int {
        val histCopy = DoubleArray(256)
        val tmpHistogram = DoubleArray(256)
        var iterationCount = 0

        for (i in 0..255) {
            tmpHistogram[i] = histogram[i].toDouble()
            histCopy[i] = tmpHistogram[i]
        }

        // Smooths with a three-bin moving average, repeating each end bin at the edges, until
        // exactly two peaks remain. Returns -1 after about 10000 passes.
        while (!hasTwoPeaks(tmpHistogram)) {
            // 平滑处理
            tmpHistogram[0] = (histCopy[0] + histCopy[0] + histCopy[1]) / 3.0
            for (i in 1..254) {
                tmpHistogram[i] = (histCopy[i - 1] + histCopy[i] + histCopy[i + 1]) / 3.0
            }
            tmpHistogram[255] = (histCopy[254] + histCopy[255] + histCopy[255]) / 3.0
            tmpHistogram.copyInto(histCopy)
            if (iterationCount++ >= 10000) {
                return -1
            }
        }

        var tt = 0

        // tt becomes set once the first peak is passed, and the method returns the bin just before
        // the first bin that is no higher than either neighbour after that peak.
        for (i in 1..254) {
            if (tmpHistogram[i - 1] < tmpHistogram[i] && tmpHistogram[i + 1] < tmpHistogram[i]) {
                tt = 1
            }
            if (tt != 0 && tmpHistogram[i - 1] >= tmpHistogram[i] && tmpHistogram[i + 1] >= tmpHistogram[i]) {
                return (i - 1)
            }
        }
        return -1
    }

    fun intermodesThreshold(histogram: IntArray): Int {
        var iterationCount = 0
        val histCopy = DoubleArray(256)
        val tmpHistogram = DoubleArray(256)

        for (i in 0..255) {
            tmpHistogram[i] = histogram[i].toDouble()
            histCopy[i] = tmpHistogram[i]
        }

        // The first check runs on the unsmoothed histogram, so a histogram that already has two
        // peaks is used unchanged.
        while (!hasTwoPeaks(tmpHistogram)) {
            // 平滑处理
            tmpHistogram[0] = (histCopy[0] + histCopy[0] + histCopy[1]) / 3.0
            for (i in 1..254) {
                tmpHistogram[i] = (histCopy[i - 1] + histCopy[i] + histCopy[i + 1]) / 3.0
            }
            tmpHistogram[255] = (histCopy[254] + histCopy[255] + histCopy[255]) / 3.0
            tmpHistogram.copyInto(histCopy)
            if (iterationCount++ >= 10000) {
                return -1
            }
        }

        // Once the loop ends there are exactly two strict peaks, so maxes gets both. Their
        // midpoint is returned: peaks at 60 and 180 give 120.
        var count = 0
        val maxes = IntArray(2)
        for (i in 1..254) {
            if (tmpHistogram[i - 1] < tmpHistogram[i] && tmpHistogram[i + 1] < tmpHistogram[i]) {
                maxes[count] = i
                count++
            }
        }
        return (maxes[0] + maxes[1]) / 2
    }

    /**
     * 迭代法
     */
    fun isodataThreshold(histogram: IntArray): Int {
        var minValue = 0
        var end = 255
        var sum = 0
        var no = 0
        var maxValue: Int
        // Trims empty bins at both ends, so the search covers only the occupied range min..end.
        while (minValue < 256 && histogram[minValue] == 0) {
            minValue++
        }
        while (end > minValue && histogram[end] == 0) {
            end--
        }
        // One occupied bin returns that bin, and two adjacent bins return the lower one.
        if (end == minValue) {
            return end
        }
        if (minValue + 1 == end) {
            return minValue
        }
        // The first split is the midpoint of the occupied range.
        maxValue = (end + minValue).shr(1)
        // 上一轮的阈值
        var previous = minValue
        var iterations = 0
        // Each pass splits at maxValue, takes the truncated means of min..maxValue and
        // maxValue+1..end, and moves the split to the midpoint of the two means, until it stops
        // changing. With equal counts at 0 and 100 only, the split starts at 50, the means are 0
        // and 100, the new split is 50 again, and 50 is returned.
        while (previous != maxValue) {
            for (i in minValue..maxValue) {
                no += histogram[i]
                sum += i * histogram[i]
            }
            val lowerMean = sum / no

            no = 0
            sum = 0

            for (i in maxValue + 1..end) {
                no += histogram[i]
                sum += i * histogram[i]
            }
            val upperMean = sum / no

            previous = maxValue
            maxValue = (lowerMean + upperMean) shr 1

            no = 0
            sum = 0

            // Returns -1 after 1000 passes without settling.
            if (++iterations >= 1000) {
                return -1
            }
        }
        return previous
    }

    fun otsuThreshold(histogram: IntArray): Int {
        var total = 0
        var sum = 0
        var sumT = 0
        var wB = 0
        var level = 0
        var yy = -1.0
        var startValue = 0
        var startEndValues = 255
        var i: Int
        // Trims empty bins from both ends, the same way isodata does.
        while (startValue < 256 && histogram[startValue] == 0) {
            startValue++
        }

        while (startEndValues > startValue && histogram[startEndValues] == 0) {
            startEndValues--
        }

        if (startEndValues == startValue) {
            return startEndValues
        } else if (startValue + 1 == startEndValues) {
            return startValue
        } else {
            // Gets the total count and the weighted sum over the occupied range; the loop below
            // splits these into background and foreground parts.
            i = startValue
            while (i <= startEndValues) {
                total += histogram[i]
                ++i
            }
            i = startValue
            while (i <= startEndValues) {
                sum += histogram[i] * i
                ++i
            }
            i = startValue
            // Tries each split i with background startValue..i. Since i starts at an occupied bin
            // and stops before the last one, both weights stay above zero. The score is wB/T *
            // wF/T * (meanB - meanF)^2, and strict > keeps the first maximum.
            while (i < startEndValues) {
                val value = histogram[i]
                wB += value
                val weightB = wB.toDouble()
                val totalWeight = total.toDouble()
                val wF = (total - wB).toDouble()
                sumT += value * i
                val meanDiff = sumT / weightB - (sum - sumT) / wF
                val g = weightB / totalWeight * (wF / totalWeight) * meanDiff * meanDiff
                if (g > yy) {
                    level = i
                    yy = g
                }
                ++i
            }
            return level
        }
    }

    /**
     * Threshold from moments: momentThreshold uses the count and the raw moments of the whole
     * histogram to get a target fraction of pixels, then picks the bin whose cumulative fraction
     * is closest to it.
     */
    class MomentThreshold {
        /**
         * 计算累积像素数
         * @param histogram 灰度直方图
         */
        fun cumulativeCount(histogram: IntArray, size: Int): Double {
            var sum = 0.0
            var i = 0
            // Sums bins 0..size inclusive; a negative size returns 0.0, and size must not exceed
            // 255.
            while (i <= size && i >= 0) {
                sum += histogram[i]
                i++
            }
            return sum
        }

        /**
         * 计算累积一阶矩
         * @param histogram 灰度直方图
         */
        fun cumulativeMoment1(histogram: IntArray, size: Int): Double {
            var sum = 0.0
            var j = 0
            while (j <= size && j >= 0) {
                sum += (histogram[j] * j).toDouble()
                j++
            }
            return sum
        }

        /**
         * 计算累积二阶矩
         * @param histogram 灰度直方图
         */
        fun cumulativeMoment2(histogram: IntArray, size: Int): Double {
            var sum = 0.0
            var j = 0
            while (j <= size && j >= 0) {
                sum += (j * j * histogram[j]).toDouble()
                j++
            }
            return sum
        }

        /**
         * 计算累积三阶矩
         * @param histogram 灰度直方图
         */
        fun cumulativeMoment3(histogram: IntArray, size: Int): Double {
            var sum = 0.0
            var j = 0
            while (j <= size && j >= 0) {
                sum += (j * j * j * histogram[j]).toDouble()
                j++
            }
            return sum
        }

        /**
         * 矩差阈值
         * @param histogram 灰度图像
         * @return 返回阈值
         */
        fun momentThreshold(histogram: IntArray): Int {
            val size = 256
            val divhis = DoubleArray(size)
            var allPixels = 0
            for (i in 0..255) {
                allPixels += histogram[i]
            }
            for (i in 0..255) {
                // divhis[i] is the fraction of pixels at or below bin i, recomputed from bin 0 for
                // each i.
                divhis[i] = cumulativeCount(histogram, i) / allPixels
            }
            // Uses moments of order 0 to 3 over all 256 bins. Order 0 is the pixel count and order
            // 1 is the weighted sum of gray levels.
            val doubles1 = (cumulativeMoment(histogram, 255, 1) * cumulativeMoment(histogram, 255, 2) -
                    cumulativeMoment(histogram, 255, 0) * cumulativeMoment(histogram, 255, 3)) /
                    (cumulativeMoment(histogram, 255, 0) * cumulativeMoment(histogram, 255, 2) -
                    cumulativeMoment(histogram, 255, 1) * cumulativeMoment(histogram, 255, 1))
            val doubles2 = (cumulativeMoment(histogram, 255, 1) * cumulativeMoment(histogram, 255, 3) -
                    cumulativeMoment(histogram, 255, 2) * cumulativeMoment(histogram, 255, 2)) /
                    (cumulativeMoment(histogram, 255, 0) * cumulativeMoment(histogram, 255, 2) -
                    cumulativeMoment(histogram, 255, 1) * cumulativeMoment(histogram, 255, 1))
            // target is derived from the mean gray level (moment 1 / moment 0) and the two
            // coefficients above, and is matched against divhis.
            val target = 0.5 - (cumulativeMoment(histogram, 255, 1) / cumulativeMoment(histogram, 255, 0) +
                    doubles1 / 2) / sqrt(doubles1 * doubles1 - 4 * doubles2)
            var lastf = Double.MAX_VALUE
            var threshold = 0
            // Picks the bin whose cumulative fraction is nearest to target; strict < keeps the
            // first bin on ties.
            for (i in 0..255) {
                if (abs(divhis[i] - target) < lastf) {
                    lastf = abs(divhis[i] - target)
                    threshold = i
                }
            }
            return threshold
        }

        /**
         * 计算指定阶数的累积矩
         * @param histogram 灰度直方图
         * @param order 阶数
         */
        fun cumulativeMoment(histogram: IntArray, size: Int, order: Int): Double {
            var sum = 0.0
            var j = 0
            while (j <= size && j >= 0) {
                // Math.pow(0.0, 0.0) is 1, so order 0 also counts bin 0 and returns the total
                // pixel count.
                sum += Math.pow(j.toDouble(), order.toDouble()) * histogram[j]
                j++
            }
            return sum
        }
    }

    // endregion 自动阈值算法区

}
