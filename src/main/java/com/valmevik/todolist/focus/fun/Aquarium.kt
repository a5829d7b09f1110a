/*
 * Animates PAG sprites swimming across a FrameLayout along random curved paths. addFish loads one
 * asset into a PAGView, adds it as a child, builds a quadratic path from an off-screen start edge
 * to a different off-screen end edge, and drives the view along that path with a ValueAnimator
 * that also rotates it to follow the curve. When the animation ends, the view is removed.
 * scheduleStart must be called once the view is attached: it adds one fish per asset, then keeps
 * adding a random fish every 500 to 800 ms for as long as the view tree's lifecycle scope runs.
 */
package com.valmevik.todolist.focus.`fun`

import widget.ext.intDpToPx
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.Size
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min

/**
 * Each fish is positioned only through its translation, so its layout stays at the container's
 * top-left corner and every path point is the fish's top-left offset from there.
 */
class Aquarium @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val tag = "AQUARIUM"

    private val assetPaths = listOf("pag/focus/swim/水母1_bmp.pag",
        "pag/focus/swim/水母2_bmp.pag",
        "pag/focus/swim/鱼1_bmp.pag",
        "pag/focus/swim/鱼2_bmp.pag",
        "pag/focus/swim/鱼3_bmp.pag",
        "pag/focus/swim/鱼4_bmp.pag")

    private val slotCount = 35
    private val spawnJitter = intDpToPx(10) / slotCount
    private val spawnInterval = 3000L
    private val fishLimit = 10
    private val swimDuration = 8000L

    private enum class Direction {
        LEFT, RIGHT, BOTTOM;
    }

    // LEFT and RIGHT appear twice so fish enter and leave through the sides more often than the bottom
    private val motionDirection: Pair<Direction, Direction>
        get() {
            val startDirection = listOf(
                Direction.LEFT,
                Direction.LEFT,
                Direction.RIGHT,
                Direction.RIGHT,
                Direction.BOTTOM
            ).random()

            // The end edge is drawn from the same weighted list with the start edge removed, so it
            // always differs from the start. For example, a LEFT start leaves RIGHT, RIGHT,
            // BOTTOM, which makes RIGHT twice as likely as BOTTOM.
            val endDirection = listOf(
                Direction.LEFT,
                Direction.LEFT,
                Direction.RIGHT,
                Direction.RIGHT,
                Direction.BOTTOM
            ).filter { startDirection != it }.random()

            return Pair(startDirection, endDirection)
        }

    private fun addRandomFish() {
        val asset = assetPaths.random()
        addFish(asset)
    }

    fun addFish(asset: String) {
        // The path endpoints come from the container size, so nothing is added before layout has
        // given the container a nonzero size.
        if(width == 0 || height == 0) return

        val pagFile = PAGFile.Load(context.assets, asset)
        // These locals shadow the view's own width and height with the composition's size, so the
        // code below uses this.width and this.height for the container.
        val width = pagFile.width()
        val height = pagFile.height()
        val pag = PAGView(context).apply {
            setComposition(pagFile)
            setRepeatCount(0)
            play()
            pivotX = width / 2F
            pivotY = height / 2F
        }
        addView(pag, ViewGroup.LayoutParams(width, height))

        val pathMeasure = PathMeasure()
        val containerSize = Size(this.width, this.height)
        val pagSize = Size(width, height)

        val direction = motionDirection
        val path = buildSwimPath(containerSize, pagSize, direction)
        pathMeasure.setPath(path, false)
        // Every sprite is mirrored horizontally. Paths that start at the right edge or end at the
        // left edge are also flipped vertically, because a leftward tangent rotates the view by
        // about 180 degrees and would otherwise turn it upside down.
        pag.scaleX = -1F
        pag.scaleY = if (direction.first == Direction.RIGHT || direction.second == Direction.LEFT) -1F else 1F

        val animation = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = swimDuration
            addUpdateListener {
                // The animated fraction from 0 to 1 is scaled by the path length. For example, at
                // 0.25 on a 1200 px path, the fish sits 300 px along the curve.
                val progress = 1.0F * it.animatedValue as Float
                val distance = progress * pathMeasure.length
                val position = FloatArray(2)
                val tangent = FloatArray(2)
                pathMeasure.getPosTan(distance, position, tangent)

                pag.translationX = position[0]
                pag.translationY = position[1]
                // atan2 of the tangent gives the heading, so the fish turns around its centre
                // pivot to face along the curve. A tangent of (0, -1), pointing straight up, gives
                // -90 degrees.
                val angle = Math.toDegrees(atan2(tangent[1].toDouble(), tangent[0].toDouble())).toFloat()
                pag.rotation = angle
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Each fish removes its own view when its run finishes, so the number of
                    // children does not grow with every spawn.
                    removeView(pag)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        animation.start()
    }

    /**
     * Start and end points sit just outside the container. A LEFT or left-bound point uses x =
     * -sprite width, and RIGHT and BOTTOM use the container's width or height, so the sprite
     * enters and leaves fully hidden. The control point falls between start and end, which keeps
     * the curve heading across the screen. For example, a 200 px sprite going LEFT to BOTTOM in a
     * 1080x1920 container with startY 500 and endX 600 gets a controlX in -200..600 and a controlY
     * in 500..1920.
     */
    private fun buildSwimPath(
        containerSize: Size,
        pagSize: Size,
        direction: Pair<Direction, Direction>
    ): Path {
        val path = Path()

        when (direction.first) {
            Direction.LEFT -> {
                val startX = -pagSize.width
                val startY = randomWithin(containerSize.height)
                path.moveTo(startX * 1F, startY * 1F)

                when (direction.second) {
                    Direction.RIGHT -> {
                        val endX = containerSize.width
                        val endY = randomWithin(containerSize.height)
                        val controlX = randomWithin(containerSize.width)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    Direction.BOTTOM -> {
                        val endX = randomWithin(containerSize.width)
                        val endY = containerSize.height
                        val controlX = startX + randomWithin(endX - startX)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    else -> {}
                }
            }

            Direction.RIGHT -> {
                val startX = containerSize.width
                val startY = randomWithin(containerSize.height)
                path.moveTo(startX * 1F, startY * 1F)

                when (direction.second) {
                    Direction.LEFT -> {
                        val endX = -pagSize.width
                        val endY = randomWithin(containerSize.height)
                        val controlX = randomWithin(containerSize.width)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    Direction.BOTTOM -> {
                        val endX = randomWithin(containerSize.width)
                        val endY = containerSize.height
                        val controlX = startX + randomWithin(endX - startX)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    else -> {}
                }
            }

            Direction.BOTTOM -> {
                val startX = randomWithin(containerSize.width)
                val startY = containerSize.height
                path.moveTo(startX * 1F, startY * 1F)

                when (direction.second) {
                    Direction.LEFT -> {
                        val endX = -pagSize.width
                        val endY = randomWithin(containerSize.height)
                        val controlX = startX + randomWithin(endX - startX)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    Direction.RIGHT -> {
                        val endX = containerSize.width
                        val endY = randomWithin(containerSize.height)
                        val controlX = startX + randomWithin(endX - startX)
                        val controlY = startY + randomWithin(endY - startY)
                        path.quadTo(controlX * 1F, controlY * 1F, endX * 1F, endY * 1F)
                    }

                    else -> {}
                }
            }

        }

        return path
    }

    /**
     * The range always runs from the smaller to the larger of 0 and x, inclusive, so negative
     * spans work too. For example, -300 gives a value in -300..0, and 0 always gives 0.
     */
    private fun randomWithin(x: Int) = (min(0, x)..max(0, x)).random()

    fun scheduleStart() {
        // post defers the block on the UI thread, giving layout a chance to set the nonzero size
        // that addFish requires.
        post {
            assetPaths.forEach { addFish(it) }
            val lifecycleOwner = this.findViewTreeLifecycleOwner()
            // Without a lifecycle owner, only the initial fish appear. With one, the loop stops
            // when that lifecycle's scope is cancelled.
            lifecycleOwner?.lifecycleScope?.launch {
                while (true) {
                    val random = (5..8).random()
                    // A draw of 6, for example, waits 600 ms before the next fish.
                    val waitTime = random * 100L
                    delay(waitTime)
                    addRandomFish()
                }
            }
        }
    }
}
