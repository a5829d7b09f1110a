/*
 * Shows a bottom-sheet dialog that decodes an image file into the sticker wrapper and hands the
 * wrapper, platform list and sticker view to a ShareComponentMediator. The companion show() sets
 * the file path, view config and both callbacks on a new instance before showing it, and
 * onViewCreated reads them afterwards. A share result is forwarded to onShared together with
 * whether stickers were added. Closing from the mediator dismisses the dialog, and every dismissal
 * runs the onDismiss callback.
 */
package com.valmevik.todolist.mood.review.share

import animation.animateIn
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityDiaryShareBinding
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.common.lazyFragmentExtra
import java.io.File
import kotlinx.parcelize.Parcelize
import app.permission.LifecyclePermissionRequester
import app.ext.dpToPx
import app.ui.ext.visible

class ShareImageDialog : BaseDialog<ActivityDiaryShareBinding>(ActivityDiaryShareBinding::inflate) {

    /**
     * When this is null, onViewCreated decodes no image.
     */
    private var filepath by lazyFragmentExtra<String?>()

    var shareViewConfig by lazyFragmentExtra<ShareViewConfig?>()

    /**
     * Only show() sets this; it receives the sticker state at share time and the chosen platform.
     */
    private var platformListener: ((stickerEdited: Boolean, sharePlatform: SharePlatformListView.Platform) -> Unit)? =
        null

    /**
     * Defaults to a no-op so onDismiss can call it without a null check.
     */
    private var dismissCallback: () -> Unit = {}

    override fun getThemeResId(): Int {
        return R.style.Theme_MaterialComponents_Light_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decodes the whole file on the calling thread; use closes the stream even if decoding
        // throws.
        filepath?.let { filepath ->
            binding.stickerWrapper.setupImage(File(filepath).inputStream().use { BitmapFactory.decodeStream(it) })
        }
        // Only the top padding comes from the config; with no config the layout's own value stays.
        binding.scrollView.setPadding(
            binding.scrollView.paddingLeft,
            shareViewConfig?.paddingTop ?: binding.scrollView.paddingTop,
            binding.scrollView.paddingRight,
            binding.scrollView.paddingBottom
        )
        if (shareViewConfig?.playEnterAnimation == true) {
            binding.stickerWrapper.apply { visible(); animateIn() }
        } else {
            binding.stickerWrapper.visible()
        }
        // A missing config falls back to an empty Rect, which means zero margins on every side.
        binding.stickerWrapper.stickerMargins = (
            shareViewConfig?.stickerMargins ?: Rect()
        )
        binding.stickerWrapper.captureMargins = (
            shareViewConfig?.captureMargins ?: Rect()
        )
        // The permission requester is bound to the view lifecycle and the activity's result
        // registry.
        ShareComponentMediator(
            viewLifecycleOwner,
            LifecyclePermissionRequester(
                viewLifecycleOwner,
                requireActivity().activityResultRegistry
            ),
            binding.stickerWrapper,
            binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = { dismissSafely() },
            doOnShareResult = { sharePlatform ->
                platformListener?.invoke(binding.stickerWrapper.hasStickers(), sharePlatform)
            }
        ).attach(150L)
    }

    /**
     * This runs for every dismissal path, including the mediator's close and the fade-out below.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * Fades the wrapper's alpha from 1 to 0 over 200 ms and calls the base dismissal only in
     * onAnimationEnd.
     */
    override fun dismissWithAnimation() {
        val animator = ObjectAnimator.ofFloat(binding.stickerWrapper, "alpha", 1f, 0f).apply {
            duration = 200
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                super@ShareImageDialog.dismissWithAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }

    @Parcelize
    data class ShareViewConfig(
        val paddingTop: Int,
        val stickerMargins: Rect,
        val captureMargins: Rect,
        val playEnterAnimation: Boolean
    ) : Parcelable {
        companion object {
            /**
             * For example, the default gives 45 dp of top padding, a 51 dp bottom sticker margin,
             * no capture margins and the entry animation. dpToPx runs once, when the companion is
             * initialised.
             */
            val DEFAULT = ShareViewConfig(
                paddingTop = dpToPx(45),
                stickerMargins = Rect(0, 0, 0, dpToPx(51)),
                captureMargins = Rect(0, 0, 0, 0),
                playEnterAnimation = true
            )
        }
    }

    companion object {

        /**
         * 创建分享图片的Dialog
         * @param fm
         * @param filepath 分享图片的路径
         * @param onDismiss Dialog的dismiss回调
         * @param onShared 分享后回调
         */
        fun show(
            fm: FragmentManager,
            filepath: String,
            config: ShareViewConfig = ShareViewConfig.DEFAULT,
            onDismiss: () -> Unit = {},
            onShared: ((stickerEdited: Boolean, sharePlatform: SharePlatformListView.Platform) -> Unit)? = null
        ) {
            // The fields must be set before showDialogSafely so that onViewCreated can read them.
            ShareImageDialog().apply {
                this.filepath = filepath
                this.shareViewConfig = config
                this.dismissCallback = onDismiss
                this.platformListener = onShared
            }.showDialogSafely(fm)
        }
    }
}
