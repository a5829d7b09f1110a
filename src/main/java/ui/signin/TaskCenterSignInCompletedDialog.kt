/*
 * Shows a sign-in reward dialog. It displays the reward as a shrimp or diamond icon or as a remote
 * dress-up image. When a task is given, it also shows progress toward a serial reward box and
 * animates the progress bar. The companion's show assigns every value through the properties
 * before showing the dialog, and onViewCreated reads them back to lay out the views. Dismissal
 * first plays an out-animation and then runs the real dismiss, after which onDismiss calls the
 * stored callback.
 */
package ui.signin

import app.ui.anim.springInView
import app.ui.anim.fadeOut as springOutView
import Xl.MoodIconResources
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.isTraditionalChineseDefault
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import challenge.applySpans
import challenge.highlightPatterns
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSignInCompletedBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import app.popup2.VipChecker
import jobs.startRotation
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced

/**
 * Layout and state come entirely from the properties set in show; nothing is loaded here except
 * the remote reward image.
 */
class TaskCenterSignInCompletedDialog :
    BaseDialog<DialogSignInCompletedBinding>(DialogSignInCompletedBinding::inflate) {

    companion object {

        const val TYPE_SHRIMP = "SHRIMP"
        const val TYPE_DIAMOND = "DIAMOND"
        const val TYPE_SKIN = "SKIN"
        const val TYPE_FOUR_QUADRANTS = "FOUR_QUADRANTS"
        const val TYPE_BOTTOM_ICON = "BOTTOM_ICON"
        const val TYPE_HEAD_IMG_ICON = "HEAD_IMG_ICON"

        /**
         * All properties are set inside apply before showDialogSafely runs, so they are in place
         * when onViewCreated reads them.
         */
        fun show(
            fm: FragmentManager,
            type: String,
            imgUrl: String,
            title: CharSequence,
            signDays: Int,
            target: Task?,
            indexOfTask: Int,
            onDismiss: () -> Unit = { },
        ) {
            TaskCenterSignInCompletedDialog().apply {
                this.type = type
                this.imgUrl = imgUrl
                this.title = title
                this.signDays = signDays
                this.target = target
                this.indexOfTask = indexOfTask
                this.dismissCallback = onDismiss
            }.showDialogSafely(fm)
        }
    }

    /**
     * Falls back to TYPE_SHRIMP when no type was stored, which gives the icon layout and the VIP
     * handling.
     */
    private var type: String by nonNullArgument(TYPE_SHRIMP)

    private var imgUrl: String? by lazyFragmentExtra()

    private var title: CharSequence by nonNullArgument("")

    private var signDays: Int by nonNullArgument(0)

    var target: Task? by lazyFragmentExtra()

    var indexOfTask: Int by nonNullArgument(0)

    /**
     * A plain field rather than a delegated argument; onDismiss invokes it after the dialog
     * closes.
     */
    private var dismissCallback: () -> Unit = { }

    private val box: DialogSignInCompletedBinding
        get() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lottie animation is started from the block handed to springInView rather than
        // immediately.
        box.content.springInView {
            box.lottie.playAnimation()
        }

        val highlightTextColor = "#B8403F".toColorInt()

        box.ivBlink.startRotation()

        // Diamond counts as "shrimp" here, so both use the ivReward icon; every other type uses
        // ivDressReward.
        val isShrimp = type == TYPE_SHRIMP || type == TYPE_DIAMOND

        box.ivReward.isVisible = isShrimp
        box.ivDressReward.isVisible = !isShrimp

        box.tvTitle.text = title

        target?.let {
            box.serialContainer.visible()
            box.tvDesc.gone()

            val serialTotal = it.eventNum
            // Caps the day count at the task's total, for example signDays 9 with eventNum 7 gives
            // 7, so text and progress never pass the end.
            val dayOfSignIn = signDays.coerceAtMost(serialTotal)

            box.blink.startRotation()
            // There are three states: the reward was already received (rewardStatus 1), every day
            // is reached and the reward can be claimed, or days remain.
            if (it.rewardStatus == 1) {
                box.tvSerialTitle.text = getString(R.string.sign_in_completed_all_has_received)
                box.ivBox.setImageResource(MoodIconResources.openBoxIcon(indexOfTask))
                box.background.setBackgroundResource(R.drawable.bg_sign_reward)
                box.ivReceived.visible()
                box.blink.invisible()
            } else if (dayOfSignIn >= serialTotal) {
                val text = getString(R.string.sign_in_completed_all_can_receive, serialTotal)
                box.tvSerialTitle.text = text.highlightPatterns(
                    highlightTextColor,
                    serialTotal.toString()
                )
                box.ivBox.setImageResource(MoodIconResources.closedBoxIcon(indexOfTask))
                box.background.setBackgroundResource(R.drawable.bg_sign_reward_all_light)
                box.ivReceived.gone()
                box.blink.visible()
            } else {
                // Example: 7 total with 3 signed gives 4 remaining. In this branch signDays is
                // below serialTotal, so the unclamped signDays shown in the text equals
                // dayOfSignIn.
                val remainingTimes = serialTotal - dayOfSignIn
                val text = getString(
                    R.string.sign_in_completed_all_not_reached,
                    signDays,
                    remainingTimes
                )
                box.tvSerialTitle.text =
                    text.applySpans(
                        signDays.toString() to arrayOf<Any>(
                            ForegroundColorSpan(highlightTextColor),
                            AbsoluteSizeSpan(17, true)
                        ),
                        remainingTimes.toString() to arrayOf(
                            ForegroundColorSpan(highlightTextColor),
                        )
                    )
                box.ivBox.setImageResource(MoodIconResources.closedBoxIcon(indexOfTask))
                box.background.setBackgroundResource(R.drawable.bg_sign_reward_all_light)
                box.ivReceived.gone()
                box.blink.invisible()
            }

            box.tvProgress.text = getString(R.string.sign_in_completed_progress_str, dayOfSignIn, serialTotal)
            // The bar works in hundredths of a day. For 3 of 7 the max is 700, newProgress is 200
            // and newProgressRange is 300, so the bar moves from the previous day to today.
            box.pb.max = serialTotal * 100
            // serialTotal may be 0; a failed division falls back to 0
            val newProgress = (try {
                ((dayOfSignIn - 1) * (serialTotal * 100)) / serialTotal
            } catch (e: Exception) {
                null
            }) ?: 0
            val newProgressRange = (try {
                (dayOfSignIn * (serialTotal * 100)) / serialTotal
            } catch (e: Exception) {
                null
            }) ?: 0

            // It animates only while the reward is unclaimed and signDays does not exceed the
            // total. Otherwise the bar jumps straight to its final value, for example full (700 of
            // 700) when signDays is 9 of 7.
            if (it.rewardStatus != 1) {
                if (serialTotal >= signDays) {
                    ObjectAnimator.ofInt(box.pb, "progress", newProgress, newProgressRange).apply {
                        duration = 500
                        start()
                    }
                } else {
                    box.pb.progress = newProgressRange
                }
            } else {
                box.pb.progress = newProgressRange
            }
        } ?: run {
            // Without a task the serial section is hidden and a single description with signDays
            // highlighted is shown instead.
            box.serialContainer.gone()
            box.tvDesc.visible()
            val desc = getString(R.string.sign_in_completed_desc, signDays)
            box.tvDesc.text = desc.highlightPatterns(
                highlightTextColor,
                signDays.toString()
            )
        }

        // The type picks the reward image. For the dress-up types the size differs per type, and a
        // null imgUrl leaves the image unset. An unknown type sets no image at all.
        when (type) {
            TYPE_SHRIMP -> {
                box.ivReward.setImageResource(R.drawable.dialog_shrimp_normal_icon)
                // VIP status is read once when the view is created; later changes do not update
                // the dialog.
                updateVipEntrance(LoginManager.isVip())
                updateDoubleScore(LoginManager.isVip())
            }

            TYPE_DIAMOND -> {
                box.ivReward.setImageResource(R.drawable.bg_reward_gems)
            }

            TYPE_SKIN -> {
                imgUrl?.let { box.ivDressReward.loadImage(it, round = true, 200.dpToPx(), 130.dpToPx()) }
            }

            TYPE_FOUR_QUADRANTS -> {
                imgUrl?.let { box.ivDressReward.loadImage(it, round = true, 96.dpToPx(), 122.dpToPx()) }
            }

            TYPE_BOTTOM_ICON -> {
                imgUrl?.let { box.ivDressReward.loadImage(it, round = true, 176.dpToPx(), 60.dpToPx()) }
            }

            TYPE_HEAD_IMG_ICON -> {
                imgUrl?.let { box.ivDressReward.loadImage(it, round = true, 100.dpToPx(), 100.dpToPx()) }
            }
        }

        box.tvConfirm.setOnClickListenerDebounced {
            dismissSafely()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * Every dismiss goes through the spring-out animation first; the real dismissal happens in its
     * completion block.
     */
    override fun dismiss() {
        box.content.springOutView {
            callSuperDismiss()
        }
    }

    private fun callSuperDismiss() {
        // Any throwable from the base dismiss is logged and swallowed so it does not propagate out
        // of the animation callback.
        try {
            super.dismiss()
        } catch (t: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
        }
    }

    // --------------------------------Custom reward Vip and Double Score----------------------------------

    private fun updateVipEntrance(isVip: Boolean) {
        if (isVip) {
            box.lottieVip.gone()
        } else {
            // The asset folder depends on whether the default locale is Traditional Chinese.
            val fileName = if (isTraditionalChineseDefault) {
                "anim/job/vip/images_fan"
            } else {
                "anim/job/vip/images"
            }
            box.lottie.setImageAssetsFolder(fileName)
            box.lottieVip.visible()
            // Tapping the VIP entry starts the VIP access check for the host activity and then
            // closes this dialog.
            box.lottieVip.setOnClickListener {
                VipChecker.checkVipAccessForActivity(requireActivity(), popupType = 21)
                dismissSafely()
            }
        }
    }

    private fun updateDoubleScore(isVip: Boolean) {
        // Only the shrimp reward changes the confirm button; other types keep the layout's default
        // text.
        if (type != TYPE_SHRIMP) return

        // VIP users see the double-score badge with the normal confirm text. Other users get the
        // hint text on the confirm button instead.
        if (isVip) {
            box.tvConfirm.text = getString(R.string.sign_in_completed_confirm)
            box.doubleScore.visible()
        } else {
            box.doubleScore.gone()
            box.tvConfirm.text = getString(R.string.sign_in_completed_open_double_tips)
        }
    }

    @SuppressLint("CheckResult")
    fun ImageView.loadImage(url: String, round: Boolean = false, width: Int = 0, height: Int = 0) {
        val tlRound: Int = 12.dpToPx()
        val trRound: Int = 12.dpToPx()
        val blRound: Int = 12.dpToPx()
        val brRound: Int = 12.dpToPx()
        val borderWidth: Int = 2.dpToPx()
        Glide.with(this)
            .load(url)
            .into(this)
    }
}
