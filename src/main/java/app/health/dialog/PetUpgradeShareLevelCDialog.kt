/*
 * Shows a pet level-up share card: it loads the user's avatar and pet data into the card, plays a
 * timed entrance animation, and lets the user share a snapshot of the card or add stickers to it.
 * The dialog acts as the share canvas for ShareComponentMediator, which calls back into
 * addSticker, setShareEnabled and getShareBitmap and reports close, share-result and save events
 * through three private handlers. Data flows through a chain of flatMapConcat stages in setUiData,
 * and only after that chain emits does startEntranceAnimation run. Every entrance animator is
 * recorded in one list so onDestroyView can stop them together, and dismissal ends in the onHide
 * callback passed to show.
 */
package app.health.dialog

import app.ui.ext.loadBitmapCopy
import widget.ext.contextDpToPx
import app.ui.anim.springInView
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.extension.launchWithLifecycle
import app.permission.LifecyclePermissionRequester
import app.share2.ShareState
import app.ui.UserEventReporter
import app.network.pet.UsedPropsResponse
import com.bumptech.glide.Glide
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.mood.review.share.ShareComponentMediator
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import pet.repository.PetRepository
import sticker.DrawableSticker
import app.ext.dpToPx
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default argument gives Kotlin a no-argument constructor, so the framework can recreate the
 * fragment; such a recreated instance carries an empty response with zero values and is closed in
 * onViewCreated.
 */
@AndroidEntryPoint
class PetUpgradeShareLevelCDialog(
    private val data: UsedPropsResponse = UsedPropsResponse(0, emptyList(), 0)
) : PetUpgradeShareLevelCBaseFragment<DialogPetUpgradeLevelCShareBinding>(DialogPetUpgradeLevelCShareBinding::inflate),
    ShareState {

    @Inject
    lateinit var petRepository: PetRepository

    /**
     * Fixed label sent as the name field of both analytics events; set once in init.
     */
    internal lateinit var petName: String
    /**
     * Measured height of ivLineCover, filled by the layout listener in onViewCreated; it stays 0
     * until that first layout pass, and startEntranceAnimation sweeps the cover's top margin from
     * 0 up to this value.
     */
    private var lineCoverHeight = 0
    /**
     * At most one loading dialog is tracked; showSharePopup and dismissShareDialog replace or
     * clear it.
     */
    private var shareDialog: LoadingDialog? = null
    /**
     * Holds every animator started by startEntranceAnimation, including the shrink phases before
     * they start, so onDestroyView can detach and cancel them together.
     */
    private val entranceAnimators = mutableListOf<Animator>()
    /**
     * Set by show before the dialog is displayed and called from onDismiss; a recreated instance
     * keeps this no-op.
     */
    private var onHide: () -> Unit = {}

    companion object {
        /**
         * Builds the dialog with the response and attaches onHide before showing it, so the
         * callback is already in place for the first dismissal.
         */
        fun show(
            fm: FragmentManager,
            data: UsedPropsResponse,
            onHide: () -> Unit = {}
        ) {
            val dialog = PetUpgradeShareLevelCDialog(data)
            dialog.onHide = onHide
            dialog.showDialogSafely(fm)
        }
    }
    init {
        this.petName = "毕业期"
    }

    /** The used-props response this dialog was shown for (read by the description pieces). */
    internal fun getData(): UsedPropsResponse = data

    /**
     * Clearing the reference makes a second call a no-op and lets showSharePopup start from an
     * empty slot.
     */
    internal fun dismissShareDialog() {
        shareDialog?.dismissSafely()
        shareDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The response and onHide cannot survive recreation, so close instead of showing an empty card.
            dismissSafely()
            return
        }
        binding.content.springInView()
        // Bound to the view lifecycle and the activity's result registry, then handed to the
        // mediator below.
        val permissionRequester = LifecyclePermissionRequester(
            this.viewLifecycleOwner, requireActivity().activityResultRegistry
        )

        UserEventReporter.reportMap(
            "pet_levelup_share_show", mapOf(
                "name" to petName,
            )
        )

        // 获取蒙层高度
        binding.ivLineCover.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    lineCoverHeight = binding.ivLineCover.height
                    // Removing itself makes this a one-time measurement; later layout passes,
                    // including those the margin animation triggers, no longer touch
                    // lineCoverHeight.
                    binding.ivLineCover.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        // This dialog is passed as the share canvas, so the mediator reaches the sticker, lock and
        // snapshot overrides below; close fades the card out, share results are reported, and the
        // save action goes to onUpgradeClick.
        ShareComponentMediator(
            lifecycleOwner = viewLifecycleOwner,
            permissionRequester = permissionRequester,
            shareCanvas = this,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = ::onCloseRequested,
            doOnShareResult = ::onPlatformShared,
            doOnSaveToVideo = ::onUpgradeClick,
        ).attach()
        // Starts data loading; the entrance animation is deferred until that loading emits.
        setUiData()
        binding.sharePlatformListView.playEnterAnimation()
    }

    /**
     * Loads the image off the main thread and adds it as a 50 dp square sticker; when no bitmap
     * comes back, nothing is added. The coroutine runs in the view lifecycle scope, so it is
     * cancelled with the view.
     */
    override fun addSticker(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap: Bitmap? = ignoreThrowableAndGet {
                withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).loadBitmapCopy(url)
                }
            }
            if (bitmap == null) return@launch
            val sticker = DrawableSticker(BitmapDrawable(resources, bitmap))
                .apply { setSize(50f.dpToPx(), 50f.dpToPx()) }
            binding.stickerView.addSticker(sticker, 1)
        }
    }

    override fun setShareEnabled(enable: Boolean) {
        // Forwards the flag to the sticker view's lock state unchanged.
        binding.stickerView.setLocked(enable)
    }

    override fun getShareBitmap(): Bitmap {
        // Snapshot of the content container in ARGB_8888, which is the image handed out for
        // sharing.
        return binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false)
    }


    override fun onDestroyView() {
        // Listeners are removed before cancel because cancel still fires onAnimationEnd, which
        // would otherwise start the next pop or shrink phase on a view that is being destroyed.
        entranceAnimators.forEach {
            it.removeAllListeners()
            (it as? ValueAnimator)?.removeAllUpdateListeners()
            it.cancel()
        }
        entranceAnimators.clear()
        binding.sharePlatformListView.refreshVipState()
        super.onDestroyView()
    }

    private fun onCloseRequested() {
        fadeOutAndDismiss()
    }

    /**
     * Reports which platform the card went to, using the platform's label and the same name as the
     * show event.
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
     * Wired to the mediator's save action. VIP users see a loading dialog for about 50 ms before
     * it is closed again; others are sent to the VIP products screen with an empty string
     * argument.
     */
    private fun onUpgradeClick() {
        if (LoginManager.isVip()) {
            // Uses the lifecycle owner found from the content view; if none is found, the ?. chain
            // skips the whole block and nothing happens.
            binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                showSharePopup()
                delay(50)
                dismissShareDialog()
            }
        } else {
            VipProductsV2Activity.start(requireContext(), "")
        }
    }

    /**
     * Reads binding once so every stage below writes into the same binding instance.
     */
    private fun setUiData() {
        val binding = this.binding
        Glide.with(binding.avatar).load(LoginManager.getPhoto().orEmpty()).into(binding.avatar)
        launchWithLifecycle {
            // flatMapConcat finishes each stage's flow before the next stage sees a value, so the
            // three steps run in order. catch ends the chain quietly on any exception, and if that
            // comes before the first emission no animation runs. Each value reaching collect
            // starts the animation; the value itself is ignored.
            petRepository.getPetStoreConfig()
                // Each step writes its views and hands the pet on; a failed result ends as null.
                .flatMapConcat { result -> setUiData(result, binding) }
                .flatMapConcat { pet -> TodayTodoDescriptionLambda(this@PetUpgradeShareLevelCDialog, binding, pet) }
                .flatMapConcat { pet -> PetLevelDescriptionLambda(this@PetUpgradeShareLevelCDialog, binding, pet) }
                .catch { }
                .collect { startEntranceAnimation() }
        }
    }

    /**
     * Closes any previous loading dialog first so only one is tracked, then shows a new one on the
     * parent fragment manager.
     */
    internal fun showSharePopup() {
        dismissShareDialog()
        shareDialog = LoadingDialog(requireContext())

        shareDialog?.showDialogSafely(parentFragmentManager)
    }


    /**
     * Resets every animated view to its hidden state, then runs two tracks at once: the line
     * cover's top margin grows over 2500 ms while four pops run back to back. Each pop lasts 400
     * ms (200 grow, 200 shrink), so pops start at 0, 400, 800 and 1200 ms and the last ends at
     * 1600 ms. Each pop's start schedules its text slide 200 ms later, giving slides at 200, 600,
     * 1000 and 1400 ms, alternating from right and left.
     */
    internal fun startEntranceAnimation() {
        // Slides a view 50 dp in from one side to its resting place while fading it in, both over
        // 400 ms after the given start delay.
        val relaySlide: (View, Boolean, Long) -> Unit = { v, fromRight, delay ->
            val distance = requireContext().contextDpToPx(50f)
            val slide = ObjectAnimator.ofFloat(v, "translationX",
                if (fromRight) distance else -distance, 0f).apply {
                duration = 400
                // Control points (0,0) and (0,1) make the slide start fast and ease into its final
                // position.
                interpolator = PathInterpolator(0f, 0f, 0f, 1f)
            }
            val fade = ObjectAnimator.ofFloat(v, "alpha", 0f, 1.05f).apply {
                duration = 400
            }
            AnimatorSet().apply {
                playTogether(slide, fade)
                startDelay = delay
                entranceAnimators.add(this)
                start()
            }
        }

        // 先放大到 1.05 再回落到 1，onPopStart 在开始时回调，onPopEnd 在结束时回调
        val relayPop: (View, () -> Unit, () -> Unit) -> Unit = { v, onPopStart, onPopEnd ->
            val easeInOut = PathInterpolator(0.42f, 0f, 0.58f, 1f)

            val growX = ObjectAnimator.ofFloat(v, "scaleX", 0f, 1.05f).apply {
                duration = 200; interpolator = easeInOut
            }
            val growY = ObjectAnimator.ofFloat(v, "scaleY", 0f, 1.05f).apply {
                duration = 200; interpolator = easeInOut
            }

            val shrinkX = ObjectAnimator.ofFloat(v, "scaleX", 1.05f, 1f).apply {
                duration = 200; interpolator = easeInOut
            }
            val shrinkY = ObjectAnimator.ofFloat(v, "scaleY", 1.05f, 1f).apply {
                duration = 200; interpolator = easeInOut
            }

            AnimatorSet().apply {
                // The shrink set is built first but started only from the grow set's end listener,
                // so the two 200 ms phases play strictly in sequence.
                playTogether(shrinkX, shrinkY)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        onPopEnd()
                    }
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.also { shrinkGroup ->
                entranceAnimators.add(shrinkGroup)
                AnimatorSet().apply {
                    playTogether(growX, growY)
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            shrinkGroup.start()
                        }
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // Separate listener, so onPopStart runs as the grow phase begins. onPopEnd runs
                    // only after the shrink phase ends, 400 ms later.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            onPopStart()
                        }
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }.also { growGroup ->
                    entranceAnimators.add(growGroup)
                    growGroup.start()
                }
            }
        }

        // Puts the cover back at margin 0 before the sweep, so a repeated run starts from the top.
        val startLayoutParams = (binding.ivLineCover.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 0
        }
        binding.ivLineCover.layoutParams = startLayoutParams

        // Scales and alphas start at 0 so the pops and slides below reveal the views from nothing.
        binding.ivPosterStart.apply { scaleX = 0f; scaleY = 0f }
        binding.ivObjectI.apply { scaleX = 0f; scaleY = 0f }
        binding.ivObjectIi.apply { scaleX = 0f; scaleY = 0f }
        binding.ivPosterEnd.apply { scaleX = 0f; scaleY = 0f }

        binding.tvDescI.alpha = 0f
        binding.tvDescIi.alpha = 0f
        binding.tvDescIii.alpha = 0f
        binding.tvDescIv.alpha = 0f

        // The sweep uses lineCoverHeight as recorded by the layout listener; if no layout pass has
        // run yet it is still 0 and the margin does not move. Each frame writes the new margin
        // back through layoutParams so the view is laid out again.
        ValueAnimator.ofInt(0, lineCoverHeight).apply {
            duration = 2500
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                (binding.ivLineCover.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topMargin = value
                        binding.ivLineCover.layoutParams = this
                    }
            }
            entranceAnimators.add(this)
            start()
        }

        // Each pop's end callback starts the next pop, chaining ivPosterStart, ivObjectI,
        // ivObjectIi and ivPosterEnd; the final end callback does nothing.
        relayPop(binding.ivPosterStart, { relaySlide(binding.tvDescI, true, 200) }) {
            relayPop(binding.ivObjectI, { relaySlide(binding.tvDescIi, false, 200) }) {
                relayPop(binding.ivObjectIi, { relaySlide(binding.tvDescIii, true, 200) }) {
                    relayPop(binding.ivPosterEnd, { relaySlide(binding.tvDescIv, false, 200) }) { }
                }
            }
        }
    }

    /**
     * Fades the content to transparent over 200 ms and dismisses when the fade ends, which leads
     * on to onDismiss and onHide; this animator is not kept in entranceAnimators.
     */
    private fun fadeOutAndDismiss() {
        ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    dismissSafely()
                }
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * onHide runs after the base dismissal on each call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onHide()
    }

    // 半角 ASCII 字符转全角
    private fun String.toFullWidth(): String {
        // Maps printable ASCII 0x21..0x7E by adding 0xFEE0, so 'A' (0x41) becomes 0xFF21; the
        // space 0x20 and all other characters are copied as they are.
        val sb = StringBuilder(this.length)
        for (ch in this) {
            if (ch.code in 0x21..0x7E) {
                sb.append((ch.code + 0xFEE0).toChar())
            } else {
                sb.append(ch)
            }
        }
        return sb.toString()
    }

    /**
     * Colors only the first occurrence of each target in one fixed color; targets not found are
     * skipped, and overlapping targets each get their own span.
     */
    fun highlightKeywords(content: String, targets: List<String>): SpannableString {
        val spannable = SpannableString(content)
        for (word in targets) {
            val index = content.indexOf(word)
            val end = index + word.length
            if (index >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#B8403F")),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Same first-occurrence highlighting as highlightKeywords, but spans are set on the given
     * builder in place and nothing is returned.
     */
    fun highlightKeywordsInBuilder(builder: SpannableStringBuilder, targets: List<String>) {
        for (word in targets) {
            val index = builder.indexOf(word) // 需要 Kotlin 扩展函数
            val end = index + word.length
            if (index >= 0) {
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#B8403F")),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
