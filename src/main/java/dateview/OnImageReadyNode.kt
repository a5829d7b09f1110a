/*
 * A draw modifier node that paints its content normally and then, while enabled, paints the same
 * content a second time into an offscreen ImageBitmap, which it passes to onImageReady. For that
 * second pass the shared drawContext is pointed at the bitmap's canvas and restored afterwards, so
 * any drawing after the capture goes back to the screen. The callback gets a newly allocated
 * bitmap on every draw pass while enabled.
 */
package dateview

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class OnImageReadyNode(
    var enabled: Boolean,
    var onImageReady: (ImageBitmap) -> Unit,
) : DrawModifierNode, Modifier.Node() {

    override fun ContentDrawScope.draw() {
        // 正常绘制屏幕内容
        drawContent()

        if (!enabled) return

        val width = drawContext.size.width.toInt()
        val height = drawContext.size.height.toInt()
        // Sizes are truncated, so 100.7 px becomes 100. A bitmap needs both dimensions to be
        // positive, so an unmeasured or collapsed node skips the capture and still draws normally.
        if (width <= 0 || height <= 0) return
        val density = drawContext.density
        val layoutDirection = drawContext.layoutDirection
        val size = drawContext.size

        val imageBitmap = ImageBitmap(width, height).also { bitmap ->
            val canvas = Canvas(bitmap)

            // 保存原始状态
            val originalDensity = drawContext.density
            val originalLayoutDirection = drawContext.layoutDirection
            val originalCanvas = drawContext.canvas
            val originalSize = drawContext.size
            val originalLayer = drawContext.graphicsLayer

            // 临时修改DrawContext
            drawContext.density = density
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = canvas
            drawContext.size = size
            // Clearing the layer makes the second drawContent paint straight onto the bitmap
            // canvas rather than into a layer tied to the screen pass.
            drawContext.graphicsLayer = null // 移除图形层

            // 执行合成绘制
            canvas.save()
            try {
                drawContent()
            } finally {
                canvas.restore()
                // 恢复原始状态
                drawContext.density = originalDensity
                drawContext.layoutDirection = originalLayoutDirection
                drawContext.canvas = originalCanvas
                drawContext.size = originalSize
                drawContext.graphicsLayer = originalLayer
            }
        }
        onImageReady(imageBitmap)
    }
}
