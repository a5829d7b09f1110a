package com.valmevik.todolist.aim.ui.opening

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityAimExplainBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import user.vip.VipStateHolder
import guidance.playAnimation
import app.common.nullableArgument
import widget.ext.screenWidth
import app.ext.intDpToPx
import widget.ext.setOnClickListenerDebounced
import widget.ext.setBackgroundColorFromString
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.valmevik.todolist.database.TodolistDatabase
import app.config.ToastMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AimExplainActivity : BaseActivity<ActivityAimExplainBinding>(ActivityAimExplainBinding::inflate) {
    private val template by nullableArgument<GetTargetTemplateResponse.TargetTemplate>()

    /**
     * Images are added top to bottom in this order, and index 2 takes the overlay branch in
     * onCreate, so reordering the array moves the animation to a different picture.
     */
    private val templateImages = arrayOf(
        R.mipmap.image_aim_exp_1,
        R.mipmap.image_aim_exp_2,
        R.mipmap.image_aim_exp_3,
        R.mipmap.image_aim_exp_4,
        R.mipmap.image_aim_exp_5,
        R.mipmap.image_aim_exp_6
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reporting calls send the same event name, and they fire on every onCreate, which
        // includes recreation of the activity.
        UserEventReporter.reportMap("target_landing_show")
        UserEventReporter.reportEvent("target_landing_show")
        templateImages.forEachIndexed { index, resId ->
            if (index == 2) {
                val frameLayout = FrameLayout(this)
                // Worked example: on a 1080px screen at density 3, 30dp is 90px, so imgWidth is
                // 990 and imgHeight about 998.6. The 30dp subtracted here matches the 15dp side
                // margins given to the other images.
                val imgWidth = this.screenWidth - 30.intDpToPx()
                val imgHeight = imgWidth * 1.00869f
                frameLayout.layoutParams = LinearLayout.LayoutParams(imgWidth, imgHeight.toInt())

                val imageView = ImageView(this)
                imageView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                frameLayout.addView(imageView)

                // 加载图片
                Glide.with(this).load(resId).into(imageView)

                val lottieAnimationView = LottieAnimationView(this)
                // For a 990px image the animation box is about 601px tall, and it keeps the full
                // image width.
                lottieAnimationView.layoutParams = FrameLayout.LayoutParams(imgWidth, (imgWidth * 0.608f).toInt())
                frameLayout.addView(lottieAnimationView)

                val lottieView1LayoutParams = lottieAnimationView.layoutParams as FrameLayout.LayoutParams
                // For a 998.6px image this top margin is about 381px, so the animation sits over a
                // fixed fraction of the picture at any screen width.
                lottieView1LayoutParams.topMargin = (imgHeight * 0.382f).toInt()
                lottieView1LayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                lottieAnimationView.layoutParams = lottieView1LayoutParams
                lottieAnimationView.setAnimation("anim/aim/aim_explain3.json")
                // The animation restarts from its first frame after each pass and loops until the
                // view is gone.
                lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                lottieAnimationView.repeatMode = LottieDrawable.RESTART
                lottieAnimationView.playAnimation()

                binding.webImgContainer.addView(frameLayout)
                // The params are read back after addView, changed in place and assigned again so
                // the centering and 20dp top margin apply. The cast only holds because the params
                // were created as LinearLayout.LayoutParams above.
                val layoutParams = frameLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.topMargin = 20.intDpToPx()
                frameLayout.layoutParams = layoutParams
            } else {
                val imageView = ImageView(this)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With full width and WRAP_CONTENT height, adjustViewBounds makes the height
                // follow the image's aspect ratio.
                imageView.adjustViewBounds = true

                // 加载图片
                Glide.with(this).load(resId).into(imageView)

                binding.webImgContainer.addView(imageView)
                val layoutParams = imageView.layoutParams
                // The margins are changed only when the container produced LinearLayout params,
                // giving 15dp on each side and 20dp above every plain image.
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.setMargins(
                        15.intDpToPx(),
                        20.intDpToPx(),
                        15.intDpToPx(),
                        0
                    )
                }
            }
        }

        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            finish()
        }
        binding.hand.playAnimation(R.anim.hand_tip_anim)

        binding.vipBg.setOnClickListenerDebounced {
            UserEventReporter.reportMap("target_landing_next_touch")
            SoundEffectManager.playClick()
            // The coroutine is tied to the activity's lifecycle, and first() takes a single
            // snapshot of the target list instead of staying subscribed.
            lifecycleScope.launch {
                val todos = TodolistDatabase
                    .observeTargets(0)
                    .first()
                // 数量未达上限时进入会员页
                if ((todos?.size ?: 0) < Int.MAX_VALUE) {
                    // This event is reported only when the VIP page is opened, while the reportMap
                    // call above fires on every tap.
                    UserEventReporter.reportEvent("target_landing_next_touch")
                    VipProductsV2Activity.start(this@AimExplainActivity, "功能_功能解锁_目标")
                    // Finishing here means that leaving the VIP page does not come back to this
                    // page.
                    finish()
                } else {
                    ToastMessage.ResourceMessage.UpdateMessage.show()
                }
            }
        }
        // The listener is bound to this activity's lifecycle, and every VIP state change repaints
        // the badge.
        VipStateHolder.registerVipStateWithLifecycle(this) {
            refreshVipStatus(it)
        }
        // The initial call sets the badge from the current login state, so the page is correct
        // before any change event arrives.
        refreshVipStatus(LoginManager.isVip())
    }

    private fun refreshVipStatus(isVip: Boolean) {
        // Resource 0 removes the background, so VIP users see no badge and everyone else sees
        // ic_aim_vip_can_use.
        binding.tv.setBackgroundResource(if (isVip) 0 else R.drawable.ic_aim_vip_can_use)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, template: GetTargetTemplateResponse.TargetTemplate? = null) {
            // The template may be null, and the extra is stored under the key "template" either
            // way.
            val intent = Intent(context, AimExplainActivity::class.java)
            intent.putExtra("template", template)
            context.startActivity(intent)
        }
    }
}
