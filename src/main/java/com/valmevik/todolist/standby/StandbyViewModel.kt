package com.valmevik.todolist.standby

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valmevik.todolist.TodoCallback as TodoUpdateNotifier
import com.valmevik.todolist.user.login.LoginManager

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import app.standby.StandbyUiState

import app.log.LogUtils

import user.vip.VipStateHolder as VipManager

import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class StandbyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val isVip: Flow<Boolean> = callbackFlow {
        VipManager.registerVipState(this) { isVip ->
            LogUtils.logInfoWithTag(tag = "V_462", message = "VipManager = $isVip")
            trySend(isVip)
        }
        // The current VIP value is sent after registering, so collectors get a value before any
        // callback fires; awaitClose then keeps the flow open until collection stops.
        val isLogin = LoginManager.isVip()
        send(isLogin)
        awaitClose()
    }.onEach {
        LogUtils.logInfoWithTag(tag = "V_462", message = "isVip = $it")
    }

    // Emits a fresh random key every time the todo list changes, so the UI state updates.
    private val todoUpdateUniqueKey: Flow<String> = callbackFlow {
        val listener = object : TodoUpdateNotifier.ChangeListener {
            override fun onChange() {
                trySend(UUID.randomUUID().toString())
            }
        }
        TodoUpdateNotifier.addChangeListener(listener)
        send(UUID.randomUUID().toString())

        // The listener is removed when collection ends, so each restart of sharing registers a
        // fresh one.
        awaitClose { TodoUpdateNotifier.removeChangeListener(listener) }
    }.onEach {
        LogUtils.logInfoWithTag(tag = "V_462", message = "todoUpdateUniqueKey = $it")
    }

    /**
     * combine needs one value from each stream before emitting; until then collectors see the
     * default StandbyUiState(), and sharing stops 5000 ms after the last subscriber leaves.
     */
    val uiState: StateFlow<StandbyUiState> =
        combine(isVip, todoUpdateUniqueKey) { vip, todoUpdateUniqueKey ->
            StandbyUiState(
                isVip = vip,
                todoUpdateUniqueKey = todoUpdateUniqueKey,
            )
        }.onEach {
            LogUtils.logInfoWithTag(tag = "V_462", message = "uiState = $it")
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            StandbyUiState()
        )
}
