/*
 * A ConstraintLayout that inflates its own binding, shows one ChallengeBuilding record and passes
 * debounced taps to onBuildingClick along with itself and that record. Taps do nothing until
 * setBuildingData has stored a record, because the click handler skips a null building. The
 * entrance animation starts by itself only on the first layout pass, and only if withAnim was
 * already true then. position staggers when it starts.
 */
package app.challenge.homepage

import app.ui.ext.getString
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.challenge2.ChallengeBuilding
import app.ui.ext.invisible
import app.ui.ext.visible
import challenge.loadAnimation
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewChallengeBuildingBinding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import widget.ext.setOnClickListenerDebounced

/**
 * desc：挑战首页-挑战楼层
 */
class ChallengeBuildingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's children become direct children of
     * this view.
     */
    val binding: ViewChallengeBuildingBinding = ViewChallengeBuildingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var building: ChallengeBuilding? = null
    /**
     * Read only inside the first layout callback, so it must be set before this view is laid out
     * to have any effect.
     */
    var withAnim: Boolean = false
    var onBuildingClick: (ChallengeBuildingView, ChallengeBuilding) -> Unit = { _, _ -> }
    /**
     * Stagger index for the entrance animation, where -1 means no start delay.
     */
    var position: Int = -1

    init {
        setOnClickListenerDebounced {
            val building = this@ChallengeBuildingView.building
            if (building != null) {
                onBuildingClick.invoke(this@ChallengeBuildingView, building)
            }
        }

        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so the animation fires at most once even
                    // though layout passes repeat.
                    removeOnLayoutChangeListener(this)
                    if (withAnim) {
                        playEntranceAnimation()
                    }
                }
            }
        )
    }

    /**
     * 进入动画：缩放 + Y 轴弹跳，并用第二个 ValueAnimator 淡入用户区域和文本。
     * 两段 Animator 用 playSequentially 依次播放，整体按 position 错峰延迟启动。
     */
    fun playEntranceAnimation() {
        // The pivot sits at the horizontal centre and at the bottom edge of the building image, so
        // the scale grows upward from that base.
        pivotX = width / 2.0f
        pivotY = binding.ivBuilding.height * 1.0f
        scaleX = 0f
        scaleY = 0f
        binding.users.alpha = 0f
        binding.tvTitle.alpha = 0f
        binding.tvStar.alpha = 0f

        val set = AnimatorSet()

        // The middle keyframe overshoots scaleY to 1.1 and lifts the view 20 px, then both settle
        // at 1.0 and 0, which gives the bounce. scaleX has no overshoot.
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1.1f, 1.0f),
            PropertyValuesHolder.ofFloat("translationY", 0f, -20f, 0f)
        )
        scaleAnimator.duration = 240

        // The fade updates the three views by hand, and playSequentially holds it until the scale
        // ends, so the whole run takes 240 + 110 = 350 ms after the delay.
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f)
        alphaAnimator.duration = 110
        alphaAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.users.alpha = value
            binding.tvTitle.alpha = value
            binding.tvStar.alpha = value
        }

        if (position != -1) {
            // For example, position 2 gives a start delay of 200 ms.
            set.startDelay = position * 100L
        }
        set.playSequentially(scaleAnimator, alphaAnimator)
        set.start()
    }

    /**
     * 绑定挑战楼层数据到布局上，并根据挑战数据的状态设置文本、头像和打卡状态的显示
     *
     * @param data       楼层数据
     */
    fun setBuildingData(data: ChallengeBuilding) {
        building = data

        binding.tvTitle.text = data.title
        val addNumber = data.addNum
        // Counts over 10000 are shown in units of 10000 with two decimals and a "w" suffix. For
        // example, 12345 / 10000f = 1.2345, which shows as "1.23w". Exactly 10000 stays "10000".
        val formattedNumber = if (addNumber > 10000)
            String.format("%.2f", addNumber / 10000f) + "w"
        else
            addNumber.toString()
        binding.tvAdd.text = getString(R.string.challenge_item_add, formattedNumber)

        binding.ivBuilding.loadAnimation(data.coverImg)

        val joinInfo = data.joinInfo

        // The title is selected only when join info exists and its status is 1.
        binding.tvTitle.isSelected = joinInfo != null && joinInfo.status == 1
        // The star level falls back to 0 when there is no join info.
        binding.tvStar.text = (joinInfo?.level ?: 0).toString()

        val users = data.lastJoinUser
        val avatars = arrayOf<AppCompatImageView>(
            binding.ivUser1, binding.ivUser2, binding.ivUser3
        )
        // Only the first three users get an avatar, and getOrNull skips any index past the three
        // image views.
        users?.forEachIndexed { i, user ->
            val img = avatars.getOrNull(i)
            if (img != null) {
                Glide.with(img.context)
                    .load(user.photo)
                    .transform(CircleCrop())
                    .into(img)
            }
        }
        // 打卡状态
        // 没有参与信息或状态为 0 时不显示
        if (joinInfo == null || joinInfo.status == 0) {
            val ivWarning = binding.ivWarning
            ivWarning.invisible()
            binding.tvExtra.invisible()
        } else {
            binding.tvExtra.visible()
            // 如果已经打卡 ，则显示x天 否则显示未打卡状态
            if (data.clockinStatus == 1) {
                val ivWarning = binding.ivWarning
                ivWarning.invisible()
                binding.tvExtra.setBackgroundResource(R.drawable.bg_clockon_status)
                binding.tvExtra.text = context.getString(R.string.challenge_clocked, joinInfo.clockinDays)
            } else {
                val img = binding.ivWarning
                img.visible()
                binding.tvExtra.setBackgroundResource(R.drawable.bg_clocknot_status)
                binding.tvExtra.text = context.getString(R.string.challenge_clocknot)
            }
        }
    }
}
