package aim.ui.mountain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Target
import model.bean.TargetMilepostViewBean
import widget.ext.intDpToPx

/**
 * The path up the mountain: a dashed line through [points] (start, the mileposts in order, top),
 * one [MilepostView] for each milepost, and the climbing duck standing on the last lit point.
 * Taps go to [listener]: a milepost to setCallback, the duck to onBuffClick with the goal's buff.
 */
@SuppressLint("ViewConstructor")
class AimMilePostContainer(
    context: Context,
    private var target: Target?,
    points: List<TargetMilepostViewBean>,
    private val listener: ImageLoader? = null,
) : FrameLayout(context) {

    private val points = ArrayList<TargetMilepostViewBean>()
    private val milepostViews = ArrayList<MilepostView>()
    private val figureSize = intDpToPx(36)
    private val figureImage = APNGDrawable(ResourceStreamLoader(context, R.drawable.aim_recommended_duck))
    private val figure = ImageView(context).apply {
        layoutParams = LayoutParams(figureSize, figureSize)
        setImageDrawable(figureImage)
    }

    private val litPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = intDpToPx(2).toFloat()
        color = Color.parseColor("#FFDB86")
        pathEffect = DashPathEffect(floatArrayOf(intDpToPx(6).toFloat(), intDpToPx(4).toFloat()), 0f)
    }
    private val darkPaint = Paint(litPaint).apply { color = Color.parseColor("#C7C7C7") }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        setWillNotDraw(false)
        clipChildren = false
        addView(figure)
        figure.setOnClickListener {
            // The duck sits left of a point on the left side and right of one on the right side.
            val offset = currentFigurePoint()?.offsetX ?: 0f
            listener?.onBuffClick(figure, figureImage, target?.buff ?: "", offset)
        }
        bind(target, points)
    }

    /** Replaces the goal and the points, and rebuilds the milepost views. */
    fun bind(target: Target?, points: List<TargetMilepostViewBean>) {
        this.target = target
        this.points.clear()
        this.points.addAll(points)
        milepostViews.forEach { removeView(it) }
        milepostViews.clear()
        var index = 0
        this.points.forEach { bean ->
            if (bean.milepost == null) return@forEach
            index++
            val view = MilepostView(context, bean, index)
            view.setOnClickListener { listener?.setCallback(view) }
            milepostViews.add(view)
            addView(view, childCount - 1)
        }
        updateFigure()
        invalidate()
    }

    /** The last lit point on the way up (the start point when none is lit). */
    private fun currentFigurePoint(): TargetMilepostViewBean? =
        points.lastOrNull { it.isLight } ?: points.firstOrNull()

    /** Puts the duck on the last lit point; a finished goal puts it on the top. */
    fun updateFigure() {
        val point = if (target?.status == 1) points.lastOrNull() else currentFigurePoint()
        if (point == null) {
            figure.visibility = GONE
            return
        }
        figure.visibility = VISIBLE
        figure.translationX = point.x - figureSize / 2f
        figure.translationY = point.y - figureSize.toFloat()
        invalidate()
    }

    /** Walks the duck from where it stands to the top point, then runs [onEnd]. */
    fun runClimbAnimation(onEnd: () -> Unit) {
        val top = points.lastOrNull()
        if (top == null) {
            onEnd()
            return
        }
        val moveX = ObjectAnimator.ofFloat(figure, "translationX", top.x - figureSize / 2f)
        val moveY = ObjectAnimator.ofFloat(figure, "translationY", top.y - figureSize.toFloat())
        AnimatorSet().apply {
            duration = 600
            playTogether(moveX, moveY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.size < 2) return
        for (i in 0 until points.size - 1) {
            val from = points[i]
            val to = points[i + 1]
            // A segment is lit when the point it leads to is lit.
            canvas.drawLine(from.x, from.y, to.x, to.y, if (to.isLight) litPaint else darkPaint)
        }
        points.forEach { point ->
            if (point.milepost != null) return@forEach
            pointPaint.color = if (point.isLight) litPaint.color else darkPaint.color
            canvas.drawCircle(point.x, point.y, intDpToPx(4).toFloat(), pointPaint)
        }
    }
}
