/*
 * Shows a celebration dialog once an expedition ends, then turns its content view into an uploaded
 * experience record. Entry animations wait until the sailing animation finishes. After that,
 * phase1 fades out, phase2 fades in, the flag plays, the content springs to full scale and the
 * confirm button rises into view. Tapping confirm captures the content as a PNG in the cache
 * directory and dismisses the dialog. The upload and the record submission continue in the
 * application scope. The number passed to show fills both texts, and the callback given to show
 * runs on every dismissal.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.anim.springTo
import api.NetworkClient
import app.common.nonNullArgument
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogExpeditionCompletedBinding
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced
import mood.MoodHelper
import app.ui.SpringPhysics
import requests.UpdateExperienceRequest
import challenge.highlightPatterns
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.saveBitmapToFile
import app.ext.showDialogSafely
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 航海任务完成庆祝弹窗
 *
 * 点击确认按钮: 截取内容视图 → 上传图片并提交经历 → 关闭弹窗
 */
class ExpeditionCompletedDialog : BaseDialog<DialogExpeditionCompletedBinding>(
    DialogExpeditionCompletedBinding::inflate
) {
    companion object {

        /**
         * Sets number and the dismiss callback on the new instance before it is shown, because
         * onViewCreated and startAnimations read them.
         */
        fun show(
            fm: FragmentManager, number: Int = 0, doOnDismiss: () -> Unit
        ) {
            ExpeditionCompletedDialog().apply {
                this.number = number
                onDismissCallback = doOnDismiss
            }.showDialogSafely(fm)
        }
    }

    /**
     * Defaults to 0. It serves as the day count in both the highlighted sentence and the lifetime
     * text.
     */
    private var number: Int by nonNullArgument(0)

    /**
     * dialog dismiss 回调
     */
    private var onDismissCallback: () -> Unit = {}

    /**
     * Nothing becomes visible until the sailing animation ends. A cancelled sailing animation
     * leaves the entry sequence unstarted, because onAnimationCancel is empty.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 航行动画结束后开始入场动画
        binding.sailing.addAnimatorListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                startAnimations()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
    }

    /**
     * The back key cannot close the dialog, so the confirm path is the only dismissal this class
     * starts.
     */
    override fun canDismissOnBack(): Boolean = false

    // ─── 入场动画序列 ────────────────────────────────────────────

    fun startAnimations() {
        // phase1淡出
        ObjectAnimator.ofFloat(binding.phase1, "alpha", 1f, 0f).apply {
            // Timeline measured from the call: phase1 fades from 0 to 150 ms and phase2 from 100
            // to 500 ms. The content springs at 250 ms, the flag plays at 300 ms, and the confirm
            // button fades and slides from 500 to 800 ms.
            duration = 150
            start()
        }

        // phase2显示并淡入
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            startDelay = 100
            addListener(object : android.animation.Animator.AnimatorListener {
                // Visibility is switched on only when the fade really starts, after the 100 ms
                // delay, so phase2 never appears before its alpha is driven from 0.
                override fun onAnimationStart(animation: android.animation.Animator) {
                    binding.phase2.isVisible = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {}
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            addUpdateListener { animator ->
                binding.phase2.alpha = animator.animatedValue as Float
            }
            start()
        }

        // 播放flag动画
        binding.root.postDelayed({
            binding.flag.playAnimation()
        }, 300)

        // 按钮出现
        ObjectAnimator.ofFloat(binding.confirm, "alpha", 0f, 1f).apply {
            duration = 300
            startDelay = 500
            start()
        }
        // The button starts 30 dp below its resting place and slides up in step with its fade.
        ObjectAnimator.ofFloat(
            binding.confirm, "translationY",
            dpToPx(30f), 0f
        ).apply {
            duration = 300
            startDelay = 500
            start()
        }

        // 内容区弹性缩放进入
        binding.root.postDelayed({
            // Scales from 0 to 1 on X. A matching Y spring is started right after it, so both axes
            // grow together.
            binding.content.springTo(
                min = 0f,
                max = 1f,
                property = DynamicAnimation.SCALE_X,
                stiffness = 200f,
                dampingRatio = SpringPhysics.computeDampingRatio(200f, 18f),
            )
            // Only this spring reveals the content. It makes the content visible at its start, so
            // the view does not show before scaling begins.
            binding.content.springTo(
                min = 0f,
                max = 1f,
                property = DynamicAnimation.SCALE_Y,
                stiffness = 200f,
                dampingRatio = SpringPhysics.computeDampingRatio(200f, 18f),
                doOnStart = { binding.content.isVisible = true }
            )
        }, 250)

        // The click listener is attached only once the entry sequence has begun.
        binding.confirm.setOnClickListenerDebounced {
            // 防止重复点击
            binding.confirm.setOnClickListener { }
            saveAsExperience()
        }
        // The same value is formatted into the text and highlighted in it. With number 12, the
        // substring "12" in the formatted sentence gets the highlight colour.
        val days = number
        val fullText = getString(R.string.expedition_complete_number_format, days)
        binding.text2.text = fullText.highlightPatterns(
            "#B8403F".toColorInt(),
            days.toString()
        )
        binding.number.text = getString(R.string.navigate_lifetime_format, days)
        binding.nickname.text = LoginManager.getNickname()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after dismissSafely in the confirm path.
        onDismissCallback.invoke()
    }
    // ─── 截图生成并提交经历 ──────────────────────────────────────

    fun saveAsExperience() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The timestamp in the file name keeps repeated captures from overwriting each other
            // in the cache directory.
            val cacheFile = File(requireActivity().cacheDir, "${System.currentTimeMillis()}.png")
            // The capture runs before the dialog is dismissed, while the content view is still
            // attached.
            binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false).saveBitmapToFile(cacheFile)
            App.appScope.launch {
                withContext(Dispatchers.IO) {
                    // Every field except images comes from this empty experience. The uploaded
                    // image URL is the only data this dialog adds.
                    val data = Experience.createEmpty()
                    val response = NetworkClient.uploadAvatar(cacheFile)
                    // A null response or missing fileUrl ends the block without sending the
                    // experience request.
                    val uploadUrl = response?.data?.fileUrl ?: return@withContext
                    val dataTime = MoodHelper.formatDate(
                        MoodHelper.getExperienceTimeMillis(data)
                    )
                    val reuqest = UpdateExperienceRequest(
                        id = data.id,
                        moodLabelId = data.mood,
                        date = dataTime,
                        content = data.content,
                        images = listOf(uploadUrl),
                        type = data.type,
                        templateId = data.templateId ?: 0L,
                        recordTime = data.recordTime,
                        tags = data.tags,
                        structs = data.reviewContent,
                    )
                    NetworkClient.uploadEventRecord(reuqest)
                }
            }
            // Dismissal does not wait for the upload, which keeps running in the application
            // scope.
            dismissSafely()
        }
    }
}
