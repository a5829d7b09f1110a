/*
 * Records a view into an MP4 by redrawing it onto an encoder canvas at a fixed frame rate for a
 * set duration, and also saves single snapshots as image files. startCapture checks the busy state
 * and view size, rewinds animated children, then posts MSG_START to a main-looper handler. That
 * handler creates the muxer and H.264 exporter and starts a ValueAnimator, whose updates post
 * MSG_PROGRESS, each drawing one frame. When the animator ends, MSG_DONE muxes the raw stream into
 * the output file; cancelRecording instead tears down and deletes both files. The recording flag
 * gates every message, and bufferInfos is handed to both the exporter and the muxer.
 */
package app.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.ext.saveBitmapToFile
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.gl.VideoCallback
import app.gl.H264FileExporter
import app.gl.MediaFileUtils
import app.gl.OnFinishCallback
import app.gl.VideoMuxer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.airbnb.lottie.LottieAnimationView
import com.valmevik.todolist.App
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import org.libpag.PAGImageView
import org.libpag.PAGView

class ViewRecorder {

    companion object {
        const val TAG = "CaptureVideo"
        const val THREAD_NAME = "capture thread"
        const val MSG_START = 0x5000
        const val MSG_PROGRESS = 0x5001
        const val MSG_DONE = 0x5002
        /**
         * One frame is requested per 1000 / 20 = 50 ms of animated time.
         */
        const val FRAME_RATE = 20
        const val MIN_DURATION_MS = 3000L
    }

    /**
     * ms
     */
    private var durationMs: Long = MIN_DURATION_MS
        set(value) {
            // Clamps short requests, so startCapture with duration 1000 still records 3000 ms.
            if (value < MIN_DURATION_MS) {
                field = MIN_DURATION_MS
            } else {
                field = value
            }
        }

    private var callback: VideoCallback? = null

    /**
     * Counts views rewound by stopAnimatedView; it is reset to 0 before each capture.
     */
    @Volatile
    private var stoppedCount = 0

    /**
     * Set true just before MSG_START and cleared on done or cancel; the handler drops every
     * message while it is false.
     */
    @Volatile
    private var recording: Boolean = false

    private val handler: Handler

    private var animator: ValueAnimator? = null

    /**
     * The next animated millisecond at which a frame is due; it advances by 50 per requested
     * frame.
     */
    @Volatile
    private var progressThreshold = 0

    /**
     * Highest percent already reported, so onProgress only ever sees rising values.
     */
    private var lastProgress = 0

    private val lock = ReentrantLock()

    private var targetView: WeakReference<View>? = null

    /**
     * At most one frame is requested per animator update, even if the animated value jumps past
     * several thresholds. With 3000 ms, value 0 moves the threshold to 50 and reports 50 * 100 /
     * 3000 = 1%; value 2960 moves it to 3000 and reports 100%.
     */
    private fun onProgressUpdate(anim: ValueAnimator) {
        val progress = anim.animatedValue as Int
        if (progress >= progressThreshold) {
            progressThreshold += 1000 / FRAME_RATE
            handler.sendEmptyMessage(MSG_PROGRESS)
            // The threshold can pass durationMs, so the result is capped at 100.
            var percent = progressThreshold * 100 / durationMs
            percent = if (percent > 100) 100 else percent
            reportProgress(percent.toInt())
        }
    }

    private val cacheDir = "${App.context.externalCacheDir?.absolutePath}/capture"

    /**
     * The directory must exist before the temp stream or default output paths are written; the
     * handler uses the main looper, so capture steps run on the same thread that draws views.
     */
    init {
        File(cacheDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        handler = Handler(Looper.getMainLooper(), RecordMessageHandler())
    }


    private var videoMuxer: VideoMuxer? = null
    private var videoPath: String? = null
    /**
     * Raw H.264 stream written during recording and deleted after muxing or on cancel.
     */
    private val tempVideoPath = "${cacheDir}/cache.h264"
    private var frameRecorder: H264FileExporter? = null
    /**
     * Cleared at each MSG_START, then given to the exporter and later to mux.
     */
    private val bufferInfos = ArrayList<MediaCodec.BufferInfo>()

    /**
     * With both objects present, export is stopped first. Cancel finishes the muxer without muxing
     * and deletes both files. Success muxes the raw stream into videoPath and deletes the temp
     * file; any exception goes to onError. Both fields are then nulled, so a later call takes the
     * else branch, which only reports and deletes files.
     */
    private fun finishCapture(isCancel: Boolean) {
        if (videoMuxer != null && frameRecorder != null) {
            frameRecorder?.stopExport()
            if (isCancel) {
                videoMuxer?.finish()
                MediaFileUtils.deleteFileByPath(tempVideoPath)
                MediaFileUtils.deleteFileByPath(videoPath)
                callback?.onCancel()
            } else {
                try {
                    videoMuxer?.start()
                    videoMuxer?.mux(bufferInfos, tempVideoPath)
                    videoMuxer?.finish()
                    MediaFileUtils.deleteFileByPath(tempVideoPath)
                    Log.i(TAG, "jointVideoFile end")
                    // Forces a final 100% when the last threshold report was lower; reportProgress
                    // skips it if 100 was already sent.
                    reportProgress(100)
                    callback?.onSuccess(videoPath)
                } catch (e: Exception) {
                    Log.e(TAG, "e:" + e.message)
                    callback?.onError(e.message)
                }
                Log.i(TAG, "path =  $videoPath")
            }
            videoMuxer = null
            frameRecorder = null
        } else {
            if (isCancel) {
                callback?.onCancel()
            } else {
                callback?.onError("unknown error")
            }
            MediaFileUtils.deleteFileByPath(tempVideoPath)
            MediaFileUtils.deleteFileByPath(videoPath)
        }
    }


    /**
     * Returns 0 once the view is collected, which makes startCapture reject the request.
     */
    private fun getViewHeight(): Int {
        return targetView?.get()?.height ?: 0
    }

    private fun getViewWidth(): Int {
        return targetView?.get()?.width ?: 0
    }

    /**
     * Animates 0..durationMs over durationMs ms, so the animated value tracks elapsed
     * milliseconds. The threshold and last percent are reset so each recording starts from frame 0
     * and 0%.
     */
    private fun startProgressAnimation() {
        releaseAnimator()
        progressThreshold = 0
        lastProgress = 0
        val anim = ValueAnimator.ofInt(0, durationMs.toInt())
        anim.duration = durationMs
        anim.addUpdateListener {
            onProgressUpdate(it)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                callback?.onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Cleared so releaseAnimator does not cancel an animator that already ended.
                animator = null
                // ValueAnimator.cancel also triggers onAnimationEnd, so this is posted on cancel
                // too. cancelRecording clears recording before the message is handled, so it is
                // dropped.
                handler.sendEmptyMessage(MSG_DONE)
            }
        })
        anim.start()
        animator = anim
    }

    private fun reportProgress(percent: Int) {
        if (percent > lastProgress) {
            lastProgress = percent
            callback?.onProgress(percent)
        }
    }

    /**
     * Exceptions are logged and only that frame is skipped; recording continues.
     */
    private fun drawFrame() {
        try {
            val endTime = SystemClock.uptimeMillis()
            if (frameRecorder != null) {
                val canvas = frameRecorder!!.canvas
                if (canvas != null) {
                    val width = canvas.width
                    val height = canvas.height
                    Log.i(TAG, "canvas width = $width height = $height")
                    // Fills the canvas first so the view's transparent areas are encoded as white
                    // instead of keeping the previous frame.
                    canvas.drawColor(Color.WHITE)
                    // If the view was collected, this cancels the recording and nulls
                    // frameRecorder, so the null-safe renderCanvas call below is skipped.
                    drawTargetView(canvas)
                    frameRecorder?.renderCanvas(canvas)
                    val endTime2 = SystemClock.uptimeMillis()
                    Log.i(TAG, "444 record use time = ${endTime2 - endTime}")
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "eeeeee: ${e.message}")
        }
    }

    /**
     * Rewinds known animation types to their start so the recording begins at their first frame;
     * other views are left untouched. LottieAnimationView extends ImageView, so its branch must
     * come before the ImageView branch. A GIF that rejects the restart is logged and not counted.
     */
    private fun stopAnimatedView(view: View) {
        if (view is PAGView) {
            view.progress = 0.0
            stoppedCount++
        } else if (view is PAGImageView) {
            view.currentFrame = 0
            stoppedCount++
        } else if (view is LottieAnimationView) {
            view.progress = 0f
            stoppedCount++
        } else if (view is ImageView) {
            val imageViewDrawable = view.drawable
            if (imageViewDrawable != null) {
                if (imageViewDrawable is GifDrawable) {
                    try {
                        imageViewDrawable.stop()
                        imageViewDrawable.startFromFirstFrame()
                        stoppedCount++
                    } catch (e: IllegalArgumentException) {
                        Log.e(TAG, "gifDrawableList e: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Walks the tree depth-first. Nested ViewGroups are recursed into but never passed to
     * stopAnimatedView themselves. spaces grows by two per level but is only passed down.
     */
    private fun stopAnimatedViews(viewGroup: ViewGroup?, spaces: String) {
        viewGroup?.let {
            if (it is ComposeView) {
                Log.i("ViewGroupHierarchy", "viewGroup.childCount =  ${it.childCount}")
            }
            for (i in 0 until it.childCount) {
                val view = it.getChildAt(i)
                if (view is ViewGroup) {
                    stopAnimatedViews(view, "$spaces  ")
                } else {
                    stopAnimatedView(view)
                }
            }
        }
    }

    /**
     * A root that is not a ViewGroup is rewound directly.
     */
    private fun stopAllAnimations() {
        val view = targetView?.get()
        view?.apply {
            if (this is ViewGroup) {
                stopAnimatedViews(this, "")
            } else {
                stopAnimatedView(this)
            }
        }
    }

    fun getTargetView(): WeakReference<View>? {
        return targetView
    }

    fun setTargetView(view: WeakReference<View>?) {
        this.targetView = view
    }

    /**
     * Replaces the shared targetView, so calling this during a recording makes later frames draw
     * this view. A null view does nothing and no callback fires.
     */
    fun saveImage(
        view: View?,
        callback: OnFinishCallback? = null,
        path: String? = "$cacheDir/image.png",
        fileType: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        scale: Float = 1f,
    ) {
        this.targetView = WeakReference(view)
        targetView?.get()?.apply {
            ViewBitmapCapture.capture(this, width, height, scale) {
                saveBitmap(path, fileType, quality, callback, it)
            }
        }
    }

    /**
     * Writes the file on the calling thread and delivers the result through the main-looper
     * handler.
     */
    private fun saveBitmap(
        path: String?,
        fileType: Bitmap.CompressFormat,
        quality: Int,
        callback: OnFinishCallback?,
        it: Bitmap,
    ) {
        // Same fallback as notifySaveSucceeded, so the reported path matches the file written.
        val savePath = path ?: "$cacheDir/image.png"
        if (it.saveBitmapToFile(File(savePath), fileType, quality)) {
            handler.post { notifySaveSucceeded(callback, path) }
        } else {
            handler.post { notifySaveFailed(callback) }
        }
    }

    private fun notifySaveFailed(callback: OnFinishCallback?) {
        callback?.onError("save fail")
    }

    private fun notifySaveSucceeded(callback: OnFinishCallback?, path: String?) {
        val savePath = path ?: "$cacheDir/image.png"
        callback?.onSuccess(savePath)
    }

    /**
     * 开始录制
     * @param view            目标视图
     * @param exportCallback  回调进度监听器
     * @param path            视频的输出路径
     * @param duration        视频时长，最少 3000 毫秒
     */
    fun startCapture(
        view: View?,
        exportCallback: VideoCallback? = null,
        path: String? = "$cacheDir/video.mp4",
        duration: Long = MIN_DURATION_MS,
    ) {
        // Checked before any field is touched, so an active recording keeps its callback, target
        // and path.
        if (recording) {
            exportCallback?.onError("busy or not init")
            return
        }
        this.targetView = WeakReference(view)
        this.callback = exportCallback
        videoPath = path ?: "$cacheDir/video.mp4"
        // Rejects views not yet laid out, whose width or height is still 0.
        if (recording || getViewWidth() <= 0 || getViewHeight() <= 0) {
            callback?.onError("busy or not init")
            return
        }
        durationMs = duration
        if (targetView?.get() == null) {
            callback?.onError("view is released")
            return
        }
        // Animations are rewound before MSG_START so the first encoded frame shows their start.
        stoppedCount = 0
        stopAllAnimations()
        recording = true
        // Setup runs only when the main looper handles MSG_START.
        handler.sendEmptyMessage(MSG_START)
    }

    /**
     * 取消已经开始的视频合成，并删除原视频
     */
    fun cancelRecording() {
        // The animator is cancelled first so no further frames are requested. When not recording,
        // no callback fires.
        releaseAnimator()
        if (recording) {
            recording = false
            finishCapture(true)
        }
    }

    private fun releaseAnimator() {
        animator?.apply {
            cancel()
            animator = null
        }
    }

    private fun drawTargetView(canvas: Canvas) {
        val stopCallback: () -> Unit = { cancelRecording() }
        // A collected view ends the recording as a cancel.
        targetView?.get()?.draw(canvas) ?: stopCallback()
    }

    /**
     * Always returns false; while recording is false, queued messages are ignored.
     */
    private inner class RecordMessageHandler : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (!recording) {
                return false
            }

            when (msg.what) {
                MSG_START -> {
                    bufferInfos.clear()
                    videoMuxer = VideoMuxer(2, videoPath)
                    val viewWidth = getViewWidth()
                    val viewHeight = getViewHeight()
                    // Sized from the view's current dimensions. The format passed to the lambda is
                    // added as a muxer track through onTrackFormat.
                    frameRecorder =
                        H264FileExporter(
                            viewWidth,
                            viewHeight,
                            FRAME_RATE,
                            0L,
                            bufferInfos,
                            tempVideoPath
                        ) { onTrackFormat(it) }
                    frameRecorder!!.startExport()
                    // Started only after the exporter, so frame requests follow a started export.
                    startProgressAnimation()
                }

                MSG_PROGRESS -> {
                    drawFrame()
                }

                MSG_DONE -> {
                    Log.w(TAG, "video export done")
                    // Muxing finishes before recording is cleared, so a new startCapture is
                    // rejected until then.
                    finishCapture(false)
                    recording = false
                }
            }

            return false
        }

        private fun onTrackFormat(format: MediaFormat) {
            videoMuxer?.addTrack(format)
        }
    }


}
