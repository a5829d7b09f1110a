/*
 * Plays one focus video passed in the launching intent in a looping player, with controls to
 * pause, go full screen, download and share. The companion start method packs the video, a uuid
 * and a time into the intent, and lazy properties read them back. initView wires the player and
 * the buttons. initData then handles a video that has only a local file: it hides sharing, saves
 * the file to the gallery on request and hands it to FocusUploader. onPause, onResume and
 * onDestroy pass the lifecycle on to the player view and the player.
 */
package com.valmevik.todolist.focus_camera.ui.video

import kotlinx.coroutines.Dispatchers
import app.analytics2.EventTracker
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.cyberia.douying.common.base.BaseViewModelActivity
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.ActivityFocusVideoPlayerBinding
import com.valmevik.todolist.network.entities.responses.FocusVideoListResponse
import widget.ext.findActivity
import widget.ext.setOnClickListenerDebounced
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.VideoSaver
import todolist.settings.DefaultSettingsModule
import app.elreza.FocusVideoShareDialogFragment
import app.ui.anim.showToast
import app.focuscamera.FocusUploader
import app.di3.getStatusBarHeight
import java.io.File
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

class FocusVideoPlayerActivity : BaseViewModelActivity<ActivityFocusVideoPlayerBinding, DefaultSettingsModule>() {

    private val video by lazy {
        intent?.getParcelableExtra<FocusVideoListResponse.FocusVideo>("data")
    }

    /**
     * Falls back to an empty string, which later makes initData skip the upload.
     */
    private val uuid by lazy {
        intent?.getStringExtra("uuid") ?: ""
    }

    private val time by lazy {
        intent?.getIntExtra("time", 0) ?: 0
    }


    companion object {
        /**
         * Does nothing when context is null; the extra keys must match the ones the lazy
         * properties read.
         */
        fun start(context: Context?, focus: FocusVideoListResponse.FocusVideo, uuid: String, time: Int) {
            context?.let {
                val intent = Intent(it, FocusVideoPlayerActivity::class.java)
                intent.putExtra("data", focus)
                intent.putExtra("uuid", uuid)
                intent.putExtra("time", time)
                it.startActivity(intent)
            }
        }
    }

    private fun setupInsets() {
        this.findActivity()?.window?.decorView?.let { decorView ->
            // Pad the root so the content stays clear of the right and bottom insets.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays zero because initView pushes the back button below the status
                // bar with a margin instead.
                binding.root.setPadding(0, 0, sb.right, sb.bottom)
                insets
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupInsets()
    }

    /**
     * Built on first access, which is in initView when the player is attached to the view.
     */
    private val player by lazy { ExoPlayer.Builder(this).build() }

    override fun initView() {
        val topMarginLayoutParams = binding.backIv.layoutParams as ViewGroup.MarginLayoutParams
        topMarginLayoutParams.topMargin = getStatusBarHeight(this@FocusVideoPlayerActivity)
        binding.backIv.layoutParams = topMarginLayoutParams
        binding.playerView.player = player
        // The play icon is shown whenever playback stops, whether paused, buffering or ended, and
        // hidden while playing.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.playIv.visibility = if (isPlaying) View.GONE else View.VISIBLE
                super.onIsPlayingChanged(isPlaying)
            }
        })
        player.repeatMode = Player.REPEAT_MODE_ALL
        // With playWhenReady set before prepare, playback starts by itself once the media loads,
        // and REPEAT_MODE_ALL loops it.
        player.playWhenReady = true
        player.stop()
        // A missing video gives an empty URI, so the player gets an item but has nothing to play.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(video?.videoUrl ?: "")))
        player.prepare()
        // Tapping anywhere on the root toggles between pause and play.
        binding.root.setOnClickListenerDebounced {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
        binding.downloadIv.setOnClickListenerDebounced {
            EventTracker.trackEvent("Focus_Video_Detailpage_Download_Click")
            App.instance.downloadVideo(video?.videoUrl!!, uuid)
        }
        binding.shareIv.setOnClickListenerDebounced {
            // Both a null and a blank share URL take this branch, so the dialog only opens with a
            // usable link.
            if (video?.shareUrl?.isNotBlank() != true) {
                showToast("视频审核中，请稍后")
                return@setOnClickListenerDebounced
            }
            EventTracker.trackEvent("Focus_Video_Detailpage_Share_Click")
            FocusVideoShareDialogFragment.newInstance(video!!).showDialog(this@FocusVideoPlayerActivity)
        }
        // Only switches from portrait to landscape; onBackPressed restores portrait and shows this
        // button again.
        binding.fullIv.setOnClickListenerDebounced {
            binding.fullIv.visibility = View.GONE
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.backIv.setOnClickListenerDebounced {
            onBackPressed()
        }
        // The full-screen button is offered only when the activity starts in portrait.
        binding.fullIv.visibility = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("Focus_Video_Detailpage_Show")
        video?.let { video ->
            // A video without a share link or id has only been recorded locally.
            if (video.shareUrl.isNullOrBlank() && video.id == null) {
                binding.shareIv.visibility = View.GONE
                // Default for a local video: any download tap shows the failure toast unless the
                // file check below registers a working handler.
                binding.downloadIv.setOnClickListenerDebounced {
                    showToast("保存失败，视频已损坏")
                }
                // runCatching turns a null videoUrl, which makes the !! throw, into a null file,
                // so the branch below is skipped.
                val file = runCatching {
                    val url = File(video.videoUrl!!)
                    url
                }.getOrNull()
                if (file?.exists() == true) {
                    binding.downloadIv.setOnClickListenerDebounced {
                        binding.downloadIv.isEnabled = false
                        // The save runs on the IO dispatcher. The button stays disabled until the
                        // result is posted back on lifecycleScope, which blocks repeated saves.
                        CoroutineScope(Dispatchers.IO).launch {
                            VideoSaver.saveVideo(this@FocusVideoPlayerActivity, file)
                            lifecycleScope.launch {
                                // Waits until the activity is at least started before touching
                                // views and showing the toast.
                                whenStarted {
                                    binding.downloadIv.isEnabled = true
                                    showToast("视频已保存至相册")
                                }
                            }
                        }
                    }
                    if (uuid.isNotBlank()) {
                        // Any exception, such as a null coverUrl, is swallowed here, and the
                        // completion callback is empty, so the screen shows no upload result.
                        runCatching {
                            FocusUploader.uploadFailVideo(uuid, time, file, File(video.coverUrl!!)) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * In landscape, back leaves full screen instead of closing the activity.
     */
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.fullIv.visibility = View.VISIBLE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Releases the player before the base class tears the activity down.
        player.release()
        super.onDestroy()
    }


    override fun onPause() {
        binding.playerView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
    }
}
