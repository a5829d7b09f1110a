/*
 * Holds one StateFlow of the music state and maps sealed values onto MusicService calls through
 * three entry points. Only dispatchMusicAction updates the flow. The show and showNotify calls go
 * to the service without touching it, so the flow can lag behind what those calls do.
 */
package app.focus

import android.content.Context
import com.valmevik.todolist.focus.service.MusicService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Drives the focus background music (MusicService) from the timer state (show) and from the
 * music switch of the focus tab (showNotify) and of the fun-mode screen (dispatchMusicAction).
 */
object FocusNotifier {

    /** What the focus music does now, as the fun-mode screen's switch shows it. */
    sealed class MusicState {
        object Stopped : MusicState()
        data class Playing(val url: String) : MusicState()

        /**
         * Used to test whether the music is playing without matching on the sealed type.
         */
        object StateChecker {
            fun isPlaying(state: MusicState) = state is Playing
        }
    }

    sealed class MusicAction {
        object Stop : MusicAction()
        data class Play(val url: String) : MusicAction()
    }

    /**
     * Starts as Stopped. Callers can only observe it through musicStateFlow; it is written only in
     * dispatchMusicAction.
     */
    private val musicState = MutableStateFlow<MusicState>(MusicState.Stopped)
    val musicStateFlow: StateFlow<MusicState> = musicState.asStateFlow()

    fun dispatchMusicAction(context: Context, action: MusicAction) {
        when (action) {
            MusicAction.Stop -> MusicService.stop(context)
            is MusicAction.Play -> MusicService.play(context, action.url)
        }
        // This runs after the service call, so the flow mirrors the requested action rather than
        // any answer from the service.
        musicState.value = if (action is MusicAction.Play) MusicState.Playing(action.url) else MusicState.Stopped
    }

    sealed class Notice {
        object Idle : Notice()
        object Paused : Notice()
        data class Running(val music: String) : Notice()
    }

    sealed class NotifyTarget {
        data class Music(val url: String) : NotifyTarget()
        object Playing : NotifyTarget()
    }

    fun show(context: Context, notice: Notice) {
        when (notice) {
            Notice.Idle -> MusicService.stop(context)
            Notice.Paused -> MusicService.pause(context)
            is Notice.Running -> if (notice.music.isNotEmpty()) MusicService.play(context, notice.music)
        }
    }

    fun showNotify(context: Context, target: NotifyTarget) {
        when (target) {
            is NotifyTarget.Music -> MusicService.play(context, target.url)
            // The Playing target pauses the service; it does not start playback.
            NotifyTarget.Playing -> MusicService.pause(context)
        }
    }
}
