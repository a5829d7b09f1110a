/*
 * Extension helpers for views: render a view into a Bitmap, turn MotionLayout callbacks into one
 * progress lambda, and start an Animation with per-event lambdas through AnimationListenerAdapter.
 */
package app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.constraintlayout.motion.widget.MotionLayout

fun View.captureBitmap(config: Bitmap.Config = Bitmap.Config.RGB_565, shouldMeasure: Boolean = true): Bitmap {
    // 以屏幕宽度测量view，并以测量后的尺寸创建Bitmap对象
    val dm = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
    val width = dm.widthPixels

    // The width is pinned to the screen width and the height is unspecified, so the view reports
    // its full content height. With shouldMeasure false, the existing measured size is used, and a
    // zero size makes createBitmap throw.
    if (shouldMeasure) {
        // 确定所有子view的宽高
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    // 创建存放绘制结果的bitmap
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, config)
    // 以bitmap为目标的画布
    val canvas = Canvas(bitmap)

    // Layout runs before draw so that children are placed to match the new measurement.
    if (shouldMeasure) {
        // 给当前view设置布局
        layout(0, 0, measuredWidth, measuredHeight)
    }

    // 绘制内容
    draw(canvas)
    return bitmap
}

/**
 * 注意lambda中接受参数的含义为：
 * (false, progress) : 过渡进行中的当前进度
 * (true, 1.0f) : 过渡完成且进度达到1
 */
fun MotionLayout.setTransitionChangeListener(change: (Boolean, Float) -> Unit) {
    setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) = Unit

        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) = Unit

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            change(false, p3)
        }

        override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
            // Only a completion at progress 1 is reported. A transition that ends back at progress
            // 0 triggers no call.
            if (p0?.progress ?: 1f == 1f) {
                change(true, p0?.progress ?: 1f)
            }
        }
    })
}

fun View.startAnimation(
    animation: Animation,
    onEnd: (Animation) -> Unit = {},
    onStart: (Animation) -> Unit = {},
    onRepeat: (Animation) -> Unit = {},
) {
    animation.setAnimationListener(AnimationListenerAdapter(onStart, onEnd, onRepeat))
    // This one-argument call resolves to View's own member, not to this extension. Outside callers
    // also reach the extension only by passing a callback.
    startAnimation(animation)
}
