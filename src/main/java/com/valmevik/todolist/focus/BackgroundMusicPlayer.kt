/*
 * Keeps one process-wide state flow in step with the play and stop commands it sends to
 * MusicService, so screens watch playback through playState() instead of asking the service.
 */
package com.valmevik.todolist.focus

import android.content.Context
import com.valmevik.todolist.focus.service.MusicService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Plays the focus background music through [MusicService] and tells what it is doing.
 */
object BackgroundMusicPlayer {

    /** What the player is doing: [url] is the track last started, null once stopped. */
    data class PlayState(val status: Status, val url: String?) {
        enum class Status {
            PLAYING,
            STOPPED;

            companion object {
                fun isPlaying(state: PlayState): Boolean = state.status == PLAYING
            }
        }
    }

    sealed interface Command {
        data class Play(val url: String) : Command
        object Stop : Command
    }

    /**
     * Read once, when the object is first used. The status copies MusicService.playing, and url
     * stays null because the running track is not known here.
     */
    private val state = MutableStateFlow(
        PlayState(if (MusicService.playing) PlayState.Status.PLAYING else PlayState.Status.STOPPED, null)
    )

    /**
     * Read-only view of the flow. State is private, so execute is the only writer.
     */
    fun playState(): StateFlow<PlayState> = state.asStateFlow()

    fun execute(context: Context, command: Command) {
        when (command) {
            is Command.Play -> {
                // The service is asked first, then the state changes. Observers see PLAYING as
                // soon as the request is sent, not when sound confirms it.
                MusicService.play(context, command.url)
                state.value = PlayState(PlayState.Status.PLAYING, command.url)
            }
            Command.Stop -> {
                MusicService.stop(context)
                state.value = PlayState(PlayState.Status.STOPPED, null)
            }
        }
    }
}
