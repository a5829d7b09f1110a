package guidance

import app.geometry.HoleOverlayFactory

import widget.ext.floatDpToPx
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.view.postDelayed
import app.log.LogUtils.logVerboseWithTag
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.databinding.ActivityEditTodoBinding
import com.valmevik.todolist.databinding.GuideAnalysisRepeatBinding

object EditRepeatGuideHelper {

    fun showRepeatGuide(activity: EditTodoActivity, binding: ActivityEditTodoBinding) {
        with(binding) {
            val guideView = try {
                guideRepeat.inflate()
            } catch (e: Exception) {
                return
            }
            // Back stays disabled until finishRepeatGuide runs.
            activity.backEnabled = false
            val childBinding = GuideAnalysisRepeatBinding.bind(guideView)
            // 拦截点击，防止点到引导下面的界面
            guideView.setOnClickListener {
            }

            // Posting defers the work until after layout, so root's size and the component's
            // visible rect hold real values when highlightRepeatComponent reads them.
            guideView.post {
                highlightRepeatComponent(activity, binding, childBinding)
            }
        }
    }

    private fun highlightRepeatComponent(
        activity: EditTodoActivity,
        binding: ActivityEditTodoBinding,
        guideBinding: GuideAnalysisRepeatBinding

    ) {
        with(binding) {
            Rect().also { rect ->
                containerRepeatComp.getGlobalVisibleRect(rect)
                val screenWidth = root.width
                val screenHeight = root.height

                // The scroll only happens when the component starts below the top third: with a
                // root height of 1800, a rect.top above 600 scrolls to y = 1200.
                if (rect.top > screenHeight / 3) {
                    scrollView.scrollTo(0, screenHeight * 2 / 3)
                }
                // The rect is read again so the hole matches the component's position after any
                // scroll.
                containerRepeatComp.getGlobalVisibleRect(rect)

                // top and scrollY are only logged; they do not affect the overlay.
                val top = containerRepeatComp.top
                val scrollY = scrollView.scrollY
                logVerboseWithTag(
                    "KaiTest",
                    "EditRepeatGuideHelper.step1()->rect=$rect, screenHeight=$screenHeight, top=$top, scrollY=$scrollY"
                )
                // The bitmap is the size of root, and the hole is drawn at the rect's global
                // coordinates.
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).let { paint ->
                    Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888).also { target ->
                        Canvas(target).apply {
                            // save and restoreToCount bracket the drawing, and restoreToCount runs
                            // even if a draw call throws.
                            val sc = save()
                            try {
                                // The whole bitmap is first filled with the overlay color.
                                paint.color = HoleOverlayFactory.overlayColor
                                drawRect(
                                    0f,
                                    0f,
                                    width * 1f,
                                    height * 1f,
                                    paint
                                )
                                // With DST_OUT, the opaque black shape erases the overlay where it
                                // is drawn, which leaves a transparent hole.
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                                paint.color = Color.BLACK

                                // The hole is the rect padded by floatDpToPx(5f) on every side,
                                // with corners of floatDpToPx(26f). If the pad is 10 px, left 100
                                // and right 500 become 90 and 510.
                                drawRoundRect(
                                    rect.left.toFloat() - floatDpToPx(5f),
                                    rect.top.toFloat() - floatDpToPx(5f),
                                    rect.right.toFloat() + floatDpToPx(5f),
                                    rect.bottom.toFloat() + floatDpToPx(5f),
                                    floatDpToPx(26f),
                                    floatDpToPx(26f),
                                    paint
                                )
                            } finally {
                                restoreToCount(sc)
                            }
                        }
                    }
                }.let { bitmap ->
                    guideBinding.bg.background = BitmapDrawable(activity.resources, bitmap)
                }

                // The background fades in while the duck, the bubble and the text share one fly-in
                // animation.
                guideBinding.bg.playAnimation(R.anim.anim_guide_bg_in)
                guideBinding.duck.playAnimation(R.anim.anim_guide_repeat_duck_fly)
                guideBinding.pop.playAnimation(R.anim.anim_guide_repeat_duck_fly)
                guideBinding.text.playAnimation(R.anim.anim_guide_repeat_duck_fly)

                guideBinding.root.visibility = View.VISIBLE
                // Until this 500 ms delay passes, taps reach only the empty listener, so the guide
                // cannot be dismissed during its entry animation.
                guideBinding.root.postDelayed(500) {
                    guideBinding.root.setOnClickListener {
                        // The first tap replaces the listener, so further taps cannot restart the
                        // exit sequence.
                        guideBinding.root.setOnClickListener {//设置一个无效的监听事件，目的防止连点
                        }
                        guideBinding.bg.playAnimation(R.anim.anim_guide_bg_out)
                        guideBinding.duck.playAnimation(R.anim.anim_guide_repeat_duck_fly_finish)
                        guideBinding.pop.playAnimation(R.anim.anim_guide_repeat_duck_fly_finish)
                        guideBinding.text.playAnimation(R.anim.anim_guide_repeat_duck_fly_finish)

                        // Hiding waits 250 ms so the exit animations can play first.
                        guideBinding.root.postDelayed(250) {
                            guideBinding.finishRepeatGuide(activity)
                        }
                    }

                }


            }
        }
    }


    /**
     * Reverses showRepeatGuide's back lock, hides the overlay and saves the finished flag.
     */
    private fun GuideAnalysisRepeatBinding.finishRepeatGuide(activity: EditTodoActivity) {
        with(this) {
            activity.backEnabled = true
            root.visibility = View.GONE
            GuidesSetting.setEditRepeatOver(true)
        }
    }

}
