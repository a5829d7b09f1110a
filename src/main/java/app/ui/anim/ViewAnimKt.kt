/*
 * Extension helpers for animating and configuring views, mostly androidx SpringAnimation runs on
 * scale or translationY with callbacks wired through update and end listeners. springInView and
 * slideInFromBottom use the view's tag as a Boolean busy flag and return at once while it is true.
 * The rest map Booleans to visibility constants, stop every ancestor from intercepting touches,
 * play a view-animation pulse, set APNGDrawable images from assets, raw resources or files, and
 * raise ViewPager2's touch slop through reflection.
 */
package app.ui.anim

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.SpringPhysics
import app.ui.ext.gone
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.DynamicAnimation
import java.io.File


/**
 * 弹簧缩放动画
 * @param onEnd 动画结束回调
 */
@SuppressLint("CheckResult")
fun View.springInView(onEnd: () -> Unit = {}) {
    // A tag of true means a spring is already running; any other tag is overwritten.
    if (this.tag as? Boolean == true) return
    this@springInView.tag = true
    val startValue = 0F
    val startVelocity = 0F
    val finalPos = 1F
    // Only the X spring clears the tag and calls onEnd, and only from an update whose value is at
    // or below 0; the Y spring just cancels itself on that condition.
    SpringAnimation(this, DynamicAnimation.SCALE_X, startValue).apply {
        spring.stiffness = 300f
        spring.dampingRatio = SpringPhysics.computeDampingRatio(300f, 20f)
        setStartVelocity(startVelocity)
        spring.setFinalPosition(finalPos)
    }.addUpdateListener { animation, value, velocity ->
        if (value <= 0f) {
            this@springInView.tag = false
            animation.cancel()
            onEnd()
        }
    }.start()

    SpringAnimation(this, DynamicAnimation.SCALE_Y, startValue).apply {
        spring.stiffness = 300f
        spring.dampingRatio = SpringPhysics.computeDampingRatio(300f, 20f)
        setStartVelocity(startVelocity)
        spring.setFinalPosition(finalPos)
    }.addUpdateListener { animation, value, velocity ->
        if (value <= 0f) {
            animation.cancel()
        }
    }.start()
}

fun View.springTo(
    max: Float,
    min: Float,
    property: DynamicAnimation.ViewProperty,
    stiffness: Float = 1500f,
    dampingRatio: Float = 0.75F,
    startVelocity: Float = 0f,
    doOnStart: () -> Unit = {},
    doOnArriveFinalPosition: () -> Unit = {},
    doOnEnd: () -> Unit = {},
) {


    // The spring starts at min and settles at max. doOnStart runs on the first update rather than
    // at start(), and doOnEnd comes from the end listener, which also fires on cancel.
    SpringAnimation(this, property, min).apply {
        spring.stiffness = stiffness
        spring.dampingRatio = dampingRatio
        setStartVelocity(startVelocity)
        spring.setFinalPosition(max)
    }.addEndListener { animation, canceled, value, velocity -> doOnEnd() }
        .apply {
            var isStart = true
            var noArrive = true
            addUpdateListener { _, value, velocity ->
                if (isStart) {
                    doOnStart()
                    isStart = false
                }
                // doOnArriveFinalPosition fires at most once, when the value reaches max from the
                // side of min. If min equals max it never fires.
                if (min > max) {
                    if (value <= max && noArrive) {
                        doOnArriveFinalPosition()
                        noArrive = false
                    }
                } else if (min < max) {
                    // With min 0 and max 1, this fires on the first update at or above 1, which
                    // may be an overshoot before settling.
                    if (value >= max && noArrive) {
                        doOnArriveFinalPosition()
                        noArrive = false
                    }
                }
            }.start()
        }
}

fun Boolean.toVisibleOrGone(): Int {
    return if (this) View.VISIBLE else View.GONE
}
fun Boolean.toVisibleOrInvisible(): Int {
    return if (this) View.VISIBLE else View.INVISIBLE
}

/**
 * 让所有上级View禁止（或允许）拦截触摸事件
 */
fun View.disallowParentIntercept(disallow: Boolean) {
    // Every ancestor up to the root gets the flag, not just the direct parent.
    var p = this@disallowParentIntercept.parent
    while (p != null) {
        p.requestDisallowInterceptTouchEvent(disallow)
        p = p.parent
    }
}

/**
 * 播放缩放动画（放大缩小重复一次）
 * @param animEnd
 */
fun View.playScalePulse(animEnd: (View) -> Unit) {
    // Scales 1 to 1.3 around the center; one reverse repeat brings it back, so the pulse lasts 2 x
    // 300 = 600 ms before animEnd receives this view.
    val animation: Animation = ScaleAnimation(
        1f, 1.3f, 1f, 1.3f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    animation.repeatCount = 1
    animation.repeatMode = Animation.REVERSE
    animation.duration = 300

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            animEnd(this@playScalePulse)
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {}
    })
    this.startAnimation(animation)
}

/**
 * 设置assets文件加载动画
 * @receiver ImageView
 * @param assetName String
 */
fun ImageView.setAssetImage(assetName: String) {
    this.setImageDrawable(APNGDrawable(AssetStreamLoader(context, assetName)))
}

/**
 * 设置assets文件加载动画
 * @receiver ImageView
 * @param assetName String
 */
fun ImageView.setAssetImageWithRepeat(assetName: String, repeat: Int) {
    this.setImageDrawable(APNGDrawable(AssetStreamLoader(context, assetName)).apply {
        setLoopLimit(repeat)
    })
}

fun ImageView.setAssetDrawable(assetDrawable: APNGDrawable) {
    this.setImageDrawable(assetDrawable)
}

fun ImageView.setLottieRes(@RawRes resId: Int) {
    this.setImageDrawable(APNGDrawable(ResourceStreamLoader(context, resId)))
}

fun ImageView.setLottieFile(file: File) {
    this.setImageDrawable(APNGDrawable(FileLoader(file.absolutePath)))
}



/**
 * 修改VP2的滑动速度[快速滑动的速度]
 * @receiver ViewPager2
 */
@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
fun ViewPager2.setPagerFlingScale() {

    try {
        // Both fields are private and read by reflection; if either lookup or cast fails, the
        // Throwable is printed and the pager is left unchanged. A larger slop means a drag must
        // travel farther before paging starts.
        val recyclerViewField = this.javaClass.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Each call multiplies the current value again: 8 px becomes 64, and a second call makes
        // it 512.
        touchSlopField[recyclerView] = touchSlop * 8
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

const val DEFAULT_DURATION = 200f

const val DEFAULT_SCALE = .7F

const val DEFAULT_END_SCALE = .7F



/**
 *
 * 滑动式向下消失或向上弹出
 * @receiver View
 * @param alsoChild View? 子隐藏 （也可以自行处理）
 * @param duration Float 弹簧刚度
 * @param scale Float 阻尼
 * @param onEnd 动画结束回调
 */
fun View.slideOutAndHide(
    alsoChild: View? = null,
    duration: Float = DEFAULT_DURATION,
    scale: Float = DEFAULT_SCALE,
    onEnd: () -> Unit = {},

    ) {

    // Target is the full screen height in pixels, which puts the view's top at or below the screen
    // bottom when its laid-out top is not negative.
    val finalPosition = context.resources.displayMetrics.heightPixels * 1f
    SpringAnimation(this@slideOutAndHide, DynamicAnimation.TRANSLATION_Y, 0f).apply {
        spring.stiffness = duration
        spring.dampingRatio = scale
        setStartVelocity(.7f)
        spring.setFinalPosition(finalPosition)
    }.addEndListener { animation, canceled, value, velocity ->
        alsoChild?.gone()
        onEnd()
    }.addUpdateListener { animation, value, velocity ->
        if (value <= 0f) {
            alsoChild?.visibility = View.VISIBLE
        }
    }.start()
}


/**
 * 从底部滑动弹出底部弹层
 * @param onEnd 动画结束回调
 */
@SuppressLint("CheckResult")
fun View.slideInFromBottom(
    onEnd: () -> Unit
) {
    // A second call while the slide runs is ignored.
    if (this.tag as? Boolean == true) return
    this@slideInFromBottom.tag = true
    // Distance from the view's laid-out top to the screen bottom: top 1800 on a 2400 px screen
    // gives 600, so the view starts with its top at the screen edge and springs to 0.
    val finalPosition =
        (context.resources.displayMetrics.heightPixels - top) * 1f
    SpringAnimation(this@slideInFromBottom, DynamicAnimation.TRANSLATION_Y, finalPosition).apply {
        setStartValue(finalPosition)
        spring.stiffness = 200f
        spring.dampingRatio = .7f
        setStartVelocity(.7f)
        spring.setFinalPosition(0f)
    }.addUpdateListener { dynamicAnimation, value, velocity ->
        if (value >= finalPosition) {
            this@slideInFromBottom.tag = false
            dynamicAnimation.cancel()
            onEnd()
        }
    }.start()

}

fun View.fadeOut(
    onStart: () -> Unit ={},
    onEnd: () -> Unit={}
) {

    // Both axes shrink from 1 to 0 without hiding the view, so it stays at scale 0. onStart runs
    // on the first X update and onEnd when the X spring ends; the Y spring has no callbacks.
    SpringAnimation(this, DynamicAnimation.SCALE_X, 1f).apply {
        spring.stiffness = 300f
        spring.dampingRatio = SpringPhysics.computeDampingRatio(300f, 20f)
        setStartVelocity(0f)
        spring.setFinalPosition(0f)
    }.addEndListener { animation, canceled, value, velocity:Float -> onEnd() }
        .apply {
            var isStart = true
            this@apply.addUpdateListener { _, value, velocity ->
                if (isStart) {
                    onStart()
                    isStart = false
                }
            }.start()
        }
    SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f).apply {
        spring.stiffness = 300f
        spring.dampingRatio = SpringPhysics.computeDampingRatio(300f, 20f)
        setStartVelocity(0f)
        spring.setFinalPosition(0f)
    }.start()

}
