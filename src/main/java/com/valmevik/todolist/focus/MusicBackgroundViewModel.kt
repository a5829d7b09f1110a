/*
 * Builds the focus-music screen state by combining four sources into one StateFlow: the track
 * list, the selected URL, the player's play state and VIP status. The track list is fetched once
 * on the IO dispatcher, and a null result becomes an empty list. playMusic reads the latest
 * combined state to choose its command. Tapping the selected track while it plays stops it; any
 * other valid URL starts playing.
 */
package com.valmevik.todolist.focus

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valmevik.todolist.user.login.LoginManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher

import app.response.FocusMusic as MusicItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import app.focus.MusicBackgroundUiState
import music.MusicSelection

import repository.MusicRepository

import com.valmevik.todolist.focus.VipStatusObserver

@HiltViewModel
class MusicBackgroundViewModel @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    @Dispatcher(dispatcher = DispatcherType.IO)
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    // Emits every VIP status change, starting with the current status.
    private val vipFlow: Flow<Boolean> = callbackFlow {
        VipStatusObserver.observe(this) { trySend(it) }
        // The current status is sent after the observer is registered, so a change in between
        // still arrives. awaitClose keeps the flow open until collection stops.
        send(LoginManager.isVip())
        awaitClose()
    }

    private val musicListFlow: Flow<List<MusicItem>> = flow {
        val list = MusicRepository.getMusicList()
        // A null list from the repository is emitted as empty, so combine still gets its first
        // value and the screen shows no tracks.
        emit(list ?: emptyList())
    }.flowOn(ioDispatcher)

    private val uiStateFlow: StateFlow<MusicBackgroundUiState> = combine(
        musicListFlow,
        MusicSelection.selectedUrl(),
        BackgroundMusicPlayer.playState(),
        vipFlow
    ) { list: List<MusicItem>, selectedUrl: String?, playState: BackgroundMusicPlayer.PlayState, vip: Boolean ->
        val selected = list.firstOrNull { it.audio == selectedUrl }
        MusicBackgroundUiState(list, selected, BackgroundMusicPlayer.PlayState.Status.isPlaying(playState), vip)
    }.stateIn(
        this@MusicBackgroundViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        MusicBackgroundUiState()
    )

    fun getUiState(): StateFlow<MusicBackgroundUiState> = uiStateFlow

    // Selecting the track that is already playing stops it; any other valid track starts playing.
    fun playMusic(url: String) {
        // The state is read before select(), so the comparison uses the previous selection rather
        // than the one being made.
        val current = uiStateFlow.value
        val currentUrl = current.selectedMusic?.audio
        val isPlaying = current.isPlaying
        MusicSelection.select(url)
        // An invalid URL is still stored as the selection but always leads to Stop.
        val command = if (android.webkit.URLUtil.isValidUrl(url)) {
            // Example: if track A is playing, tapping A gives Stop; tapping B, or tapping A while
            // it is not playing, gives Play with that URL.
            if (url == currentUrl && isPlaying) {
                BackgroundMusicPlayer.Command.Stop
            } else {
                BackgroundMusicPlayer.Command.Play(url)
            }
        } else {
            BackgroundMusicPlayer.Command.Stop
        }
        BackgroundMusicPlayer.execute(appContext, command)
    }
}
