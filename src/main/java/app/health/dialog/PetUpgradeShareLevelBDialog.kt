/*
 * Shows a share card after a pet levels up. The props passed in are scattered as floating icons
 * over randomly chosen preset slots. The card is filled with the user's avatar and nickname, a
 * random bubble line, and pet details loaded from the repository. The dialog is also the
 * ShareState canvas of a ShareComponentMediator, which calls back into it to add or lock stickers,
 * capture the card as a bitmap, close with a fade, report a finished share, or save a video.
 * Saving a video needs VIP; other users are sent to the VIP product screen.
 */
package app.health.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelBShareBinding
import com.valmevik.todolist.databinding.ItemUsedPropsBinding
import com.valmevik.todolist.mood.review.share.ShareComponentMediator
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.mood.review.share.ShareStickerView
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.ui.anim.springInView
import app.ext.dp2px
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.extension.launchWithLifecycle
import app.gl.MediaFileUtils
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.network.pet.UsedPropsItem
import app.pet.ui.PetStateHolder
import app.permission.LifecyclePermissionRequester
import app.res.captureVideo
import app.share2.ShareState
import app.ui.UserEventReporter
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import pet.repository.PetRepository
import sticker.DrawableSticker
import app.ext.dp
import widget.ext.showShortToast
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
class PetUpgradeShareLevelBDialog(
    private val levelData: List<UsedPropsItem> = emptyList(),
) : PetUpgradeShareLevelBBaseFragment<DialogPetUpgradeLevelBShareBinding>(DialogPetUpgradeLevelBShareBinding::inflate), ShareState {
    @Inject
    lateinit var petRepository: PetRepository
    /**
     * Fixed label sent as the "name" field of every analytics event here; the shown code never
     * reassigns it.
     */
    private var petName = "钻研期"
    private var loadingDialog: LoadingDialog? = null
    /**
     * Runs from onDismiss. The companion's show sets it after construction, because the
     * constructor only takes the props list.
     */
    private var onHide: () -> Unit = {
        // 默认实现为空
    }
    /**
     * Nine preset icon slots in dp. setUiData removes each slot it uses, so this list shrinks and
     * no two icons share a slot.
     */
    private val positions = mutableListOf(
        Position(left = 11, top = 119, right = 0, bottom = 0),
        Position(left = 64, top = 86, right = 0, bottom = 0),
        Position(left = 0, top = 69, right = 98, bottom = 0),
        Position(left = 0, top = 105, right = 19, bottom = 0),
        Position(left = 0, top = 124, right = 76, bottom = 0),
        Position(left = 0, top = 156, right = 18, bottom = 0),
        Position(left = 0, top = 205, right = 31, bottom = 0),
        Position(left = 62, top = 240, right = 0, bottom = 0),
        Position(left = 12, top = 200, right = 0, bottom = 0),
    )

    companion object {
        // Builds the dialog with the props, attaches the hide callback, then shows it through
        // showDialogSafely.
        fun show(
            fm: FragmentManager,
            data: List<UsedPropsItem>,
            onHide: () -> Unit = {
                // 默认实现为空
            },
        ) {
            PetUpgradeShareLevelBDialog(data).apply {
                this.onHide = onHide
            }.showDialogSafely(fm)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal, so the callback runs however the dialog was closed,
        // fade or otherwise.
        onHide()
    }

    /**
     * Margins in dp for one floating prop icon. A zero left or right means that side is not used
     * for anchoring.
     */
    data class Position(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
    )

    override fun onDestroyView() {
        /**
         * Runs before super.onDestroyView, so the binding is still read while the view is being
         * torn down.
         */
        binding.sharePlatformListView.refreshVipState()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The props and onHide cannot survive recreation, so close instead of showing an empty card.
            dismissSafely()
            return
        }
        val lifecycleOwner = viewLifecycleOwner
        // Bound to the view lifecycle and the activity's result registry, so permission results
        // from the share flow reach this view.
        val permissionRequester = LifecyclePermissionRequester(lifecycleOwner, requireActivity().activityResultRegistry)

        UserEventReporter.reportMap(
            "pet_levelup_share_show", mapOf(
                "name" to petName
            )
        )
        binding.content.springInView()
        binding.layoutShareBottomRoot.vCover.setBackgroundColor("#DEEFFD".toColorInt())
        binding.lyTop.apply {
            tvTitle.text = getString(R.string.share_title_upgrade)
        }
        // Wires the share UI to this dialog: close runs the fade, a finished share is reported,
        // and saving to video goes through the VIP check.
        ShareComponentMediator(
            lifecycleOwner = lifecycleOwner,
            permissionRequester = permissionRequester,
            shareCanvas = this,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = this::dismissWithFade,
            doOnShareResult = this::onPlatformShared,
            doOnSaveToVideo = this::handleVipCheck
        ).attach()

        // Runs after the mediator is attached, so the card content is filled while the platform
        // list starts its enter animation.
        setUiData()

        binding.sharePlatformListView.playEnterAnimation()
    }


    /**
     * Fades the card content from alpha 1 to 0 over 200 ms and only dismisses in onAnimationEnd. A
     * cancelled fade still dismisses, because cancel is followed by end.
     */
    private fun dismissWithFade() {
        // 渐变消失动画
        val fadeAnim = ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    dismissSafely()
                }
            })
        }
        fadeAnim.start()
    }

    /**
     * VIP users record the card content into an mp4 named by the current epoch seconds under the
     * external cache capture folder. Others are sent to the VIP product screen instead.
     */
    private fun handleVipCheck() {
        if (LoginManager.isVip()) {
            binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val path =
                    App.instance.externalCacheDir?.absolutePath + "/capture/" + System.currentTimeMillis() / 1000 + ".mp4"
                // The first callback shows the loading dialog, the second hides it and reports a
                // "live图" share.
                binding.content.captureVideo(path, 1000, {
                    showLoadingDialog()
                }, {
                    dismissLoadingDialog()
                    UserEventReporter.reportMap(
                        "pet_levelup_share_finish", mapOf(
                            "name" to petName,
                            "to" to "live图"
                        )
                    )
                })
                    .catch {
                        // Errors from the capture flow are logged and end the flow without a
                        // toast.
                        LogUtils.logDebug(it.message)
                    }
                    .collect {
                        // The cache file is deleted and the toast shown only when the copy to the
                        // gallery succeeds, so a failed copy leaves the file in place.
                        if (MediaFileUtils.copyVideoToGallery(it)) {
                            MediaFileUtils.deleteFileByPath(it)
                            App.context.showShortToast(getString(R.string.mine_poster_download_fa))
                        }
                    }
            }
        } else {
            VipProductsV2Activity.start(requireContext(), "")
        }
    }

    /**
     * Reports which platform the card was shared to, using the platform's label.
     */
    private fun onPlatformShared(platform: SharePlatformListView.Platform) {
        UserEventReporter.reportMap(
            "pet_levelup_share_finish", mapOf(
                "name" to petName,
                "to" to SharePlatformListView.Platform.getLabel(platform)
            )
        )
    }

    /**
     * Fills the static card content, places the prop icons, then starts an asynchronous load of
     * the pet details.
     */
    private fun setUiData() {
        binding.run {
            Glide.with(avatar).load(LoginManager.getPhoto() ?: "").into(avatar)
            // Caps the props at the slot count, so at most nine icons are shown; for example,
            // twelve props become the first nine.
            val data =
                if (levelData.size > positions.size) {
                    levelData.subList(0, positions.size)
                } else {
                    levelData
                }
            var count = 0
            data.forEach { propsItem ->
                if (positions.isEmpty()) {
                    return@forEach
                }
                count++
                val inflate = ItemUsedPropsBinding.inflate(layoutInflater)
                // Takes a random free slot and removes it, so each icon gets a distinct position.
                val position = positions.removeAt(Random.nextInt(positions.size))
                inflate.run {
                    tvNum.text = "x${propsItem.count}"
                    Glide.with(ivPoster).load(propsItem.image).into(ivPoster)
                    val layoutParams =
                        FrameLayout.LayoutParams(dp2px(45f).toInt(), dp2px(45f).toInt())
                    // A slot with a left margin anchors to the start edge and one with a right
                    // margin to the end edge. For example, Position(0, 69, 98, 0) gives END
                    // gravity, a 98 dp end margin and a 69 dp top margin.
                    if (position.left != 0) {
                        layoutParams.marginStart = dp2px(position.left.toFloat()).toInt()
                        layoutParams.gravity = Gravity.START
                    }
                    if (position.right != 0) {
                        layoutParams.marginEnd = dp2px(position.right.toFloat()).toInt()
                        layoutParams.gravity = Gravity.END
                    }
                    layoutParams.topMargin = dp2px(position.top.toFloat()).toInt()
                    layoutParams.bottomMargin = dp2px(position.bottom.toFloat()).toInt()
                    root.layoutParams = layoutParams
                }
                flContainer.addView(inflate.root)
                // count alternates parity, so neighbouring icons bob in opposite directions: the
                // first starts downward, the second upward.
                shakeView(inflate.root, count % 2 == 0)
            }
            val bubbleMap = PetStateHolder.currentStatus?.bubble
            if (bubbleMap != null) {
                // Picks one random "share_grown" line. An empty or missing list leaves an empty
                // description.
                val dropCopy = bubbleMap["share_grown"]?.text?.randomOrNull() ?: ""
                tvDesc.text = dropCopy.toFullWidth()
            }
        }

        launchWithLifecycle {
            // Fills the master and pet names, the day count since the pet was created, and a
            // random upgrade food image each time the config emits a success; failures are
            // skipped.
            petRepository.getPetStoreConfig().collect { result ->
                result.getOrNull()?.let { data ->
                    binding.run {
                        tvMaster.text = LoginManager.getNickname()
                        tvPetName.text = data.nickname
                        // createTime is in seconds and is turned into milliseconds before the
                        // day count.
                        val daysBetweenMillis = DateTimeUtil.daysBetweenMillis(data.createTime * 1000, System.currentTimeMillis())
                        lyTop.tvSubtitle.text = String.format(
                            getString(R.string.pet_detail_my_ling_ling),
                            getString(R.string.pet_detail_qinggan),
                            daysBetweenMillis,
                        )
                        Glide.with(ivPoster)
                            .load(data.actionMaterial?.upgradeShareFood?.food?.randomOrNull() ?: "")
                            .into(ivPoster)
                    }
                }
            }
        }
    }

    private fun showLoadingDialog() {
        // Any earlier loading dialog is closed first, so only one is tracked at a time.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog(requireContext()).apply {
            showDialogSafely(parentFragmentManager)
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    // 半角可见字符转为全角
    private fun String.toFullWidth(): String {
        val builder = StringBuilder(length)
        for (char in this) {
            if (char in '!' until '\u007f') {
                builder.append(char + 65248)
            } else {
                builder.append(char)
            }
        }
        return builder.toString()
    }

    /**
     * Random.nextInt(-1, 1) yields -1 or 0, so the amplitude is 4 or 5 dp. The view moves between
     * -d and d for one second each way, reversing and repeating forever.
     */
    fun shakeView(view: View, isUp: Boolean) {
        val d = if (isUp) {
            -(dp2px(5f + Random.nextInt(-1, 1)).toInt())
        } else {
            dp2px(5f + Random.nextInt(-1, 1)).toInt()
        }
        val translateAnimation = TranslateAnimation(0f, 0f, -d.toFloat(), d.toFloat())
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = -1
        translateAnimation.repeatMode = Animation.REVERSE
        view.startAnimation(translateAnimation)
    }

    /**
     * Loads the sticker bitmap on the IO dispatcher with a 3 second limit. A failure or timeout is
     * logged and no sticker is added; otherwise a 50 dp sticker is added to the sticker view.
     */
    override fun addSticker(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            var item: Bitmap? = null
            runCatching {
                item = withContext(Dispatchers.IO) {
                    Glide.with(this@PetUpgradeShareLevelBDialog)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            }.onFailure {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", it)
            }
            val bitmap = item
            if (bitmap == null) {
                return@launch
            }
            binding.stickerView.run {
                addSticker(DrawableSticker(bitmap.toDrawable(this@PetUpgradeShareLevelBDialog.resources)).apply {
                    setSize(50f.dp(), 50f.dp())
                }, 1)
            }
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // Locks the sticker view while sharing is disabled, so stickers can't be moved during a
        // share.
        binding.stickerView.isLocked = !enabled
    }

    override fun getShareBitmap(): Bitmap {
        // Captures only the card content view as an ARGB_8888 bitmap; this is the image the
        // mediator shares.
        return binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false)
    }
}
