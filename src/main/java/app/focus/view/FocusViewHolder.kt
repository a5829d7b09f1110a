/*
 * Drives the focus screen's views from view-model, service and preference state. It swaps the
 * renderer set on the ripple view between two timer modes, toggles the stop, rest and continue
 * controls, binds music playback, VIP pricing and the focus-mode label, and opens the related
 * dialogs and activities. The holder owns one FocusStopDialog and at most one rotation animator,
 * so show/dismiss and start/cancel calls always act on the same instances. The continue toggle
 * keeps its state as a "true"/"false" string in the continues view's tag and copies each change to
 * the view model. The setup* methods attach click handlers, while the bind* methods run again with
 * each new state and set their listeners again.
 */
package app.focus.view

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.focus.FocusNotifier
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.focus.FocusViewModel
import app.focus.FocusesFragment
import app.focus.MusicBackgroundUiState
import app.focus.dialog.RecordFocusDialog
import app.helpers.DateTimeUtil
import app.log.LogUtils.logVerboseWithTag
import timber.log.Timber
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentFocusesBinding
import com.valmevik.todolist.focus.immersive.ImmersiveModeActivity
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.settings.SettingFocusesActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import challenge.getColorCompat
import viewext.setEndDrawableRes
import viewext.setStartDrawableRes
import widget.ext.isNotEmpty
import widget.ext.setOnClickListenerDebounced
import focus.dialogs.FocusCameraTipsDialogFragment
import focus.dialogs.FocusImmersiveSettingDialog
import focus.dialogs.FocusMusicDialog
import focus.dialogs.FocusStopDialog
import focus.progress.renderer.DialRenderer
import focus.progress.renderer.ProgressArcRenderer
import focus.progress.renderer.PulseRenderer
import focus.progress.renderer.SweepRenderer
import focus.purchase.FocusPrivilegePurchaseDialog
import product.Product
import user.vip.VipPriceHelper
import app.focus.FocusState

/**
 * Implements Refreshable through onSyviNexChanged, which restyles the screen from SyviNexManager
 * resources; the fragment supplies the context and fragment managers, and the animator shows or
 * hides the continue row.
 */
class FocusViewHolder(
    private val fragment: FocusesFragment,
    private val binding: FragmentFocusesBinding,
    private val viewmodel: FocusViewModel,
    private val animator: FocusesViewAnimator
) : Refreshable {

    // 番茄钟
    private val pulseRenderer = PulseRenderer(binding.ripple)
    private val progressArcRenderer = ProgressArcRenderer(binding.ripple)
    // 正计时
    private val sweepRenderer = SweepRenderer(binding.ripple)
    /**
     * Unlike the other renderers it is not built on binding.ripple, and it is added to the ripple
     * only in forward mode by switchPomodoroMode(false).
     */
    private val dialRenderer = DialRenderer()

    init {
        // Kotlin runs this after the renderer properties above are initialized because it follows
        // them, so the screen starts with the same pulse-plus-arc set that
        // switchPomodoroMode(true) installs.
        binding.ripple.addRenderers(pulseRenderer, progressArcRenderer)
    }

    /**
     * One shared instance, so dismissDialog closes the same dialog that showFocusDialog opened.
     */
    private val stopDialog = FocusStopDialog()
    /**
     * Null while the cover is not rotating; bindMusicState checks for null so repeated binds never
     * start a second animator.
     */
    private var rotationAnimator: Animator? = null
    
    private var _isImmersive = false

    /**
     * A remainSec of -1 shows lockStop in the paused states; for example REST_PAUSED with
     * remainSec 120 shows rest and hides lockStop, while -1 does the reverse.
     */
    fun applyFocusState(remainSec: Int, state: FocusState) {
        when (state) {
            FocusState.IDLE, FocusState.WAITING, FocusState.FOCUSING -> {
                binding.lockStop.isVisible = false
                binding.rest.isVisible = false
            }

            FocusState.FOCUS_PAUSED -> {
                binding.lockStop.isVisible = remainSec == -1
                binding.rest.isVisible = false
            }

            FocusState.RESTING -> {
                binding.lockStop.isVisible = false
                binding.rest.isVisible = true
            }

            FocusState.REST_PAUSED -> {
                binding.lockStop.isVisible = remainSec == -1
                binding.rest.isVisible = remainSec != -1
            }
        }
    }

    fun clearDurationClick() {
        binding.duration.setOnClickListener(null)
    }

    fun emptyHook() {
    }

    fun updateForwardIcon(checked: Boolean) {
        binding.tvForward.setStartDrawableRes(if (checked) 0 else R.drawable.ic_forward)
    }

    fun dismissDialog() {
        stopDialog.dismissSafely()
    }
    
    fun isImmersive(): Boolean {
        return _isImmersive
    }

    /**
     * A non-null product opens the purchase dialog in the child fragment manager; null reports a
     * tap event tagged with the current mode name and opens the VIP products page instead.
     */
    fun showVipPrompt(product: Product?) {
        if (product != null) {
            FocusPrivilegePurchaseDialog.show(
                fragment.childFragmentManager,
                UserEventReporter.focusModeName()
            )
        } else {
            val extraMap = mapOf("from" to UserEventReporter.focusModeName())
            UserEventReporter.reportMap("focus_moremode_tovip_touch", extraMap)
            VipProductsV2Activity.start(
                fragment.requireContext(),
                "功能_功能解锁_多人专注"
            )
        }
    }

    fun setContinueOff() {
        // The tag is stored as a string because the listener in setupClicks reads it back with
        // toString().toBoolean(), where anything but "true" (ignoring case), including a null tag,
        // counts as off.
        binding.continues.tag = "false"
        binding.continueCheckbox.setImageResource(R.drawable.checkbox_item_default)
        // The off state tints the default checkbox black, and setContinueOn clears the tint so the
        // checked drawable keeps its own colors.
        binding.continueCheckbox.imageTintList = ColorStateList.valueOf(
            fragment.requireContext().getColorCompat(R.color.black)
        )
        viewmodel.setAutoContinue(false)
    }

    fun setContinueOn() {
        binding.continues.tag = "true"
        binding.continueCheckbox.setImageResource(R.drawable.checkbox_item_checked)
        binding.continueCheckbox.imageTintList = null
        viewmodel.setAutoContinue(true)
    }

    fun stopFocusService() {
        FocusServiceConnector.isRunning()
    }

    fun refreshDuration() = viewmodel.currentDuration().let(::setDurationText)

    fun setImmersive(set: Boolean) {
        _isImmersive = set
    }

    fun setDurationText(it: Int) {
        logVerboseWithTag("V_470", "setupDurationText: $it")
        
        var duration = it
        // When the service reports it is not running, the argument is ignored; for example it =
        // 1500 with no running service formats 0.
        if (FocusServiceConnector.isRunning() == false) {
            duration = 0
        } 
        
        // 格式化时间
        val formatTime = DateTimeUtil.formatMinSec(duration)
        
        // 更新计时文本
        binding.duration.text = formatTime
    }

    fun setupImmersive() {
        // Restores the full opacity that disableImmersive lowers to 0.5.
        binding.immersiveCtn.alpha = 1f
        // 沉浸专注点击事件
        binding.immersive.setOnClickListener {
            UserEventReporter.reportEvent("focus_immersion_touch")
            // Set before the activity starts so isImmersive reports true while it is open; only
            // setImmersive clears it.
            _isImmersive = true

            val context = fragment.requireContext()
            ImmersiveModeActivity.start(
                context, viewmodel.selectedTask()?.title ?: "无计划"
            )
        }

        // 沉浸设置
        binding.immersiveSetting.setOnClickListenerDebounced {
            FocusImmersiveSettingDialog.show(fragment.childFragmentManager)
        }
    }

    fun setupClicks() {
        binding.record.setOnClickListener {
            UserEventReporter.reportEvent("focus_record_touch")
            SoundEffectManager.playClick()
            VibratorHelper.onStepB()

            // The record dialog goes to the parent fragment manager, while the stop,
            // immersive-setting and name-tap music dialogs use the child manager.
            RecordFocusDialog().showDialogSafely(fragment.parentFragmentManager)
        }

        binding.music.setOnClickListener {
            UserEventReporter.reportEvent("focus_noise_touch")

            // 选择音乐弹窗
            val dialog = FocusMusicDialog().apply {
                setOnMusicSelectedListener { }
            }
            dialog.showDialogSafely(fragment.parentFragmentManager)
        }

        binding.setting.setOnClickListener {
            UserEventReporter.reportEvent("focus_setting_touch")

            val intent = Intent(fragment.requireContext(), SettingFocusesActivity::class.java)
            fragment.startActivity(intent)
        }

        stopFocusService()

        binding.continues.setOnClickListener {
            // Reads the tag written by setContinueOn/setContinueOff, so each tap flips between the
            // two states.
            if (binding.continues.tag.toString().toBoolean()) {
                setContinueOff()
            } else {
                setContinueOn()
            }
        }
    }

    fun bindMusicState(uiState: MusicBackgroundUiState) {
        val display = uiState.selectedMusic
        binding.musicName.text = display?.title ?: ""
        // The play/pause switcher appears only when the selected track has a non-empty audio
        // value.
        binding.musicSwitcher.isVisible = isNotEmpty(display?.audio)
        binding.musicSwitcher.setImageResource(
            if (uiState.isPlaying) R.drawable.mws_ic_pause_primary
            else R.drawable.mws_ic_play_primary
        )

        // 加载封面
        Glide.with(binding.musicImg.context)
            .load(display?.cover)
            .transform(CircleCrop())
            .into(binding.musicImg)

        // 旋转动画
        if (uiState.isPlaying && isNotEmpty(display?.audio)) {
            // Repeated binds while playing reach this check and leave the running animator alone.
            if (rotationAnimator == null) {
                // Rotates from the current angle to 360 degrees every 8000 ms, restarting
                // endlessly until cancelled below.
                rotationAnimator = ObjectAnimator.ofFloat(binding.musicImg, "rotation", 360f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    duration = 8000
                    start()
                }
            }
        } else if (!uiState.isPlaying || display?.audio.isNullOrEmpty()) {
            rotationAnimator?.let {
                // Rotation is reset to 0 so the cover stops upright rather than at whatever angle
                // the animation reached.
                binding.musicImg.rotation = 0f
                it.cancel()
                rotationAnimator = null
            }
        }

        // 音乐
        binding.musicName.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            FocusMusicDialog().showDialogSafely(fragment.childFragmentManager)
        }

        // 音乐播放
        binding.musicSwitcher.setOnClickListenerDebounced {
            // The lambda captures the uiState from this bind call, so a tap acts on the most
            // recently bound state.
            val track = uiState.selectedMusic
            if (track?.audio.isNullOrEmpty()) return@setOnClickListenerDebounced
            SoundEffectManager.playClick()

            // When not playing, the notification targets the track's audio; when playing, it
            // targets the Playing state.
            FocusNotifier.showNotify(
                fragment.requireContext(),
                if (!uiState.isPlaying) FocusNotifier.NotifyTarget.Music(track?.audio ?: "") else FocusNotifier.NotifyTarget.Playing
            )
        }
    }

    fun setupTabs() {
        logVerboseWithTag("V_470", "setupTabClick: ${FocusServiceConnector.isRunning()}")
        // 标签
        binding.tvPomodoro.isSelected = FocusServiceConnector.isRunning()
        binding.tvForward.isSelected = FocusServiceConnector.isRunning() == false
        binding.tvPomodoro.setOnClickListener {
            val uiState = viewmodel.uiStateFlow().value
            // Mode tabs respond only while the state is IDLE; taps during a session or rest are
            // ignored.
            if (uiState.getStateRef() != FocusState.IDLE) return@setOnClickListener
            switchPomodoroMode(true)
        }

        binding.tvForward.setOnClickListener {
            val uiState = viewmodel.uiStateFlow().value
            if (uiState.getStateRef() != FocusState.IDLE) return@setOnClickListener

            UserEventReporter.reportEvent("focus_Positive_touch")

            // 未解锁功能 提示
            if (viewmodel.vipFlow().value == false) {
                VipProductsV2Activity.start(
                    fragment.requireContext(),
                    "功能_功能解锁_专注正计时"
                )
                return@setOnClickListener
            }

            switchPomodoroMode(false)
        }
    }

    /**
     * 刷新专注形象
     */
    override fun onSyviNexChanged() {
        // A non-null datelessBackground path is decoded into the duck image; otherwise the bundled
        // duck drawable is shown.
        val resources = SyviNexManager.resources

        // 加载鸭子
        resources.datelessBackground?.let { path ->
            binding.duck.setImageBitmap(BitmapFactory.decodeFile(path))
        } ?: binding.duck.setImageResource(R.drawable.img_focus_duck)

        // 加载背景色
        val colors = resources.dressBgColor

        // 背景色
        val backgroundColor = colors?.focus_bg_color
        // 底色
        val shadowColor = colors?.focus_bottom_color
        // 图色
        val progressColor = colors?.focus_progress_color

        Timber.tag("_TL_FCS_").i("Focus color changed: $backgroundColor, $shadowColor, $progressColor")
        // Only a null or empty value falls back to the default background; Color.parseColor throws
        // IllegalArgumentException for a non-empty string it cannot parse.
        if (!backgroundColor.isNullOrEmpty()) {
            binding.root.setBackgroundColor(Color.parseColor(backgroundColor))
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_clock_focus)
        }

        // The progress color goes to the pulse, arc and sweep renderers; the fallback gives pulse
        // one color and arc and sweep another, and dialRenderer is never recolored.
        if (!progressColor.isNullOrEmpty()) {
            pulseRenderer.setColor(progressColor)
            progressArcRenderer.setColor(progressColor)
            sweepRenderer.setColor(progressColor)
        } else {
            pulseRenderer.setColor("#C7C7C7")
            progressArcRenderer.setColor("#28292F")
            sweepRenderer.setColor("#28292F")
        }
    }

    fun bindVipState(product: Product?) {
        // A null product shows the generic unlock text. Otherwise the text is built from
        // salePrice. Both VIP buttons share the same text and prompt.
        val content = when (product) {
            null -> fragment.getString(R.string.focus_vip_unlock)
            else -> {
                """${VipPriceHelper.formatWhole(product.salePrice.toDouble())}元解锁所有专注功能"""
            }
        }

        binding.createAndJoinRoom.buttonCreateRoomVipText.text = content
        binding.startFocus.vipText.text = content

        // Both listeners capture this product, so a tap routes through showVipPrompt with the
        // price that was bound.
        binding.createAndJoinRoom.buttonCreateRoomVip.setOnClickListenerDebounced {
            showVipPrompt(product)
        }

        binding.startFocus.vip.setOnClickListenerDebounced {
            showVipPrompt(product)
        }
    }

    fun showFocusDialog() {
        // Reuses the shared stopDialog, so handleLockedState can later close it through
        // dismissDialog.
        stopDialog.showDialogSafely(fragment.childFragmentManager)
    }

    /**
     * Removes both immersive listeners and dims the container; setupImmersive must run again to
     * restore them.
     */
    fun disableImmersive() {
        binding.immersiveCtn.alpha = 0.5f
        binding.immersive.setOnClickListener(null)
        binding.immersiveSetting.setOnClickListener(null)
    }

    /**
     * True only while FocusStateHolder reports no active session.
     */
    fun isFocusAvailable() = !FocusStateHolder.isActive()

    fun switchPomodoroMode(isPomodoro: Boolean) {
        // Renderers are cleared first so the sets for the two modes never stack up on the ripple.
        binding.ripple.clearRenderers()

        if (isPomodoro) {
            FocusServiceConnector.stopFocus("type_pomodoro")
            // Pomodoro mode draws pulse plus arc and shows the duration wheel only while the state
            // is IDLE.
            binding.ripple.addRenderers(pulseRenderer, progressArcRenderer)
            stopFocusService()
            animator.showContinues()

            // idle
            binding.wheel.isVisible = FocusStateHolder.state == FocusState.IDLE
        } else {
            FocusServiceConnector.stopFocus("type_forward")
            // Forward mode draws pulse, dial and sweep, removes the duration click and always
            // hides the wheel.
            binding.ripple.addRenderers(pulseRenderer, dialRenderer, sweepRenderer)
            clearDurationClick()
            animator.hideContinues()
            binding.wheel.isVisible = false
        }

        // Redraws the duration and the ripple after the switch and marks exactly one tab as
        // selected.
        refreshDuration()
        binding.ripple.invalidate()
        binding.tvPomodoro.isSelected = isPomodoro
        binding.tvForward.isSelected = !isPomodoro
    }

    /**
     * Acts only when remainSec is -1: with focusPlan, the two paused states close the stop dialog;
     * without it, FOCUSING or RESTING opens it, and every other case does nothing.
     */
    fun handleLockedState(remainSec: Int, focusPlan: Boolean, state: FocusState) {
        if (remainSec == -1) {
            if (focusPlan) when (state) {
                FocusState.FOCUS_PAUSED -> {
                    logVerboseWithTag("V_470", "FocusesFragment handleLockedState: resumeFocus")

                    // 恢复专注
                    dismissDialog()
                }

                FocusState.REST_PAUSED -> {
                    logVerboseWithTag("V_470", "FocusesFragment handleLockedState: resumeRest")

                    // 恢复休息
                    dismissDialog()
                }

                else -> Unit
            } else {
                when (state) {
                    // 暂停专注
                    FocusState.FOCUSING -> {
                        logVerboseWithTag("V_470", "FocusesFragment handleLockedState: pauseFocus")
                        showFocusDialog()
                    }

                    // 暂停休息
                    FocusState.RESTING -> {
                        logVerboseWithTag("V_470", "FocusesFragment handleLockedState: pauseRest")
                        showFocusDialog()
                    }

                    else -> Unit
                }
            }
        }
    }

    fun updateFocusShadow(currentLight: Boolean, mode: Int) {
        // A light theme draws the mode shadow at 0.7 alpha; otherwise it is fully opaque.
        if (currentLight) {
            binding.focusModeShadow.alpha = 0.7f
        } else {
            binding.focusModeShadow.alpha = 1f
        }
        // Only modes 5, 6 and 7 have a shadow drawable; any other value passes resource 0 and
        // clears the image.
        when (mode) {
            5 -> binding.focusModeShadow.setImageResource(R.drawable.bg_focus_mode5_shadow)
            6 -> binding.focusModeShadow.setImageResource(R.drawable.bg_focus_mode6_shadow)
            7 -> binding.focusModeShadow.setImageResource(R.drawable.bg_focus_mode7_shadow)
            else -> binding.focusModeShadow.setImageResource(0)
        }
    }

    fun bindFocusMode(mode: Int) {
        // Types are tested in the order 5, 0, 1, 4, 3 and the first match wins; only type 3 shows
        // a notice icon and opens the camera tips dialog on tap, while every other branch sets -1
        // and leaves the click as a no-op.
        val (text, action) = when {
            FocusPref.matchesImmersiveType(mode, 5) -> {
                binding.tvFocusMode.setEndDrawableRes(-1)
                R.string.focus_mode_five to { view: View ->
                }
            }

            FocusPref.matchesImmersiveType(mode, 0) -> {
                binding.tvFocusMode.setEndDrawableRes(-1)
                R.string.focus_mode_zero to { view: View ->
                }
            }

            FocusPref.matchesImmersiveType(mode, 1) -> {
                binding.tvFocusMode.setEndDrawableRes(-1)
                R.string.focus_mode_one to { view: View ->
                }
            }

            FocusPref.matchesImmersiveType(mode, 4) -> {
                binding.tvFocusMode.setEndDrawableRes(-1)
                R.string.focus_mode_four to { view: View ->
                }
            }

            FocusPref.matchesImmersiveType(mode, 3) -> {
                binding.tvFocusMode.setEndDrawableRes(R.drawable.ic_notice_grey)
                R.string.focus_mode_three to { view: View ->
                    FocusCameraTipsDialogFragment().showDialog(
                        fragment.requireActivity()
                    )
                }
            }

            else -> {
                binding.tvFocusMode.setEndDrawableRes(-1)
                R.string.focus_page_setting to { view: View ->
                    // Do nothing
                }
            }
        }

        binding.tvFocusMode.setText(text)
        binding.tvFocusMode.setOnClickListenerDebounced { action(it) }

        // Container visibility depends only on FocusPref.immersiveModeCode being 4, not on the
        // mode argument.
        binding.immersiveCtn.isVisible = FocusPref.immersiveModeCode == 4
    }
}
