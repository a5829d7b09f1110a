/*
 * A reward popup that plays a sound and shows either a picture of the granted item or a spinning
 * badge with a score icon. The caller sets path, vip, type, iconUrl, category and description
 * before showing it, and onViewCreated reads them once to build the view. For shrimp rewards it
 * also reads a score from category and, depending on path and the user's VIP state, shows an
 * upsell or a doubled-score view. Dismissal plays a spring animation, then runs both the dismiss
 * listener and the dismiss callback.
 */
package dialog

import widget.ext.intDpToPx
import anim.animateShow
import app.ui.anim.springInView
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import app.ext.dismissSafely
import app.log.LogUtils
import app.popup2.VipChecker
import app.ui.SoundEffectManager
import app.ui.ext.gone
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogRewardToastBinding
import com.valmevik.todolist.user.login.LoginManager
import dialogs.DismissListenerSetter
import guidance.DialogGuideHelper
import image.transform.RoundedCornersTransform
import com.bumptech.glide.request.RequestOptions

class RewardToastDialog :
    BaseDialog<DialogRewardToastBinding>(DialogRewardToastBinding::inflate),
    DismissListenerSetter {

    /**
     * Compared only in setVipLottieVisible; the VIP upsell needs the daily or weekly task value
     * here.
     */
    var path: String = DEFAULT_PATH
    /**
     * Gates updateDoubleScoreView: while false, the double-score views are never touched.
     */
    var vip: Boolean = false
    var type: String = TYPE_SKIN
    var iconUrl: String? = null
    /**
     * Serves three roles: title text, source of the shrimp score (the part after the first "*"),
     * and the trigger for the guide dialog in both button listeners.
     */
    var category: String? = null
    var description: String? = null
    /**
     * Filled in the shrimp branch of onViewCreated before updateDoubleScoreView reads it; stays 0
     * for every other type.
     */
    private var shrimpScore = 0
    /**
     * Four corners of 12 dp each. They go to every RoundedCornersTransform together with a 2 dp
     * border and the colour resource id below.
     */
    val roundRadii = IntArray(4) { intDpToPx(12) }
    val borderWidth = intDpToPx(2).toFloat()
    val borderColor = R.color.color_FDE641
    var rotateAnimator: ObjectAnimator? = null
    /**
     * Runs in onDismiss before onDismissCallback; only the most recently set listener is kept.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The rotation repeats forever, so it must be stopped here or it keeps running after the
        // view is gone.
        rotateAnimator?.cancel()
    }

    /**
     * Example: "A*20" splits into ["A", "20"] and gives 20, and "A*20*3" also gives 20. It gives 0
     * when category is null, has no "*", or the second part is not an integer.
     */
    fun parseShrimpScore(): Int {
        return category
            ?.split("*")
            ?.getOrNull(1)
            ?.toIntOrNull() ?: 0
    }

    /**
     * Acts only for daily or weekly task paths with the shrimp type. The flag is inverted: false
     * shows the upsell and true hides it. The caller passes LoginManager.isVip(), so only non-VIP
     * users see it. A tap runs the VIP check with 21 and closes this dialog.
     */
    fun setVipLottieVisible(visible: Boolean) {
        if (path != TYPE_DAILY_TASK && path != TYPE_WEEKLY_TASK) {
            return
        }
        if (type != TYPE_SHRIMP) {
            return
        }
        if (!visible) {
            binding.lottieVip.visible()
            binding.lottieVip.setOnClickListener {
                VipChecker.checkVipAccessForActivity(requireActivity(), 21)
                dismissSafely()
            }
        } else {
            binding.lottieVip.gone()
        }
    }

    /**
     * 更新双倍状态视图
     */
    fun updateDoubleScoreView(isVip: Boolean) {
        // Example: with vip true, type shrimp and isVip true, a shrimpScore of 20 puts 10 after
        // the title prefix. The integer division turns 21 into 10 as well.
        if (vip) {
            if (type != TYPE_SHRIMP) {
                return
            }
            if (isVip) {
                binding.lottieDouble.visible()
                binding.doubleScore.visible()
                binding.title.text = "虾仁${shrimpScore/2}"
            } else {
                binding.lottieDouble.gone()
                binding.doubleScore.gone()
            }
        }
    }

    /**
     * The rotation takes 3000 ms per full turn and repeats until it is cancelled in onDestroyView. Each call
     * replaces rotateAnimator with a new animator.
     */
    fun startTurnAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(binding.turnImage, "rotation", 0f, 360f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        rotateAnimator?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the entry animation on the content container.
        animateShow(binding.content)

        // Shrimp and diamond rewards get the coin sound; every other type gets the other effect.
        if (type == TYPE_SHRIMP || type == TYPE_DIAMOND) {
            SoundEffectManager.playGetCoin()
        } else {
            SoundEffectManager.playGetSyviNex()
        }

        binding.apply {
            // Close and takeIt act the same, except takeIt also plays a sound. The guide dialog is
            // shown on the activity's fragment manager before this dialog dismisses itself.
            close.setOnClickListener {
                if (category?.contains("分类贴纸") == true) {
                    DialogGuideHelper.showDialog(requireActivity().supportFragmentManager)
                }
                // The this@ label is needed because inside binding.apply the receiver is the
                // binding, not the dialog.
                this@RewardToastDialog.dismissSafely()
            }
            takeIt.setOnClickListener {
                SoundEffectManager.playSaveKey()
                if (category?.contains("分类贴纸") == true) {
                    DialogGuideHelper.showDialog(requireActivity().supportFragmentManager)
                }
                this@RewardToastDialog.dismissSafely()
            }
            // The hard-coded strings are used only when category or description is null.
            title.text = category ?: "夏日主题皮肤"
            titleBottom.text = category ?: "夏日主题皮肤"
            desc.text = description ?: "恭喜获得十个虾仁，可用于咋装扮商城解锁套装部件。"
        }

        // Each picture type shows image and hides rlTurn; shrimp and diamond do the reverse. An
        // unmatched type leaves the inflated layout unchanged, apart from the texts set above.
        when (type) {
            TYPE_SKIN -> {
                binding.image.visible()
                binding.rlTurn.gone()
                binding.image.apply {
                    // Only skin and wallpaper resize the ImageView itself; the other picture types
                    // set only Glide's decode size and keep the layout's size.
                    layoutParams = layoutParams.apply {
                        width = intDpToPx(200)
                        height = intDpToPx(130)
                    }
                }
                iconUrl?.let { url ->
                    Glide.with(this@RewardToastDialog)
                        .load(url)
                        .override(intDpToPx(200), intDpToPx(130))
                        .apply(RequestOptions().transform(RoundedCornersTransform(roundRadii, borderWidth, borderColor)))
                        .into(binding.image)
                }
            }
            TYPE_WALLPAPER -> {
                binding.image.visible()
                binding.rlTurn.gone()
                binding.image.apply {
                    layoutParams = layoutParams.apply {
                        width = intDpToPx(60)
                        height = intDpToPx(130)
                    }
                }
                iconUrl?.let { url ->
                    Glide.with(this@RewardToastDialog)
                        .load(url)
                        .override(intDpToPx(60), intDpToPx(130))
                        .apply(RequestOptions().transform(RoundedCornersTransform(roundRadii, borderWidth, borderColor)))
                        .into(binding.image)
                }
            }
            TYPE_HEAD_IMG_ICON -> {
                binding.image.visible()
                binding.rlTurn.gone()
                iconUrl?.let { url ->
                    Glide.with(this@RewardToastDialog)
                        .load(url)
                        .override(intDpToPx(100), intDpToPx(100))
                        .apply(RequestOptions().transform(RoundedCornersTransform(roundRadii, borderWidth, borderColor)))
                        .into(binding.image)
                }
            }
            TYPE_FOUR_QUADRANTS -> {
                binding.image.visible()
                binding.rlTurn.gone()
                iconUrl?.let { url ->
                    Glide.with(this@RewardToastDialog)
                        .load(url)
                        .override(
                            intDpToPx(96),
                            intDpToPx(122)
                        )
                        .apply(RequestOptions().transform(RoundedCornersTransform(roundRadii, borderWidth, borderColor)))
                        .into(binding.image)
                }
            }
            // Also the only type that hides title and shows titleBottom instead; both were given
            // the same text above.
            TYPE_BOTTOM_ICON -> {
                binding.image.visible()
                binding.rlTurn.gone()
                binding.title.gone()
                binding.titleBottom.visible()
                iconUrl?.let { url ->
                    Glide.with(this@RewardToastDialog)
                        .load(url)
                        .override(
                            intDpToPx(176),
                            intDpToPx(60)
                        )
                        .apply(RequestOptions().transform(RoundedCornersTransform(roundRadii, borderWidth, borderColor)))
                        .into(binding.image)
                }
            }
            TYPE_SHRIMP -> {
                binding.image.gone()
                binding.score.setImageResource(R.drawable.icon_shrimp)
                binding.rlTurn.visible()
                startTurnAnimation()

                // This must run before updateDoubleScoreView, which halves the value.
                shrimpScore = parseShrimpScore()

                // Both calls get the same VIP state but read it in opposite ways.
                setVipLottieVisible(LoginManager.isVip())
                updateDoubleScoreView(LoginManager.isVip())
            }
            TYPE_DIAMOND -> {
                binding.image.gone()
                binding.score.setImageResource(R.drawable.icon_diamonds)
                binding.rlTurn.visible()
                startTurnAnimation()
            }
        }
    }

    /**
     * Defaults to a no-op, so onDismiss can call it unconditionally.
     */
    private var onDismissCallback : () -> Unit = {}

    fun setOnDismissCallback(onDismiss: () -> Unit) {
        onDismissCallback = onDismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        onDismissCallback()
    }

    override fun getThemeResId(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * super.dismiss runs when springInView invokes this block. Anything it throws is logged and
     * swallowed, not propagated.
     */
    override fun dismiss() {
        binding.content.springInView {
            try {
                super.dismiss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SourceOnlyMarker

    companion object {
        /**
         * DEFAULT_PATH and the task constants are matched against path; the other constants are
         * matched against type.
         */
        const val DEFAULT_PATH = "未知路径"
        const val TYPE_SKIN = "SKIN"
        const val TYPE_WALLPAPER = "WALLPAPER"
        const val TYPE_SHRIMP = "SHRIMP"
        const val TYPE_DIAMOND = "DIAMOND"
        const val TYPE_HEAD_IMG_ICON = "HEAD_IMG_ICON"
        const val TYPE_BOTTOM_ICON = "BOTTOM_ICON"
        const val TYPE_WEEKLY_TASK = "每周任务"
        const val TYPE_DAILY_TASK = "每日任务"
        const val TYPE_NEWBIE_TASK = "新手任务"
        const val TYPE_FOUR_QUADRANTS = "FOUR_QUADRANTS"
    }
}
