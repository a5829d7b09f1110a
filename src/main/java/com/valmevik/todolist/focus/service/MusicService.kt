/*
 * Plays a looping audio stream from a URL as a started, unbound service. Callers use the
 * companion's play, pause and stop, which send intents or call stopService and swallow any
 * failure; onStartCommand dispatches by action to play, load or pause on the single MediaPlayer
 * created in onCreate and released in onDestroy. The shared playing flag is set when loading
 * begins and cleared on pause; onDestroy does not reset it.
 */
package com.valmevik.todolist.focus.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R

class MusicService : Service() {

    companion object {

        const val EXTRA_PLAY_URL = "PLAY_URL"

        const val ACTION_PLAY = "com.valmevik.todolist.PLAY_ACTION"

        const val ACTION_RESET = "com.valmevik.todolist.RESET_ACTION"

        const val ACTION_PAUSE = "com.valmevik.todolist.PAUSE_ACTION"

        /**
         * Process-wide and set to true as soon as a load starts, before preparation finishes, so
         * it can be true while nothing is audible yet.
         */
        var playing: Boolean = false

        private fun restartPlayback(player: MediaPlayer) {
            player.start()
        }

        /**
         * Starts the service's own player rather than the argument; in load both are the same
         * instance.
         */
        private fun startOnPrepared(service: MusicService, player: MediaPlayer) {
            service.player?.start()
        }


        fun play(context: Context, url: String) {
            try {
                // Any exception from startService is dropped silently, so a failed request leaves
                // no trace.
                context.startService(
                        Intent(context, MusicService::class.java)
                                .setAction(ACTION_PLAY)
                                .putExtra(EXTRA_PLAY_URL, url)
                )
            } catch (e: Exception) {
            }
        }

        fun pause(context: Context) {
            try {
                context.startService(
                        Intent(context, MusicService::class.java)
                                .setAction(ACTION_PAUSE)
                )
            } catch (e: Exception) {
            }
        }

        fun stop(context: Context) {
            try {
                context.stopService(Intent(context, MusicService::class.java))
            } catch (e: Exception) {
            }
        }
    }

    private var player: MediaPlayer? = null

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        player = MediaPlayer().apply {
            // Start again when the track ends, so playback loops
            setOnCompletionListener { restartPlayback(it) }
        }
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra becomes an empty string, which load ignores; pause intents carry no URL.
        var url = intent?.getStringExtra(MusicService.EXTRA_PLAY_URL) ?: ""
        when (intent?.action) {
            ACTION_PLAY -> play(url)
            ACTION_RESET -> load(url)
            ACTION_PAUSE -> pause()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun pause() {
        player?.apply {
            if (isPlaying)
                pause()
            // Set to false even when the player was already paused.
            playing = false
        }
    }

    private fun play(url: String) {
        // When NetworkUtils.isConnected() is false, only a toast is shown and the current track keeps its
        // state.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.focus_tip_focus_no_net)
            return
        }

        player?.apply {
            // load checks the network again; with a connection it reloads the URL from scratch
            // even if the same track is playing.
            load(url)
        }
    }

    private fun load(url: String) {
        if (NetworkUtils.isConnected()) {
            // An empty URL leaves both the player and playing untouched.
            if (!TextUtils.isEmpty(url)) {
                // reset returns the player to the idle state, which setDataSource requires before
                // it takes a new source.
                player?.reset()
                player?.setDataSource(url)
                // Preparation is asynchronous; playback begins in the prepared listener, not here.
                player?.prepareAsync()
                player?.setOnPreparedListener { startOnPrepared(this, it) }
                playing = true
            }
        } else {
            ToastUtils.showShort(R.string.focus_tip_focus_no_net)
        }

    }
}
