/*
 * Shows a pet adoption certificate as a shareable card. The content springs in, a card slides up
 * and a medal scales in. A ShareComponentMediator links the platform list and sticker view to this
 * fragment, which serves as the share canvas through ShareState. The mediator calls back into
 * addSticker, setShareEnabled and getShareBitmap, and into lambdas that report finished shares,
 * fade out and dismiss, or save the captured content. Saving runs as a flow whose start and
 * completion show and clear the loading dialog held in shareDialog, the fragment's only mutable
 * field besides the injected repository.
 */
package app.health.dialog

import widget.ext.contextDpToPx
import app.ui.anim.springInView
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.extension.launchWithLifecycle
import app.gl.MediaFileUtils
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.share2.ShareState
import app.ui.UserEventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.DialogPetAdoptionShareBinding
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.mood.review.share.ShareComponentMediator
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pet.repository.PetRepository
import sticker.DrawableSticker
import app.ext.dpToPx
import widget.ext.showShortToast
import java.util.concurrent.TimeUnit
import com.valmevik.todolist.R

@AndroidEntryPoint
class PetAdoptionShareDialog :
    PetAdoptionShareBaseFragment<DialogPetAdoptionShareBinding>(DialogPetAdoptionShareBinding::inflate),
    ShareState {

    /**
     * The loading dialog shown while a save runs; null when none is showing, and only
     * showShareSheet and dismissShareSheet change it.
     */
    private var shareDialog: LoadingDialog? = null

    @Inject
    lateinit var petRepository: PetRepository

    override fun onDestroyView() {
        // Refreshes the platform list's VIP state as the view is torn down, before the base
        // class's own teardown runs.
        binding.sharePlatformListView.refreshVipState()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The requester is bound to viewLifecycleOwner and the activity's result registry, so it
        // lasts only as long as this view.
        val permissionRequester = LifecyclePermissionRequester(viewLifecycleOwner, requireActivity().activityResultRegistry)
        binding.content.springInView()
        // One mediator is built and attached per created view. Because this fragment is passed as
        // shareCanvas, the mediator's bitmap, sticker and enable calls come back to the overrides
        // below.
        ShareComponentMediator(
            lifecycleOwner = viewLifecycleOwner,
            permissionRequester = permissionRequester,
            shareCanvas = this,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = { fadeOutAndDismiss() },
            doOnShareResult = { platform ->
                UserEventReporter.reportMap(
                    title = "pet_adoptcert_share_finish",
                    map = mapOf("to" to SharePlatformListView.Platform.getLabel(platform)),
                )
            },
            doOnSaveToVideo = {
                if (LoginManager.isVip()) {
                    // Runs in the content view's tree lifecycle owner; if none is found, the safe
                    // calls skip the save without notice. onCompletion dismisses the loading
                    // dialog on success or failure, and catch only logs, so errors never reach the
                    // scope and nothing is collected after a failure.
                    binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        flow { emit(MediaFileUtils.saveBitmapToCache(getShareBitmap())) }
                            .onStart { showShareSheet() }
                            .onCompletion { dismissShareSheet() }
                            .catch { LogUtils.logDebug(it.message) }
                            .collect(ToastUrlCollector(this@PetAdoptionShareDialog))
                    }
                } else {
                    // Users who are not VIP go to the VIP products screen instead of saving.
                    VipProductsV2Activity.start(requireContext(), "")
                }
            },
        ).attach()

        setUiData()
        playEntranceAnimation()
        binding.sharePlatformListView.playEnterAnimation()
    }

    override fun addSticker(url: String) {
        // The image is fetched on Dispatchers.IO, and the sticker is then added back on the
        // lifecycle scope's main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = try {
                withContext(Dispatchers.IO) {
                    // get blocks the IO thread for up to three seconds; a timeout or load failure
                    // surfaces as a thrown exception.
                    Glide.with(this@PetAdoptionShareDialog)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            } catch (e: Throwable) {
                // Every throwable, timeouts included, is logged and turned into null, so the elvis
                // return ends the coroutine without adding a sticker.
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
                null
            } ?: return@launch
            binding.stickerView.addSticker(
                DrawableSticker(BitmapDrawable(resources, bitmap)).apply {
                    // Each sticker starts as a 50 dp square and is passed to the sticker view with
                    // the argument 1.
                    setSize(dpToPx(50f), dpToPx(50f))
                },
                1,
            )
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // The border is the inverse of the flag: enabling sharing hides it, and disabling shows
        // it.
        binding.stickerView.setShowBorder(!enabled)
    }

    /**
     * Captures binding.content as ARGB_8888. The same capture is used by the save flow and by
     * whatever the mediator requests.
     */
    override fun getShareBitmap(): Bitmap = binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false)

    private fun dismissShareSheet() {
        shareDialog?.dismiss()
        shareDialog = null
    }

    private fun showShareSheet() {
        // Clears any earlier dialog first, so at most one loading dialog is tracked and none is
        // left showing without a reference.
        dismissShareSheet()
        LoadingDialog(requireContext()).also {
            shareDialog = it
            showDialogSafely(it, parentFragmentManager)
        }
    }

    private fun fadeOutAndDismiss() {
        // The fade lasts 200 ms. dismissSafely runs only from onAnimationEnd, so the dialog stays
        // until the content is fully transparent.
        ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f).apply {
            duration = 200L
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(p0: android.animation.Animator) = Unit
                override fun onAnimationEnd(p0: android.animation.Animator) {
                    dismissSafely()
                }

                override fun onAnimationCancel(p0: android.animation.Animator) = Unit
                override fun onAnimationRepeat(p0: android.animation.Animator) = Unit
            })
        }.start()
    }

    /**
     * Collects the cached file path from the save flow and holds the dialog only to read a string
     * resource.
     */
    private class ToastUrlCollector(private val dialog: PetAdoptionShareDialog) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The cached file is deleted, and the toast shown, only after a successful copy.
            if (MediaFileUtils.copyVideoToGallery(value)) {
                MediaFileUtils.deleteFileByPath(value)
                App.context.showShortToast(
                    dialog.getString(R.string.mood_dialog_btn_save_success),
                )
            }
        }
    }

    fun setUiData() {
        launchWithLifecycle {
            petRepository.getPetStoreConfig().collect { }
        }
    }

    fun playEntranceAnimation() {
        // Every animator below is started by the single AnimatorSet at the end, so all delays
        // count from that moment.
        with(binding) {
            // 初始化勋章透明度为完全透明
            ivMedal.alpha = 0f

            // 1. 底部卡片从屏幕底部滑入
            val cardTranslateY = ObjectAnimator.ofFloat(
                clAnimationContainer,
                "translationY",
                App.context.contextDpToPx(500f),
                0f
            ).apply {
                duration = 500L
                interpolator = android.view.animation.DecelerateInterpolator()
            }

            // 2. 卡片透明度从 0 到 1
            val cardAlpha = ObjectAnimator.ofFloat(
                clAnimationContainer,
                "alpha",
                0f,
                1f
            ).apply {
                duration = 500L
                interpolator = android.view.animation.LinearInterpolator()
            }

            // 3. 勋章回弹动画：从 0.95 放大到 1
            val medalScaleDownX = ObjectAnimator.ofFloat(ivMedal, "scaleX", 0.95f, 1f).apply {
                duration = 200L
                // These control points give the usual ease-in-out cubic curve, and all four medal
                // scale animators use it.
                interpolator = android.view.animation.PathInterpolator(0.42f, 0f, 0.58f, 1f)
            }
            val medalScaleDownY = ObjectAnimator.ofFloat(ivMedal, "scaleY", 0.95f, 1f).apply {
                duration = 200L
                interpolator = android.view.animation.PathInterpolator(0.42f, 0f, 0.58f, 1f)
            }
            // This set is not in the outer set; it starts only from medalAnimSet's end callback.
            val medalScaleDownSet = AnimatorSet().apply {
                playTogether(medalScaleDownX, medalScaleDownY)
            }

            // 4. 勋章从 2 倍缩小到 0.95（延迟 240ms）
            val medalScaleUpX = ObjectAnimator.ofFloat(ivMedal, "scaleX", 2f, 0.95f).apply {
                duration = 300L
                startDelay = 240L
                interpolator = android.view.animation.PathInterpolator(0.42f, 0f, 0.58f, 1f)
            }
            val medalScaleUpY = ObjectAnimator.ofFloat(ivMedal, "scaleY", 2f, 0.95f).apply {
                duration = 300L
                startDelay = 240L
                interpolator = android.view.animation.PathInterpolator(0.42f, 0f, 0.58f, 1f)
            }

            // 5. 勋章透明度动画（延迟 240ms）
            val medalAlpha = ObjectAnimator.ofFloat(
                ivMedal,
                "alpha",
                0f,
                1f
            ).apply {
                duration = 300L
                startDelay = 240L
                interpolator = android.view.animation.LinearInterpolator()
            }

            // 勋章缩放动画集合（结束后播放回弹动画）
            val medalAnimSet = AnimatorSet().apply {
                playTogether(medalScaleUpX, medalScaleUpY)
                // Worked timing: the medal shrinks from 2x to 0.95 and fades in from 240 to 540
                // ms, then settles from 0.95 to 1 until about 740 ms, while the card's slide and
                // fade end at 500 ms.
                doOnEnd { medalScaleDownSet.start() }
            }

            // 全局动画集合 - 同时播放所有入场动画
            AnimatorSet().apply {
                playTogether(cardTranslateY, cardAlpha, medalAnimSet, medalAlpha)
                start()
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            // Each call creates a new dialog instance and shows it on the given manager through
            // showDialogSafely.
            showDialogSafely(PetAdoptionShareDialog(), fm)
        }
    }
}
