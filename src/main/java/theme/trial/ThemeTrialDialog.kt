/*
 * A non-cancelable dialog that runs a staged reveal: a gift animation, then a ticket with a
 * countdown, then a screen where the user picks a dress and previews its photos in a looping
 * pager. Each stage starts the next from a click handler or a timer: showOpening leads to
 * showTicketAnimation, which leads to showContentAnimation. The dress list and duration are read
 * once from ThemeTrialManager's state when the dialog is built. A thumbnail click goes through
 * selectPage, which rebuilds the thumbnail items and sends the chosen dress's photos to the pager.
 * The saved isShown flag makes any later resume dismiss the dialog instead of replaying it.
 */
package theme.trial

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.theme4.ThemeAdapter
import app.theme4.ThemeImageData
import app.ui.UserEventReporter
import app.ui.anim.showToast
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogThemeTrialBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import dialog.ToastDialog
import jobs.startRotation
import jobs.startWobble
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

class ThemeTrialDialog :
    BaseDialog<DialogThemeTrialBinding>(DialogThemeTrialBinding::inflate),
    GuideManager.Listener {

    companion object {
        fun newInstance() = ThemeTrialDialog()
    }

    private var pagerAdapter: ThemeAdapter? = null
    /**
     * Index of the chosen dress; -1 until selectPage(0) runs in bindContent. While it is -1, the
     * trial button does nothing.
     */
    private var selectedIndex = -1
    /**
     * Parent job of the ticket stage. Cancelling it stops all three of its child coroutines,
     * including the countdown.
     */
    private var ticketJob: Job? = null
    /**
     * Restored from the saved bundle in onCreate, so a recreated dialog already counts as shown.
     */
    private var isShown = false

    /**
     * Both cancel paths are off, so the dialog closes only through trial, give-up, or the resume
     * rule below.
     */
    override fun isOutsideTouchCancelable() = false
    override fun isBackCancelable() = false

    override fun onResume() {
        super.onResume()
        // The first resume marks the dialog shown. Any later resume, or the first resume after
        // state restore, dismisses it.
        if (!isShown) {
            isShown = true
        } else {
            dismissSafely()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_shown", isShown)
    }

    /**
     * The window is not dimmed; the layout's background view fades to 0.8 alpha in showOpening
     * instead.
     */
    override fun getDimAmount() = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShown = savedInstanceState?.getBoolean("is_shown") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records that the trial dialog has been shown, in a coroutine tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { ThemeTrialManager.setShowBefore(true) }
        // Posted so the opening runs after the current layout pass instead of during view
        // creation.
        binding.root.post { showOpening() }
    }

    private var manager: GuideManager? = null
    /**
     * Keeps the manager so onWindowReady and onDismiss can reach it.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        manager?.let {
            // A logged-in user never sees the dialog; this only unregisters from the guide
            // manager. Otherwise the dialog shows itself on the activity's fragment manager.
            if (LoginManager.isLoggedIn()) {
                it.removeListener(this)
            } else {
                showDialogSafely(it.activity.supportFragmentManager)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters on every dismiss, whichever path closed the dialog.
        manager?.removeListener(this)
    }

    private val thumbAdapter = ThemeTrialAdapter { i ->
        selectPage(i)
    }

    /**
     * Evaluated once at construction. If the state is not PrepareData, the list is empty and the
     * duration is 0.
     */
    private val dresses = (ThemeTrialManager.state.value as? PrepareData)?.list ?: emptyList()
    private val durationSeconds = (ThemeTrialManager.state.value as? PrepareData)?.duration ?: 0L

    private fun selectPage(i: Int) {
        // Re-selecting the current dress neither rebuilds the list nor resets the pager.
        if (selectedIndex == i) return
        selectedIndex = i
        // For any dress other than the first, this pins the pager to its current measured height,
        // so switching to a dress with different photos does not resize the layout.
        if (selectedIndex != 0) {
            // 固定 viewpager 当前高度
            binding.viewpager.layoutParams = binding.viewpager.layoutParams.apply {
                height = binding.viewpager.height
            }
        }
        // 更新 item 状态
        val items = dresses.mapIndexed { index, dress ->
            ThemeTrialAdapter.Item(
                id = dress.id,
                img = dress.cover,
                text = dress.title,
                isSelected = index == i
            )
        }
        // Every dress gets an item, and only index i is flagged as selected.
        thumbAdapter.submitList(items)
        // An out-of-range index, such as 0 with an empty list, updates the thumbnails but leaves
        // the pager as it was.
        val item = dresses.getOrNull(i) ?: return
        showDressPreview(item)
    }

    private fun showGiveUpDialog() {
        val dialog = ToastDialog().apply {
            title = "确定放弃试用皮肤吗？"
            description = "现在离开将失去试用机会"
            closeText = "再看看"
            okText = "确定放弃"
        }
        // Confirming reports the choice, ends the trial through the manager, and closes this
        // dialog. Cancelling only closes the confirmation.
        dialog.onOkAction = {
            UserEventReporter.reportMap("dressfree_choosepop_touch", mapOf("choose" to "放弃试用"))
            lifecycleScope.launch {
                UserEventReporter.reportMap("choosedress_pop_touch", mapOf("choose" to "放弃试用"))
                ThemeTrialManager.finish()
                dismissSafely()
            }
        }
        dialog.showDialogSafely(childFragmentManager)
    }

    /**
     * This is called from showContentAnimation. setupPager must run before selectPage(0), because
     * showDressPreview needs pagerAdapter.
     */
    fun bindContent() {
        binding.apply {
            rv.itemAnimator = null
            rv.adapter = thumbAdapter


            // Integer division gives whole minutes, for example 90 s shows as 1 and 59 s as 0.
            duration.text = "${durationSeconds / 60}分钟"
            setupPager()
            selectPage(0)
        }
    }

    private fun setupPager() {
        val itemPaddingPx = 5.dp
        val activeItemWidthPercent = 0.6f
        // If the pager has not been laid out yet, its width is 0, and so is all padding.
        val screenWidth = binding.viewpager.width
        val activeItemWidthPx = screenWidth * activeItemWidthPercent

        // For example, a width of 1080 gives an active width of 648 and a padding of 324 on each
        // side. Each page is then 432 px wide, and its neighbours show inside the padding because
        // clipToPadding is off.
        val sidePaddingPx = activeItemWidthPx / 2f
        pagerAdapter = ThemeAdapter(itemPaddingPx) {
            // A tap on a page turns the callback value into an Int and jumps the pager to that
            // position.
            binding.viewpager.setCurrentItem(it.toInt())
        }
        // ViewPager2 keeps its RecyclerView as its first child; the padding has to go on that
        // child.
        val rv = binding.viewpager.getChildAt(0) as RecyclerView
        rv.apply {
            clipToPadding = false
            setPadding(sidePaddingPx.toInt(), 0, sidePaddingPx.toInt(), 0)
            itemAnimator = null
        }

        binding.viewpager.apply {
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards the modulo below against an empty list.
                if (pagerAdapter?.currentList?.size == 0) return
                pagerAdapter?.apply {
                    // Pager positions count far beyond the list size, so they are folded back into
                    // photo indexes. With 3 photos, position 1073741824 maps to 1.
                    currentPage = position % currentList.size
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The selected flags change only once scrolling settles, so no pages are redrawn
                // in the middle of a swipe.
                if (state == ViewPager2.SCROLL_STATE_IDLE && pagerAdapter?.currentList != null) {
                    pagerAdapter?.currentList?.forEachIndexed { index, imageData ->
                        imageData.isSelected = index == currentPage
                    }
                    // Int.MAX_VALUE covers every position, whatever item count the adapter
                    // reports.
                    pagerAdapter?.notifyItemRangeChanged(0, Int.MAX_VALUE)
                }
            }

            // Starts at 0, which matches the photo that showDressPreview flags as selected.
            var currentPage = 0
        })
    }

    private fun showDressPreview(dress: Dress) {
        // A dress with no photos keeps whatever the pager was showing before.
        if (dress.photos.isEmpty()) return
        // The start is a multiple of the photo count near the middle of the Int range, so the user
        // can swipe either way. With 3 photos, 1073741823 % 3 is 0, so the start is 1073741823 and
        // photo 0 is flagged as selected.
        val startPosition: Int = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % dress.photos.size

        pagerAdapter?.submitList(dress.photos.mapIndexed { index, photo ->
            ThemeImageData(photo, startPosition % dress.photos.size == index)
        }) {
            pagerAdapter?.notifyItemRangeChanged(0, Int.MAX_VALUE)
            binding.viewpager.setCurrentItem(startPosition, false)
        }
    }

    fun showOpening() {
        UserEventReporter.reportMap("dressfree_pop_show")
        // All children start together. The background fade runs 333 ms, and the other elements
        // begin after 167 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                binding.background.animate().alpha(0.8f).setDuration(333).start()
            }
            launch {
                delay(167)
                binding.ring.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/ring.pag")
                binding.ring.play()
            }
            launch {
                delay(167)
                binding.shining.animate()
                    .alpha(1f).setDuration(250)
                    .start()
                binding.shining.startRotation()
            }
            launch {
                delay(167)
                binding.star.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/star.pag")
                binding.star.repeatCount = ValueAnimator.INFINITE
                binding.star.play()
            }
            launch {
                delay(167)
                binding.gift.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/gift.pag")
                binding.gift.repeatCount = ValueAnimator.INFINITE
                binding.gift.play()
            }
            launch {
                delay(167)
                binding.text.animate().alpha(1f).setDuration(250).start()
            }
            launch {
                // Posted so the wobble begins after the button has been laid out.
                binding.btnOpen.post { binding.btnOpen.startWobble() }
                delay(167)
                binding.btnOpen.animate().alpha(1f).setDuration(250).start()
                binding.btnOpen.setOnClickListenerDebounced {
                    UserEventReporter.reportMap("dressfree_pop_touch")
                    // Replaces the handler with an empty one, so a second tap cannot restart the
                    // ticket stage.
                    binding.btnOpen.setOnClickListener { }
                    showTicketAnimation()
                }
            }
        }
    }

    fun showTicketAnimation() {
        UserEventReporter.reportMap("dressfree_giftpop_show")
        // Stored so that the countdown's click handler can cancel this whole stage early.
        ticketJob = viewLifecycleOwner.lifecycleScope.launch {
            launch {
                binding.openGift.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/open_gift.pag")
                binding.openGift.play()
                binding.gift.visibility = View.INVISIBLE
                binding.btnOpen.animate().alpha(0f).setDuration(250).start()
                binding.text.animate().alpha(0f).setDuration(250).start()
            }

            launch {
                // At 667 ms the ticket appears, the ring plays again, and the ticket bounces from
                // 1.1 to 0.98 to 1.0 over 584 ms.
                delay(667)
                binding.ticket.visibility = View.VISIBLE
                binding.openGift.animate().alpha(0f).setDuration(1000).start()
                binding.ring.play()

                // A centered pivot makes the ticket scale from its middle.
                binding.ticket.pivotX = binding.ticket.width / 2f
                binding.ticket.pivotY = binding.ticket.height / 2f
                binding.ticket.animate().scaleX(1.1f).scaleY(1.1f)
                    .setDuration(250).start()
                delay(250)
                binding.ticket.animate().scaleX(0.98f).scaleY(0.98f)
                    .setDuration(167).start()
                delay(167)
                binding.ticket.animate().scaleX(1.0f).scaleY(1.0f)
                    .setDuration(167).start()
            }
            launch {
                delay(667)
                binding.btnOpen.text = getString(R.string.theme_trial_count_down, 3)
                binding.btnOpen.animate().alpha(1f).setDuration(250).start()
                delay(250)
                // The handler is set only after the 250 ms fade, so early taps do nothing.
                binding.btnOpen.setOnClickListenerDebounced {
                    UserEventReporter.reportMap("dressfree_giftpop_touch")
                    showContentAnimation()
                    // The content stage runs in its own job, so this cancel stops only the
                    // countdown, and the loop cannot start the content stage a second time.
                    ticketJob?.cancel() // 提前结束倒计时
                }
                // Shows 3, 2 and 1 for one second each, then the open text, and moves on by itself
                // about 3.9 s after the gift tap.
                for (i in 3 downTo 0) {
                    binding.btnOpen.text =
                        if (i > 0) getString(R.string.theme_trial_count_down, i)
                        else getString(R.string.theme_trial_open)
                    if (i > 0) {
                        delay(1000)
                    } else {
                        showContentAnimation()
                        break
                    }

                }
            }
        }
    }

    private fun showContentAnimation() {
        UserEventReporter.reportMap("dressfree_choosepop_show")
        // This job is separate from ticketJob, so cancelling the ticket stage does not stop it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs before the child coroutines start, so the thumbnails and pager are filled
            // before the content fades in.
            bindContent()
            launch {
                binding.btnOpen.setOnClickListener { }
                // The animation layer is faded out and then removed from layout, so it takes no
                // touches.
                binding.animations.animate().alpha(0f).setDuration(250).withEndAction {
                    binding.animations.visibility = View.GONE
                }.start()
                binding.flag.composition = PAGFile.Load(requireContext().assets, "pag/standby/standby_flag.pag")
                binding.flag.play()
            }
            launch {
                delay(125)
                binding.content.pivotX = binding.content.width / 2f
                binding.content.pivotY = binding.content.height / 2f
                // The content starts at 0.9 scale and overshoots to 1.02 before settling at 1.0.
                binding.content.scaleX = 0.9f
                binding.content.scaleY = 0.9f
                binding.content.animate().alpha(1f).setDuration(417).start()
                binding.content.animate().scaleX(1.02f).scaleY(1.02f).setDuration(167).start()
                delay(167)
                binding.content.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250).start()
            }
            launch {
                delay(125)
                binding.trialCtn.pivotX = binding.trial.width / 2f
                binding.trialCtn.pivotY = binding.trial.height / 2f
                binding.trialCtn.startWobble()
                binding.trialCtn.animate().alpha(1f).setDuration(417).start()
            }
            launch {
                // Give-up and trial handlers are set only after 667 ms, so taps during the
                // entrance do nothing.
                delay(667)
                binding.giveup.setOnClickListenerDebounced {
                    showGiveUpDialog()
                }
                binding.trial.setOnClickListenerDebounced {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Does nothing while no valid dress is selected.
                        val dress = dresses.getOrNull(selectedIndex) ?: return@launch
                        UserEventReporter.reportMap("dressfree_choosepop_touch", mapOf("choose" to dress.title))
                        // 1. 播放关上动画
                        binding.curtain.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/curtain_close.pag")
                        binding.curtain.repeatCount = 1
                        binding.curtain.play()

                        // 2. 稍等后进行应用
                        delay(200)
                        // The curtain has been closing for 200 ms before the theme is applied. On
                        // success, the content and background are hidden so the curtain opens onto
                        // the screen behind.
                        val isSuccessful = ThemeTrialManager.tryThemeOnTrial(dress.id)
                        if (isSuccessful) {
                            binding.content.visibility = View.GONE
                            binding.background.visibility = View.GONE
                        }

                        // 3. 播放打开动画
                        binding.curtain.composition = PAGFile.Load(requireContext().assets, "pag/theme/trial/curtain_open.pag")
                        binding.curtain.repeatCount = 1
                        binding.curtain.play()

                        // 4. 等待打开动画结束后，关闭弹窗
                        binding.curtain.addListener(object : PAGView.PAGViewListener {

                            override fun onAnimationCancel(p0: PAGView) {
                            }

                            override fun onAnimationEnd(p0: PAGView) {
                                // The listener removes itself so it reacts only to this open
                                // animation's end.
                                p0.removeListener(this)
                                // On failure the dialog stays open with a toast, and the user can
                                // try again or give up.
                                if (!isSuccessful) {
                                    requireContext().showToast("应用失败")
                                    return
                                }
                                dismissSafely()
                            }

                            override fun onAnimationRepeat(p0: PAGView) {
                            }

                            override fun onAnimationStart(p0: PAGView) {
                            }

                            override fun onAnimationUpdate(p0: PAGView) {
                            }

                        })

                    }
                }
            }
        }
    }

}
