package app.helper

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays short sounds from the app's assets.
 */
object AudioHelper {

    /**
     * Starts the asset at [path] and returns its duration in milliseconds; the player is released
     * when the sound ends.
     */
    fun playAsset(context: Context, path: String): Int {
        val player = MediaPlayer()
        context.assets.openFd(path).use {
            player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
        player.setOnCompletionListener { it.release() }
        player.prepare()
        player.start()
        return player.duration
    }
}
