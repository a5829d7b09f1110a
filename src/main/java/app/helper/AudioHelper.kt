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

    /** The player of [playAudio]; one sound at a time. */
    private var urlPlayer: MediaPlayer? = null

    /**
     * Plays the audio at [url] (a reminder sound preview), stopping the one playing before; it
     * streams, so it starts once enough is buffered.
     */
    fun playAudio(context: Context, url: String) {
        stopPlayer()
        val player = MediaPlayer()
        urlPlayer = player
        try {
            player.setDataSource(context, android.net.Uri.parse(url))
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { if (urlPlayer === it) stopPlayer() }
            player.setOnErrorListener { mp, _, _ -> if (urlPlayer === mp) stopPlayer(); true }
            player.prepareAsync()
        } catch (e: Exception) {
            stopPlayer()
        }
    }

    /** Stops and releases what [playAudio] is playing, if anything. */
    fun stopPlayer() {
        val player = urlPlayer ?: return
        urlPlayer = null
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            // Not prepared yet: nothing to stop.
        }
        player.release()
    }
}
