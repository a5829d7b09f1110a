/*
 * Presents focus modes in four tabs (room, lock, fun, clock) inside a dialog that fades in and
 * out. Taps on tabs and list items become events sent to FocusModeViewModel. Its state comes back
 * through applyState, which decides tab selection, page and button visibility, and list contents.
 * Buttons either dismiss the dialog, open the VIP products screen with a source label for the
 * current tab, or hand off to JoinRoomDialog.
 */
package focus.dialogs

import dialog.BaseDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFocusModeSelectBinding
import com.valmevik.todolist.databinding.TabItemFocusModeBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.common.observeWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.view.extensions.playPagAsset
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.focus.mode.ClockModeItem
import app.focus.mode.FocusClockAdapter
import app.focus.mode.FunModeAdapter
import app.focus.mode.FunModeItem
import room.JoinRoomDialog
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import widget.ext.setOnClickListenerDebounced

/**
 * Hilt entry point, so the view model from viewModels() can be injected; the binding comes from
 * BaseDialog through the inflate reference.
 */
@AndroidEntryPoint
class FocusModeSelectDialog :
    BaseDialog<DialogFocusModeSelectBinding>(DialogFocusModeSelectBinding::inflate) {

    /**
     * Scoped to this dialog fragment, so its state lasts while the dialog is shown and is cleared
     * when the fragment is destroyed.
     */
    private val viewModel: FocusModeViewModel by viewModels()
    /**
     * Item taps in the clock list are routed to onTimeItemSelected, which turns them into
     * mode-select events for the view model.
     */
    private val clockAdapter =
        FocusClockAdapter(::onTimeItemSelected)
    /**
     * Item taps in the fun list are routed to onInterestItemSelected, which uses the same
     * mode-select path as the clock list.
     */
    private val funAdapter =
        FunModeAdapter(::onInterestItemSelected)

    /**
     * Dialogs take their window style from this theme through BaseDialog.
     */
    override fun getThemeResId(): Int {
        return R.style.AppDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserEventReporter.reportMap("focus_moremodepop_show")

        binding.root.playAnimation(R.animator.animator_fade_in)

        // Tabs, adapters and listeners are set up before observing, so the first state applied
        // already finds the lists attached and the buttons wired.
        setupTabs()
        viewModel.state.observeWithLifecycle(viewLifecycleOwner) {
            applyState(it)
        }
    }

    // Plays the exit animation before the dialog is actually dismissed.
    override fun dismissAllowingStateLoss() {
        // Runs in the view's lifecycle scope. If the view is destroyed during the delay, the
        // coroutine is cancelled and the parent dismiss never runs. viewLifecycleOwner throws if
        // called when there is no view.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(R.animator.animator_fade_out)
            // Matches the fade-out time, so the animation is visible before the window goes away.
            delay(300L)
            super.dismissAllowingStateLoss()
        }
    }

    private fun setupTabs() = binding.apply {
        rvFun.adapter = funAdapter
        rvClock.adapter = clockAdapter

        tabRoom.icon.setImageResource(R.drawable.ic_home_focus_tab_room)
        tabRoom.text.text = getString(R.string.focus_mode_tab_room)

        tabLock.icon.setImageResource(R.drawable.ic_home_focus_tab_lock)
        tabLock.text.text = getString(R.string.focus_fullscreen_mode_tab_lock)

        tabFun.icon.setImageResource(R.drawable.ic_home_focus_tab_fun)
        tabFun.text.text = getString(R.string.focus_fullscreen_mode_tab_fun)

        tabClock.icon.setImageResource(R.drawable.ic_home_focus_tab_clock)
        tabClock.text.text = getString(R.string.focus_fullscreen_mode_tab_clock)

        val tabs = listOf(tabRoom, tabLock, tabFun, tabClock)
        // Event names are matched to tabs by index: tab 0 reports the first name, and so on.
        // getOrNull skips reporting if the lists ever differ in length.
        val deffed = listOf(
            "focus_moremode_multiplayer_touch",
            "focus_moremode_lockphone_touch",
            "focus_moremode_interest_touch",
            "focus_moremode_time_touch"
        )

        tabs.forEachIndexed { index, tab ->
            tab.root.setOnClickListenerDebounced {
                deffed.getOrNull(index)?.let { UserEventReporter.reportMap(it) }
                onTabClick(index)
            }
        }

        // A tap on the dimmed area outside the card closes the dialog.
        root.setOnClickListenerDebounced {
            onRootClick()
        }

        // Giving the card its own listener makes it consume taps, so they never reach root and
        // close the dialog.
        card.setOnClickListenerDebounced {
            onCardClick()
        }
        close.setOnClickListenerDebounced {
            onCloseClick()
        }
        buttonVip.setOnClickListenerDebounced {
            onVipClick(tabs)
        }
        buttonCreateRoomVip.setOnClickListenerDebounced {
            onCreateRoomVipClick(tabs)
        }
        buttonConfirm.setOnClickListenerDebounced {
            onConfirmClick()
        }
        buttonCreateRoom.setOnClickListenerDebounced {
            onCreateRoomClick()
        }
        buttonJoinRoom.setOnClickListenerDebounced {
            onJoinRoomClick()
        }
        lockPag.playPagAsset("pag/focus/翻盖_bmp.pag")
    }

    private fun applyState(state: FocusModeUiState) = binding.apply {
        with(state) {
            val tabs = listOf(tabRoom, tabLock, tabFun, tabClock)
            // Pages match tabs by index. For example, tabIndex 2 marks tabFun as selected and
            // shows only rvFun.
            val pages = listOf(ctnRoom, ctnLock, rvFun, rvClock)
            tabs.forEachIndexed { index, tab ->
                val selected = index == tabIndex
                tab.text.isSelected = selected
                tab.frame.isSelected = selected
                tab.icon.isSelected = selected
                tab.indication.visibility = if (selected) View.VISIBLE else View.GONE
            }
            pages.forEachIndexed { index, page ->
                page.visibility = if (index == tabIndex) View.VISIBLE else View.GONE
            }
            buttonVip.visibility = if (tabIndex != 0 && when (tabIndex) {
                    1 -> !isVip
                    3 -> state.funItems.find { it.isCheck }?.showVipFlag ?: false
                    4 -> state.clockItems.find { it.isCheck }?.showVipFlag ?: false
                    else -> true
                }
            ) View.VISIBLE else View.GONE
            // Off the room tab, Confirm is shown exactly when the VIP button is hidden, so only
            // one of the two is visible. On tab 0 both are hidden and buttonRoom shows instead.
            buttonConfirm.visibility = if (
                tabIndex != 0 && buttonVip.visibility == View.GONE
            ) View.VISIBLE else View.GONE

            buttonRoom.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE

            // Create-room and its VIP-gated twin are mutually exclusive on isVip.
            buttonCreateRoom.visibility = if (isVip) View.VISIBLE else View.GONE
            buttonCreateRoomVip.visibility = if (!isVip) View.VISIBLE else View.GONE

            (buttonRoomRight.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.weight = if (isVip) 4f else 6f
            }.let(buttonRoomRight::setLayoutParams)

            (buttonJoinRoom.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.weight = 4f
            }.let(buttonJoinRoom::setLayoutParams)

            // The VIP badge on the room page appears only for users who are not VIP.
            roomVip.visibility = if (!isVip) View.VISIBLE else View.GONE

            // Both lists are resubmitted on every state, so a change in checked items redraws the
            // rows.
            funAdapter.submitList(funItems)
            clockAdapter.submitList(clockItems)
        }
    }

    /**
     * Used as a no-op click handler that only consumes the tap.
     */
    private fun ignoreClick(): Unit = Unit

    private fun onRootClick() {
        dismissSafely()
    }

    private fun onCardClick() = ignoreClick()

    private fun onCloseClick() {
        SoundEffectManager.playClick()
        dismissSafely()
    }

    private fun onTabClick(index: Int) {
        viewModel.send(FocusModeEvent.TabSelectedEvent(index))
    }

    private fun onVipClick(tabs: List<TabItemFocusModeBinding>) {
        SoundEffectManager.playClick()
        openVipPage(tabs)
    }

    private fun onCreateRoomVipClick(tabs: List<TabItemFocusModeBinding>) {
        SoundEffectManager.playClick()
        openVipPage(tabs)
    }

    private fun openVipPage(tabs: List<TabItemFocusModeBinding>) {
        // The visible label of the current tab is reported as the source. An index outside the
        // four tabs skips the report but still opens the page.
        tabs.getOrNull(viewModel.state.value.tabIndex)?.text?.text?.let {
            UserEventReporter.reportMap("focus_moremode_tovip_touch", mapOf("from" to it))
        }
        // Chooses a source label from the tab index, with a default for any index not listed. The
        // label is passed to the VIP screen.
        when (viewModel.state.value.tabIndex) {
            0 -> "功能_功能解锁_多人专注"
            1 -> "功能_功能解锁_强制锁机"
            3 -> "功能_功能解锁_趣味沉浸"
            4 -> "功能_功能解锁_横屏沉浸模式"
            else -> "功能_默认_未设定"
        }.let { from ->
            VipProductsV2Activity.start(requireContext(), from)
        }
    }

    private fun onConfirmClick() {
        SoundEffectManager.playClick()
        dismissSafely()
    }

    private fun onCreateRoomClick() {
        UserEventReporter.reportMap("focus_moremode_multiplayer_ok_touch")
        SoundEffectManager.playClick()
        dismissSafely()
    }

    private fun onJoinRoomClick() {
        UserEventReporter.reportMap("focus_moremode_multiplayer_join_touch")
        SoundEffectManager.playClick()
        // Shown on the activity's fragment manager, so the join dialog does not depend on this
        // dialog, which is dismissed right after.
        JoinRoomDialog.show(requireActivity().supportFragmentManager)
        dismissSafely()
    }

    private fun onTimeItemSelected(item: ClockModeItem) {
        // item.name is a string resource id, resolved here so the event carries the readable name.
        UserEventReporter.reportMap("focus_moremode_time_list_touch", mapOf("name" to getString(item.name)))
        dispatchModeSelect(item.type)
    }

    private fun onInterestItemSelected(item: FunModeItem) {
        UserEventReporter.reportMap("focus_moremode_interest_list_touch", mapOf("name" to getString(item.name)))
        dispatchModeSelect(item.type)
    }

    /**
     * Both list adapters end here. The view model receives only the mode type and reports changes
     * back through state.
     */
    private fun dispatchModeSelect(type: Int) = viewModel.send(
        FocusModeEvent.ModeSelectedEvent(type)
    )

    companion object {
        // Each call creates a fresh instance. showDialogSafely attaches it to the given manager.
        fun show(fm: FragmentManager) = FocusModeSelectDialog().showDialogSafely(fm)
    }
}
