/*
 * Draws a set of star bitmaps that slide around the view as the device tilts. Setting starCount
 * rebuilds the stars on the next UI frame, each with a random x and rotation. Each accelerometer
 * reading reaches applyTilt, which moves every star, clamps it to the view and pushes close pairs
 * apart before redrawing. A star's stableX and stableY hold the reading at which that axis froze;
 * a nonzero value stops movement on that axis until the reading moves more than 1 away. The paused
 * flag gates both sensor handling and drawing; the listener lives from attach to detach.
 */
package com.valmevik.todolist.challenge.ui.star

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import app.ext.dp
import app.ext.dpToPxF
import app.log.LogUtils
import app.ui.ext2.RandomUtils.nextIntInRange
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sqrt
import kotlin.properties.Delegates

class ChallengeStarBottleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), SensorEventListener {

    private val logTag = "ChallengeStarBottleView"

    /**
     * Scales a raw accelerometer value into a pixel step; for example, a reading of 2 becomes 30
     * before applyJitter's random factor is applied.
     */
    private val tiltFactor = 15f

    /**
     * Minimum distance between two stars' top-left corners before applyTilt pushes them apart.
     */
    private val minSpacing = dpToPxF(25f)

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    var sensor: Sensor? = null

    private val matrix = Matrix()
    private val stars = mutableListOf<StarItem>()

    /**
     * Starts true, so sensor events and drawing are ignored until starCount has been set at least
     * once.
     */
    private var paused: Boolean = true

    private val starBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_challenge_star, BitmapFactory.Options())

    /**
     * 星星数量
     */
    var starCount: Int by Delegates.observable(0) { _, _, newValue ->
        post {
            // The rebuild runs from post, so width is taken from the measured view rather than at
            // construction time.
            paused = true
            // Each star starts at y 0 with both stable values 0, so both axes are free. Its x
            // stays 50dp from either edge and its rotation is 0 to 72 degrees. Ids are the list
            // indexes, which keeps the data-class equality used in applyTilt distinct.
            val newStars = (0 until newValue).map {
                StarItem(
                    it.toLong(),
                    nextIntInRange(dp(50), width - starBitmap.width - dp(50)).toFloat(),
                    0f,
                    nextIntInRange(0, 72).toFloat(),
                    0f,
                    0f,
                )
            }
            stars.clear()
            stars.addAll(newStars)
            paused = false
            invalidate()
        }
    }

    private fun applyTilt(x: Float, y: Float) {
        LogUtils.logVerboseWithTag(logTag, "applyToViews: x=$x, y=$y")
        // These count the stars frozen on each axis after the first pass. In the push pass, once
        // the count exceeds the number of bitmaps that fit across (or down), any free star that
        // gets moved is frozen as well. For example, with a width of 1000 and a bitmap 100 wide,
        // the 11th frozen star triggers this.
        var xReStableIndex = 0
        var yReStableIndex = 0
        val size = stars.size
        for (i in 0 until size) {
            val star = stars[i]
            // 重置可能已失衡的坐标
            resetStable2(star, x, y)
            // 添加一些噪声
            applyJitter(star, x, y)
            // 将坐标限制在边界内
            constrainStar(star, x, y)
            if (isStableX(star)) {
                xReStableIndex++
            }
            if (isStableY(star)) {
                yReStableIndex++
            }
        }
        // 将距离过近的星星相互推开
        for (star in stars) {
            val oldX = star.getXPosition()
            val oldY = star.getYPosition()
            for (other in stars) {
                if (star != other) {
                    val deltaX = star.getXPosition() - other.getXPosition()
                    val deltaY = star.getYPosition() - other.getYPosition()
                    val distance = sqrt(deltaX * deltaX + deltaY * deltaY)
                    if (distance < minSpacing) {
                        // Each star takes half the shortfall. For example, with minSpacing 75 and
                        // a distance of 45, each moves 15 along the line between them.
                        val overlap = (minSpacing - distance) / 2
                        // When the stars coincide on an axis, the full overlap is used on that
                        // axis even if the other axis differs. This also avoids dividing by a zero
                        // distance.
                        val offsetX = if (deltaX == 0.0f) overlap else (deltaX / distance) * overlap
                        val offsetY = if (deltaY == 0.0f) overlap else (deltaY / distance) * overlap
                        // Frozen axes are never moved, so a frozen star only displaces its free
                        // partner.
                        if (!isStableX(star)) {
                            star.setXPosition(star.getXPosition() + offsetX)
                        }
                        if (!isStableY(star)) {
                            star.setYPosition(star.getYPosition() + offsetY)
                        }
                        if (!isStableX(other)) {
                            other.setXPosition(other.getXPosition() - offsetX)
                        }
                        if (!isStableY(other)) {
                            other.setYPosition(other.getYPosition() - offsetY)
                        }
                    }
                }
            }
            if (!isStableX(star) && oldX != star.getXPosition()) {
                if (xReStableIndex > getColumnCount()) {
                    star.setStableX(x)
                }
            }
            if (!isStableY(star) && oldY != star.getYPosition()) {
                if (yReStableIndex > getRowCount()) {
                    star.setStableY(y)
                }
            }
        }
        invalidate()
    }

    /**
     * These counts are whole bitmaps that fit down or across, and they serve as the freeze
     * thresholds in applyTilt.
     */
    private fun getRowCount(): Int {
        return height / starBitmap.height
    }

    private fun getColumnCount(): Int {
        return width / starBitmap.width
    }

    private fun distance(star1: StarItem, star2: StarItem): Float {
        return hypot(
            star1.getXPosition() - star2.getXPosition(),
            star1.getYPosition() - star2.getYPosition()
        )
    }

    /**
     * Exactly 0 means free, so an axis frozen at a reading of exactly 0 is in effect not frozen.
     */
    private fun isStableX(star: StarItem): Boolean {
        return star.getStableXValue() != 0f
    }

    private fun isStableY(star: StarItem): Boolean {
        return star.getStableYValue() != 0f
    }

    private fun constrainStar(star: StarItem, x: Float, y: Float): Boolean {
        val xPosition = star.getXPosition()
        val yPosition = star.getYPosition()
        // The x limits depend on the band. Above 100dp from the top they keep 50dp margins, in the
        // bottom band 20dp, and elsewhere the full width minus the bitmap. For example, at a width
        // of 1080, a 100px bitmap and 50dp = 150px, the top band allows 150 to 830.
        val xMax = if (star.getYPosition() < dp(100)) {
            width - starBitmap.width - dpToPxF(50f)
        } else if (star.getYPosition() > height - starBitmap.height - dp(50)) {
            width - starBitmap.width - dpToPxF(20f)
        } else {
            width - starBitmap.width * 1f
        }
        val xMin = if (star.getYPosition() < dp(100)) {
            dpToPxF(50f)
        } else if (star.getYPosition() > height - starBitmap.height - dp(50)) {
            dpToPxF(20f)
        } else {
            0f
        }
        star.setXPosition(xPosition.coerceIn(xMin, xMax))
        star.setYPosition(star.getYPosition().coerceIn(0f, height - starBitmap.height * 1f))

        // Any axis that had to be clamped is frozen at the current reading. applyTilt ignores the
        // returned flag.
        return (star.getXPosition() == xPosition && star.getYPosition() == yPosition).also {
            if (!it) {
                if (star.getXPosition() != xPosition) {
                    star.setStableX(x)
                }
                if (star.getYPosition() != yPosition) {
                    star.setStableY(y)
                }
            }
        }
    }

    /**
     * Unfreezes an axis when the reading has moved more than 1 away from the one it froze at. For
     * a free axis the comparison is against 0, and resetting it to 0 changes nothing.
     */
    private fun resetStable2(star: StarItem, x: Float, y: Float) {
        val xDiff = abs(star.getStableXValue() - x)
        val yDiff = abs(star.getStableYValue() - y)
        val xChanged = xDiff > 1f
        val yChanged = yDiff > 1f
        if (xChanged || yChanged) {
            if (xChanged) {
                LogUtils.logNoticeWithTag(tag = logTag, message = "resetStable(xChanged): $star, [$x, $y], [$xDiff,$yDiff]")
                star.setStableX(0f)
            }
            if (yChanged) {
                LogUtils.logNoticeWithTag(tag = logTag, message = "resetStable(yChanged): $star, [$x, $y], [$xDiff,$yDiff]")
                star.setStableY(0f)
            }
        }
    }

    private fun setStablePosition(star: StarItem, x: Float, y: Float) {
        star.setStableX(x)
        star.setStableY(y)
    }

    /**
     * x moves against the x reading and y moves with the y reading. For example, x = 2 gives 30,
     * and a random factor of 7 gives 30 × 7 / 10 = 21 pixels left.
     */
    private fun applyJitter(star: StarItem, x: Float, y: Float) {
        // 添加噪声
        val xValue = x * tiltFactor
        val yValue = y * tiltFactor
        if (!isStableX(star)) {
            star.setXPosition(star.getXPosition() - xValue * nextIntInRange(5, 10) / 10)
        }
        if (!isStableY(star)) {
            star.setYPosition(star.getYPosition() + yValue * nextIntInRange(5, 10) / 10)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (paused) return
        // Accelerometer axes 0 and 1, the device's x and y.
        val x = event.values[0]
        val y = event.values[1]
        applyTilt(x, y)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A maximum report latency of 0 asks for events without batching.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI, 0);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager.unregisterListener(this, sensor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (paused) {
            return
        }

        stars.forEach { star ->
            matrix.reset()
            // The star is rotated about its own centre and then moved, so its x and y are the
            // bitmap's top-left corner.
            matrix.postRotate(star.getRotation(), starBitmap.width / 2f, starBitmap.height / 2f)
            matrix.postTranslate(star.getXPosition(), star.getYPosition())
            canvas.drawBitmap(starBitmap, matrix, null)
        }

        LogUtils.logVerboseWithTag(logTag, "onDraw: width=$width, height=$height, stars=$stars")
    }

    data class StarItem(
        private var id: Long = 0L,
        private var x: Float = 0f,
        private var y: Float = 0f,
        private var rotate: Float,
        private var stableX: Float = 0f,
        private var stableY: Float = 0f,
    ) {
        fun getStarId(): Long {
            return id
        }

        fun setStarId(value: Long) {
            id = value
        }

        fun getRotation(): Float {
            return rotate
        }

        fun setRotation(value: Float) {
            rotate = value
        }

        fun getStableXValue(): Float {
            return stableX
        }

        fun getStableYValue(): Float {
            return stableY
        }

        fun setStableX(value: Float) {
            stableX = value
        }

        fun setStableY(value: Float) {
            stableY = value
        }

        fun getXPosition(): Float {
            return x
        }

        fun getYPosition(): Float {
            return y
        }

        fun setXPosition(value: Float) {
            x = value
        }

        fun setYPosition(value: Float) {
            y = value
        }
    }
}
