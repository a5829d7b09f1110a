/*
 * Builds the picker's UI state. It reads the clock and fun mode lists once, then rebuilds both
 * item lists each time the checked type or the VIP flag changes. Tab and mode taps arrive through
 * send. A tapped mode always becomes checked, but its type is written to FocusPref only when its
 * item is not locked.
 */
package focus.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.focus.FocusPref
import app.focus.mode.ClockModeItem
import app.focus.mode.FocusModeProvider
import app.focus.mode.FunModeItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.vip.VipStateHolder

/** What FocusModeSelectDialog sends to [FocusModeViewModel]. */
sealed interface FocusModeEvent {
    /** A tab was tapped: 0 room, 1 lock, 2 fun, 3 clock. */
    data class TabSelectedEvent(val index: Int) : FocusModeEvent

    /** A clock (0 to 4) or fun (5, 6) mode was tapped. */
    data class ModeSelectedEvent(val type: Int) : FocusModeEvent
}

/**
 * State of the focus mode picker. The checked mode is the stored immersive mode type; a VIP mode
 * picked by a non-VIP user is only checked (so the dialog shows the VIP button) and not stored.
 */
class FocusModeViewModel : ViewModel() {

    /**
     * Seeded with the current VIP flag so the first state is correct at once. The tab index and
     * item lists keep FocusModeUiState's defaults until the init coroutine fills them.
     */
    private val mutableState = MutableStateFlow(FocusModeUiState(isVip = VipStateHolder.vipFlag.value))
    val state: StateFlow<FocusModeUiState> = mutableState.asStateFlow()

    /**
     * This is kept apart from the stored value because it can hold a locked VIP type the user
     * tapped, and that type never reaches FocusPref.
     */
    private val checkedType = MutableStateFlow(FocusPref.getImmersiveModeType())

    init {
        viewModelScope.launch {
            // Each list is read once with first(). After that, only changes to the checked type or
            // the VIP flag rebuild the items.
            val clockModes = FocusModeProvider.observeClockModes().first()
            val funModes = FocusModeProvider.observeFunModes().first()
            // combine emits when either source changes. For example, when the user becomes VIP,
            // every locked flag clears while the checked type stays the same.
            combine(checkedType, VipStateHolder.vipFlag) { checked, vip -> checked to vip }
                .collect { (checked, vip) ->
                    mutableState.update { prev ->
                        prev.copy(
                            isVip = vip,
                            clockItems = clockModes.map {
                                ClockModeItem(
                                    it.type, it.name, it.img,
                                    it.orientation == app.focus.mode.ClockMode.ORIENTATION_LANDSCAPE,
                                    it.type == checked, it.vipItem && !vip
                                )
                            }.toImmutableList(),
                            funItems = funModes.map {
                                FunModeItem(
                                    it.type, it.name, it.img, it.animation,
                                    it.type == checked, it.vipItem && !vip
                                )
                            }.toImmutableList()
                        )
                    }
                }
        }
    }

    fun send(event: FocusModeEvent) {
        when (event) {
            is FocusModeEvent.TabSelectedEvent -> mutableState.update { it.copy(tabIndex = event.index) }
            is FocusModeEvent.ModeSelectedEvent -> selectMode(event.type)
        }
    }

    private fun selectMode(type: Int) {
        checkedType.value = type
        // The lock is looked up in the current state's items, in the clock list first and then the
        // fun list. A type found in neither list, including any tap before the lists have loaded,
        // counts as unlocked and is stored. A type found in clockItems with its VIP flag set is
        // checked but not saved.
        val locked = (state.value.clockItems.find { it.type == type }?.showVipFlag
            ?: state.value.funItems.find { it.type == type }?.showVipFlag) ?: false
        if (!locked) {
            FocusPref.setImmersiveModeType(type)
        }
    }
}
