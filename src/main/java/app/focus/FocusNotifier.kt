package app.focus

import android.content.Context
import com.valmevik.todolist.focus.service.MusicService

/**
 * Drives the focus background music (MusicService) from the timer state (show) and from the
 * music switch of the focus tab (showNotify).
 */
object FocusNotifier {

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
            NotifyTarget.Playing -> MusicService.pause(context)
        }
    }
}
