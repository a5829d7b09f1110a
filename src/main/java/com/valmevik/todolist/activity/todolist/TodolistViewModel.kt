package com.valmevik.todolist.activity.todolist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.inject.AppEvent
import app.analysis.inject.StateProvider
import app.currency.TodoUserCallback
import app.currency.observeLoginEvents
import app.focus.FocusPref
import app.focus.room.JoinFocusRoomOfflineUseCase
import app.focus.room.JoinFocusRoomUseCase
import app.focus3.ClockKind
import app.log.LogUtils.logInfoWithTag
import app.repository.di.FocusPrivilegeRepository
import app.timer3.ConnectionState
import app.visibility.AppVisibilityMonitor
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.room.repository.RoomRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import network.di.VipProductRepository
import pet.repository.PetRepository
import todolist.websocket.TodolistWebSocketClient
import javax.inject.Inject

@HiltViewModel
class TodolistViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val webSocketClient: TodolistWebSocketClient,
    private val joinFocusRoom: JoinFocusRoomUseCase,
    private val joinFocusRoomOffline: JoinFocusRoomOfflineUseCase,
    private val roomEventObservable: StateProvider,
    private val roomRepository: RoomRepository,
    private val petRepository: PetRepository,
    private val vipProductRepository: VipProductRepository,
    private val focusPrivilegeRepository: FocusPrivilegeRepository,
) : ViewModel() {
    /**
     * With no replay or buffer, an effect sent while nothing collects is dropped, and emit
     * suspends until every current subscriber takes the value.
     */
    private val effectFlow = MutableSharedFlow<TodolistEffect>()
    val effect: SharedFlow<TodolistEffect> = effectFlow.asSharedFlow()

    /**
     * Each observer launches its own coroutine in viewModelScope, so all four run side by side
     * until the ViewModel is cleared.
     */
    init {
        observeUserIdState()
        observeRoomEvent()
        observeWsState()
        observeAppVisibilityMonitor()
    }

    private fun observeRoomEvent() {
        viewModelScope.launch {
            roomEventObservable.stateFlow().collect { roomEvent ->
                if (roomEvent is AppEvent.OnJoinResultEvent) {
                    roomEvent.result.onSuccess { room ->
                        FocusPref.setImmersiveModeType(FocusPref.TYPE_SEVEN)

                        // Both state kinds open the room list, except ClockKindOther without
                        // server recovery data, which instead clears the stored room number.
                        when (room.state) {
                            ClockKind.ClockKindPrimary -> {
                                dispatchEffect(TodolistEffect.OpenRoomList)
                            }

                            ClockKind.ClockKindOther -> {
                                val focusRecovery = FocusPref.focusServerRecovery
                                if (focusRecovery != null) {
                                    dispatchEffect(TodolistEffect.OpenRoomList)
                                } else {
                                    roomRepository.clearAddedRoomNumber()
                                }
                            }
                        }
                    }.onFailure { error ->
                        val focusRecovery = FocusPref.focusServerRecovery
                        // With no recovery data, the stored room number is cleared and no effect
                        // is sent.
                        if (focusRecovery == null) {
                            roomRepository.clearAddedRoomNumber()
                            return@onFailure
                        }

                        // Offline join from the saved recovery data; only a Success result moves
                        // the screen to the timing tab.
                        val result = joinFocusRoomOffline(focusRecovery)
                        if (result is app.common.Result.Success) {
                            dispatchEffect(TodolistEffect.OpenTimingTab)
                        }
                    }
                }
            }
        }
    }

    private fun observeUserIdState() {
        viewModelScope.launch {
            TodoUserCallback.observeLoginEvents().collect {
                // Any id other than DEFAULT_ID counts as a login, and DEFAULT_ID counts as logged
                // out, which closes the socket.
                if (it != LoginManager.DEFAULT_ID) {
                    onUserLogin(it)
                } else {
                    closeWebSocket()
                }
            }
        }
    }

    private fun observeWsState() {
        viewModelScope.launch {
            webSocketClient.state.collect {
                logInfoWithTag(
                    "INAN_FOCUS_ROOM",
                    "TodolistViewModel observeWsState: state=$it"
                )
                // Every transition to CONNECTED, reconnects included, starts a rejoin of the
                // stored room first and then emits the reconnect effect.
                if (ConnectionState.CONNECTED == it) {
                    tryToReconnectToFocusRoom()
                    effectFlow.emit(TodolistEffect.ReconnectToFocusRoom)
                }
            }
        }
    }

    private fun onUserLogin(userId: Int) {
        // Socket connect and the product and privilege fetches run in separate coroutines, so
        // neither waits on the other; the four fetches run one after another in this order.
        viewModelScope.launch {
            ensureWebSocketConnected()
        }

        viewModelScope.launch {
            vipProductRepository.fetchUserDiscountInfo()
            vipProductRepository.fetchEducationProduct()
            focusPrivilegeRepository.fetchFocusProduct()
            focusPrivilegeRepository.fetchFocusPrivilegeState()
        }
    }

    private fun closeWebSocket() {
        webSocketClient.disconnect()
    }

    fun tryToReconnectToFocusRoom() {
        viewModelScope.launch {
            val fetchCurrentRoomIdResult = roomRepository.getAddedRoomNumber()
            fetchCurrentRoomIdResult.onSuccess {
                // The stored room number becomes the Int id for the join, and pet data is
                // refreshed before the join request.
                val roomId = it.toInt()
                petRepository.refreshPet()
                joinFocusRoom.invoke(JoinFocusRoomUseCase.Param(roomId))
            }
        }
    }

    private suspend fun ensureWebSocketConnected() {
        webSocketClient.connect()
    }

    /**
     * Launching lets callers send an effect without waiting for subscribers to take it.
     */
    private fun dispatchEffect(effect: TodolistEffect) = viewModelScope.launch {
        effectFlow.emit(effect)
    }

    /**
     * Brings the main screen's badges up to date once startup has finished.
     */
    fun refreshViews(activity: TodolistActivity) {
        // Both calls are null-safe, so a missing click listener or mediator skips that update.
        activity.clickListener?.updateMineRedDot()
        TodolistActivity.getMediator(activity)?.refreshTaskPanel()
    }

    private fun observeAppVisibilityMonitor() {
        // The callback receives the visibility flag; becoming visible reconnects the socket, and
        // becoming hidden does nothing here.
        AppVisibilityMonitor.register(viewModelScope) {
            if (it) {
                viewModelScope.launch {
                    ensureWebSocketConnected()
                }
            }
        }
    }

}
