/*
 * Shows a pet level-up share card as a dialog fragment: a horizontally auto-scrolling list of used
 * props, the user's avatar, and a title and description taken from the pet store config. Sharing
 * is handed to ShareComponentMediator, which gets this fragment as its ShareState canvas: it adds
 * stickers, locks the sticker view, captures the content view as a bitmap, and reports back
 * through close, share-result and save callbacks. After the view is created, the UI data is bound,
 * staggered scale animations play, and the list starts auto-scrolling only once those animations
 * settle. Dismissal runs the onHide callback given to show.
 */
package com.valmevik.todolist.pet.feature.dialog

import widget.ext.floatDpToPx
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import animation.animateIn
import app.health.dialog.PetUpgradeShareLevelABaseFragment
import com.bumptech.glide.Glide
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelAShareBinding
import com.valmevik.todolist.mood.review.share.ShareComponentMediator
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.extension.launchWithLifecycle
import app.pet.gift.PetShareUsedPropsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.pet.UsedPropsItem
import app.permission.LifecyclePermissionRequester
import app.ui.UserEventReporter
import pet.repository.PetRepository
import app.share2.ShareState
import sticker.DrawableSticker
import javax.inject.Inject
import kotlin.math.abs

/**
 * Must be opened through show, which passes the props and onHide; a no-argument instance has an
 * empty list and a no-op callback.
 */
@AndroidEntryPoint
class PetUpgradeShareLevelADialog(
    private val data: List<UsedPropsItem> = emptyList()
) : PetUpgradeShareLevelABaseFragment<DialogPetUpgradeLevelAShareBinding>(
    DialogPetUpgradeLevelAShareBinding::inflate
), ShareState {

    @Inject
    lateinit var petRepository: PetRepository

    /**
     * Tracked so that only one loading dialog is shown at a time; showLoadingDialog replaces it
     * and dismissLoadingDialog clears it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds at most one auto-scroll loop, because every start cancels the previous job first.
     */
    private var autoScrollJob: Job? = null

    private val adapter = PetShareUsedPropsAdapter()

    /**
     * Moves the list forward by one item every 1.5 s. The scroll this starts reports a non-idle
     * state, so the scroll listener cancels this job; the idle state that follows launches a fresh
     * one. The loop therefore restarts after each step rather than running continuously.
     */
    fun recyclerViewAutoScroll() {
        // 取消已有的滚动任务
        autoScrollJob?.cancel()

        // With zero or one prop there is nothing to cycle through, so no job is started.
        if (data.size <= 1) return

        autoScrollJob = lifecycleScope.launch {
            while (true) {
                delay(1500) // 延迟1.5秒

                // 当前可见项的位置
                val layoutManager = (binding.rv.layoutManager as LinearLayoutManager)
                val visiblePosition = layoutManager.findFirstVisibleItemPosition()

                if (visiblePosition != RecyclerView.NO_POSITION) {
                    // Int.MAX_VALUE / 2 rounded down to a multiple of the list size, for example
                    // 1073741823 for 3 items or 1073741822 for 2, so the jump lands on the item at
                    // index 0.
                    val middlePosition = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % adapter.currentList.size
                    // 移动到下一个项，位置到达上限时回到中间
                    binding.rv.smoothScrollToPosition(if (visiblePosition == Int.MAX_VALUE) {
                        middlePosition
                    } else {
                        visiblePosition + 1
                    })
                }
            }
        }
    }

    fun stopRecyclerViewAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null // 确保 Job 对象被清除
    }

    /**
     * Assigned by show after construction and run from onDismiss.
     */
    private var onHide: () -> Unit = {}

    companion object {
        /**
         * Creates the dialog with the given props, attaches onHide, and shows it through
         * showDialogSafely on the given manager.
         */
        fun show(
            fm: FragmentManager,
            data: List<UsedPropsItem>,
            onHide: () -> Unit = {}
        ) {
            val instance = PetUpgradeShareLevelADialog(data = data).apply {
                this.onHide = onHide
            }
            instance.showDialogSafely(fm)
        }
    }

    /**
     * Full-width pet name, used both as the title and as the "name" field of the share-finish
     * event; stays empty until the config flow emits a successful result.
     */
    private var shareName: String = ""

    /**
     * Everything before collect runs once. collect suspends for as long as the flow keeps
     * emitting, so any setup added after it would wait on that flow.
     */
    private fun setUiData() {
        launchWithLifecycle {
            binding.rv.adapter = adapter
            binding.rv.layoutManager = SpeedyLinearLayoutManager(requireContext())
            adapter.submitList(data)

            data.firstOrNull()?.let {
                // Only the first prop's count is shown, prefixed with "x".
                binding.tvPropNum.text = "x${it.count}"
            }

            Glide.with(binding.avatar)
                .load(LoginManager.getPhoto() ?: "")
                .into(binding.avatar)

            // Manual drags pause auto-scrolling, and it resumes when the list comes to rest. This
            // listener is also what drives the restart cycle described at recyclerViewAutoScroll.
            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止后恢复自动滚动
                        recyclerViewAutoScroll()
                    } else {
                        // 滚动中暂停自动滚动
                        stopRecyclerViewAutoScroll()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (abs(dy) > 10) {
                        stopRecyclerViewAutoScroll()
                    }
                }
            })

            petRepository.getPetStoreConfig()
                .collect {
                    // A failed result gives a null trimInfo, and the title and description are
                    // then left unchanged.
                    it.trimInfo?.let { trimInfo ->
                        shareName = toFullWidth(trimInfo.name)

                        binding.tvMainType.text = shareName
                        binding.tvDesc.text = trimInfo.desc
                    }
                }
        }
    }

    /**
     * Shifts each printable ASCII character from '!' to '~' by 65248 into the Unicode full-width
     * forms block. For example, 'A' (65) becomes 65313 'Ａ'. Spaces and all other characters are
     * copied unchanged.
     */
    fun toFullWidth(input: String): String {
        val sb = StringBuilder(input.length)
        for (char in input) {
            // 半角可见字符转为全角
            if (char in '!'..'~') sb.append((char.code + 65248).toChar()) else sb.append(char)
        }
        return sb.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The props and onHide cannot survive recreation, so close instead of showing an empty card.
            dismissSafely()
            return
        }
        val permissionRequester = LifecyclePermissionRequester(
            viewLifecycleOwner,
            requireActivity().activityResultRegistry
        )
        // 内容入场动画
        binding.content.animateIn()

        // This fragment is the share canvas, so the mediator calls back into addSticker,
        // setShareEnabled and getShareBitmap. Closing fades the card out before dismissing it, and
        // each finished share reports the pet name together with the platform label.
        ShareComponentMediator(
            lifecycleOwner = viewLifecycleOwner,
            permissionRequester = permissionRequester,
            shareCanvas = this,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = {
                fadeOutAndDismiss()
            },
            doOnShareResult = { platform ->
                UserEventReporter.reportMap(
                    "pet_levelup_share_finish",
                    mapOf(
                        "name" to shareName,
                        "to" to SharePlatformListView.Platform.getLabel(platform)
                    )
                )
            },
            doOnSaveToVideo = {
                if (LoginManager.isLoggedIn()) {
                    binding.content.findViewTreeLifecycleOwner()?.lifecycleScope
                        ?.launch {
                            showLoadingDialog()
                            dismissLoadingDialog()
                        }
                } else {
                    VipProductsV2Activity.start(requireContext(), "")
                }
            }
        ).attach()

        // The adapter and layout manager are set in setUiData before the entrance animation, whose
        // settle step starts auto-scrolling on binding.rv.
        setUiData()
        playEntranceAnimation()
        binding.sharePlatformListView.playEnterAnimation()
    }

    /**
     * The title, description block and list each scale from 0 to 1.05 and back to 1, 200 ms per
     * step, starting at 0, 80 and 160 ms. The seal fades in after 240 ms.
     */
    private fun playEntranceAnimation() {
        // ItemView 入场：放大过度后回弹
        val itemShowAnimationByDelayedMs: (View, Long) -> Unit = { v, delayedMs ->
            val scaleUpX = ObjectAnimator.ofFloat(v, "scaleX", 0f, 1.05f).apply {
                duration = 200
                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
            }
            val scaleUpY = ObjectAnimator.ofFloat(v, "scaleY", 0f, 1.05f).apply {
                duration = 200
                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
            }
            val settleX = ObjectAnimator.ofFloat(v, "scaleX", 1.05f, 1f).apply {
                duration = 200
                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
            }
            val settleY = ObjectAnimator.ofFloat(v, "scaleY", 1.05f, 1f).apply {
                duration = 200
                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
            }
            val settleAnim = AnimatorSet().apply {
                playTogether(settleX, settleY)
                // Each of the three animated views restarts auto-scrolling when it settles. The
                // list is the last to do so, at 160 + 200 + 200 = 560 ms, and because each start
                // cancels the previous job, only one loop survives.
                doOnEnd { recyclerViewAutoScroll() }
            }
            AnimatorSet().apply {
                startDelay = delayedMs
                playTogether(scaleUpX, scaleUpY)
                doOnStart { stopRecyclerViewAutoScroll() }
                doOnEnd { settleAnim.start() }
                start()
            }
        }

        // Hidden before the seal's delayed fade-in so that it does not show at full opacity during
        // the first 240 ms.
        binding.ivSeal.alpha = 0f

        // 内容区域动画效果
        itemShowAnimationByDelayedMs(binding.tvMainType, 0L)
        itemShowAnimationByDelayedMs(binding.clDesc, 80L)
        itemShowAnimationByDelayedMs(binding.rv, 160L)

        // The seal first shrinks from 2x to 0.95x over 300 ms, then grows to 1x over 200 ms. The
        // run block wraps the first set in a sequential set, so playSealAnim holds both steps.
        val playSealAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.ivSeal, "scaleX", 2f, 0.95f).apply {
                    duration = 300
                    interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                },
                ObjectAnimator.ofFloat(binding.ivSeal, "scaleY", 2f, 0.95f).apply {
                    duration = 300
                    interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                },
            )
        }.run {
            AnimatorSet().apply {
                playSequentially(
                    this@run,
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(binding.ivSeal, "scaleX", 0.95f, 1f).apply {
                                duration = 200
                                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                            },
                            ObjectAnimator.ofFloat(binding.ivSeal, "scaleY", 0.95f, 1f).apply {
                                duration = 200
                                interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                            },
                        )
                    }
                )
            }
        }
        val playSealAlphaAnim = ObjectAnimator.ofFloat(
            binding.ivSeal, "alpha", 0f, 1f
        ).apply {
            duration = 300
        }

        // Scale and fade start together after 240 ms. The fade ends at 540 ms and the scale at 740
        // ms.
        AnimatorSet().apply {
            startDelay = 240
            playTogether(
                playSealAnim,
                playSealAlphaAnim,
            )
            start()
        }
    }

    private fun showLoadingDialog() {
        // Any previous loading dialog is dismissed first, so at most one stays referenced.
        dismissLoadingDialog()
        LoadingDialog(requireContext())
            .also { loadingDialog = it }
            .showDialogSafely(parentFragmentManager)
    }

    /**
     * Loads the sticker image with a blocking Glide get on the IO dispatcher. If loading fails,
     * the null result ends the coroutine without adding anything. On success the bitmap becomes a
     * 50 dp by 50 dp drawable sticker.
     */
    override fun addSticker(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val stickerBitmap = ignoreThrowableAndGet {
                withContext(Dispatchers.IO) {
                    Glide.with(this@PetUpgradeShareLevelADialog)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                }
            } ?: return@launch

            binding.stickerView.addSticker(
                DrawableSticker(
                    stickerBitmap.toDrawable(resources)
                ).apply {
                    setSize(floatDpToPx(50f), floatDpToPx(50f))
                }, 1
            )
        }
    }

    /**
     * The sticker view is locked while sharing is disabled and unlocked while it is enabled.
     */
    override fun setShareEnabled(isEnabled: Boolean) {
        // 分享可用时关闭贴纸交互
        binding.stickerView.isLocked = !isEnabled
    }

    override fun onDestroyView() {
        // Called before the base teardown, while the binding is still in use.
        binding.sharePlatformListView.refreshVipState()
        super.onDestroyView()
    }

    /**
     * The shared image is the content view rendered into an ARGB_8888 bitmap.
     */
    override fun getShareBitmap(): Bitmap {
        return binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false)
    }

    // 渐隐退出动画
    private fun fadeOutAndDismiss() {
        ObjectAnimator.ofFloat(
            binding.content, "alpha", 1f, 0f
        ).apply {
            duration = 200
            addListener(onEnd = {
                dismissSafely()
            })
        }.start()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * onHide runs for every dismissal path, including the fade-out close and the dismissal after
     * recreation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onHide()
    }

    /**
     * Horizontal, non-reversed layout whose smooth scrolls move at a fixed 500 ms per inch.
     */
    class SpeedyLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            // 放慢平滑滚动速度
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Time per pixel is 500 divided by the screen density. At 440 dpi that is
                    // about 1.14 ms per pixel, so an inch of travel takes 500 ms at any density,
                    // twenty times slower than the library's default of 25.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }

        companion object {
            const val MILLISECONDS_PER_INCH = 500f
        }
    }
}

/** The pet's name and growth stage, shown as the share card's title and description. */
private class ShareTrimInfo(val name: String, val desc: String)

/**
 * Maps a successful pet result to the pet's name and stage name, and a failed result to null.
 */
private val Result<action.material.MyPet>.trimInfo: ShareTrimInfo?
    get() = getOrNull()?.let { ShareTrimInfo(it.pet.name, it.stage.name) }
