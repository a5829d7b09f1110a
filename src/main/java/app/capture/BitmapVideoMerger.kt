/*
 * Turns a list of image file paths into an MP4. startCaptureVideo takes the video size from the
 * first image, builds a VideoMuxer and an H264FileExporter, and runs encodeFrames on the calling
 * thread. The muxer and exporter share bufferInfos and tempH264Path. encodeFrames walks a
 * millisecond timeline, drawing one image per 100 ms through drawNextFrame and drawFrame and
 * reporting progress. finishEncoding then muxes the raw stream into outputPath and reports through
 * the VideoCallback, while the running flag rejects a second start during one in progress.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.SystemClock
import android.util.Log
import app.gl.H264FileExporter
import app.gl.MediaFileUtils
import app.gl.VideoCallback
import app.gl.VideoMuxer
import com.valmevik.todolist.App
import java.io.File

class BitmapVideoMerger {
    private var durationMs = 3000L
    var videoWidth = 720
        private set
    var videoHeight = 1280
        private set
    private val captureDir = App.context.externalCacheDir?.absolutePath + "/capture"
    private val tempH264Path = "$captureDir/cache.h264"
    private var videoWriter: VideoMuxer? = null
    private var outputPath: String? = null
    private var canvasRenderer: H264FileExporter? = null
    /**
     * Index into bitmaps of the image to show, set by encodeFrames as nowTime / intervalMs.
     */
    private var currentPosition = 0L
    /**
     * Milliseconds each image stays on screen: durationMs divided by the image count, e.g. 3000 /
     * 3 = 1000.
     */
    private var intervalMs = 1000L
    /**
     * The decoded image and its index, so frames showing the same image decode it once; recycled
     * when replaced and in finishEncoding.
     */
    private var bitmapCache: Pair<Int, Bitmap>? = null
    private var lastProgress = 0
    private var listener: VideoCallback? = null

    @Volatile
    private var running = false

    init {
        File(captureDir).run {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    @Volatile
    private var nextProgressMs = 0

    /**
     * Filled by the exporter while encoding and read by the muxer in finishEncoding; cleared at
     * each start.
     */
    private val bufferInfos = mutableListOf<MediaCodec.BufferInfo>()

    companion object {
        // 10 frames per second matches the 100 ms step encodeFrames takes between frames.
        const val FRAME_RATE = 10

        const val TAG = "MergeBitmapToVideo"

        /**
         * 时长（ms）
         */
        const val MIN_DURATION = 3000L
    }

    /**
     * 绘制一帧图片
     */
    fun drawFrame(canvas: Canvas) {
        // The first frame always decodes; later an image is replaced only when the index changes
        // and is still inside the list, so an index past the end keeps the last decoded image. It
        // is drawn at the top-left without scaling.
        if (bitmapCache == null) {
            bitmapCache = currentPosition.toInt() to BitmapFactory.decodeFile(bitmaps?.get(currentPosition.toInt() ))
        } else if ((bitmapCache?.first ?: -1) != currentPosition.toInt()) {
            if (currentPosition.toInt() < (bitmaps?.size?:0)) {
                bitmapCache?.second?.recycle()
                bitmapCache = currentPosition.toInt() to BitmapFactory.decodeFile(bitmaps?.get(currentPosition.toInt() ))
            }
        }
        Log.e("MergeBitmapToVideo", "bitmaps?.get(currentPosition.toInt() ): ${bitmaps?.getOrNull(currentPosition.toInt() )}", )

        canvas.drawBitmap(bitmapCache!!.second, 0f, 0f, null)

    }

    /**
     * Without a writer or exporter, temp and output files are deleted and only the callback fires.
     * Otherwise export stops before the muxer reads tempH264Path and bufferInfos; on a mux failure
     * the output file is kept and only the temp stream deleted. Each path with a writer then
     * releases writer, exporter and cached image.
     */
    fun finishEncoding(isCancel: Boolean) {
        if (videoWriter == null || canvasRenderer == null) {
            if (isCancel) {
                listener?.onCancel()
            } else {
                listener?.onError("unknown error")
            }
            MediaFileUtils.deleteFileByPath(tempH264Path)
            MediaFileUtils.deleteFileByPath(outputPath)
        } else {
            canvasRenderer?.stopExport()

            if (isCancel) {
                videoWriter?.finish()
                MediaFileUtils.deleteFileByPath(tempH264Path)
                MediaFileUtils.deleteFileByPath(outputPath)
                listener?.onCancel()
            } else {
                try {
                    videoWriter?.start()
                    videoWriter?.mux(bufferInfos, tempH264Path)
                    videoWriter?.finish()

                    MediaFileUtils.deleteFileByPath(tempH264Path)

                    Log.i(TAG, "jointVideoFile end")
                    updateProgress(100)
                    listener?.onSuccess(outputPath)
                } catch (e: Exception) {
                    Log.e(TAG, "e:" + e.message)
                    runCatching { videoWriter?.finish() }
                    MediaFileUtils.deleteFileByPath(tempH264Path)
                    listener?.onError(e.message)
                }
                Log.i(TAG, "path =  $outputPath")
            }

            videoWriter = null
            canvasRenderer = null
            bitmapCache?.second?.recycle()
            bitmapCache = null
        }




    }

    fun updateProgress(progress: Int) {
        // Only strictly rising values reach the listener, so the updateProgress(100) after muxing
        // is ignored once encodeFrames has reported 100.
        if (progress > lastProgress) {
            lastProgress = progress
            listener?.onProgress(progress)
        }
    }


    fun drawNextFrame() {
        // The catch still submits the canvas, so this step yields a frame even when drawing
        // throws.
        val canvas = canvasRenderer?.canvas?: return
        try {
            val ts = SystemClock.uptimeMillis()
            val width = canvas.width
            val height = canvas.height
            Log.i(TAG, "canvas width = $width height = $height")
            canvas.drawColor(Color.BLACK)
            drawFrame(canvas)
            canvasRenderer?.renderCanvas(canvas)
            Log.e(TAG, "currentPosition: ${currentPosition}", )
            Log.i(TAG, "444 record use time = ${SystemClock.uptimeMillis() - ts}")
        } catch (e: Exception) {
            canvasRenderer?.renderCanvas(canvas)
            Log.e(TAG, "currentPosition: ${currentPosition}", )
            Log.i(TAG, "eeeeee: ${e.message}")
        }


    }

    fun encodeFrames() {
        nextProgressMs = 0
        lastProgress = 0

        intervalMs = durationMs / (bitmaps?.size?:1)
        Log.e(TAG, "intervalUpTime: $intervalMs", )
        var progress: Int

        // The loop counts milliseconds but draws only when nowTime reaches nextProgressMs. With
        // durationMs 3000 and 3 images, 30 frames are drawn at 0, 100, ..., 2900, showing images
        // 0, 1, 2 for 1000 ms each; progress is 100 * 100 / 3000 = 3 after the first frame and 100
        // after the last.
        for (nowTime in 0 until durationMs) {
            if (nowTime >= nextProgressMs) {
                nextProgressMs += 100
                currentPosition = nowTime / intervalMs
                drawNextFrame()
                progress = (nextProgressMs * 100 / durationMs).toInt()
                updateProgress(if (progress > 100) 100 else progress)
            }
        }

        finishEncoding(false)

        running = false
    }
    var bitmaps:List<String>?= null

    fun startCaptureVideo(bitmapList: List<String>, listener: VideoCallback?=null, uri: String? = "$captureDir/video.mp4", duration: Long = MIN_DURATION,scale:Float) {
        // The check-and-set on running is synchronized so two callers cannot both start; the
        // finally block clears it on every exit, including the early error returns.
        synchronized(this) {
            if (running) {
                listener?.onError("busy or not init")
                return
            }
            running = true
        }
        try {
            // 视频宽高取自第一张图片，解码失败时按屏幕尺寸缩放
            val bitmap = bitmapList.firstOrNull()?.let { BitmapFactory.decodeFile(it) }
            if (bitmap != null) {
                videoWidth = bitmap.width
                videoHeight = bitmap.height
                bitmap.recycle()
            } else {
                // Example: a 1080 x 2400 display with scale 0.5 gives 540 x 1200.
                videoWidth = (App.instance.resources.displayMetrics.widthPixels * scale).toInt()
                videoHeight = (App.instance.resources.displayMetrics.heightPixels * scale).toInt()
            }

            bitmaps = bitmapList
            this.listener = listener
            outputPath = uri?:"$captureDir/video.mp4"
            // The output file is created before the size checks, so it exists even when the
            // call then reports an error.
            File(outputPath).run {
                val t1 = parentFile?.mkdirs()
                val t2 = createNewFile()
                Log.e(TAG, "startCaptureVideo: mDstMp4Path = $outputPath", )
                Log.e(TAG, "startCaptureVideo: t1 = $t1 |||| t2 = $t2" )
            }
            if (videoWidth <= 0 || videoHeight <= 0) {
                this.listener?.onError("busy or not init")
                return
            }
            // Shorter durations are raised to MIN_DURATION, e.g. 2000 becomes 3000.
            durationMs = if (duration < MIN_DURATION) MIN_DURATION else duration

            if (bitmaps.isNullOrEmpty()) {
                this.listener?.onError("view is released")
                return
            }

            running = true

            bufferInfos.clear()

            // The writer must exist before the exporter is built, because the exporter's format
            // callback sets the bitrate and adds the video track to it.
            videoWriter = VideoMuxer(2, outputPath)
            canvasRenderer = H264FileExporter(videoWidth, videoHeight, FRAME_RATE, 0, bufferInfos, tempH264Path) { format: MediaFormat ->
                format.setInteger(MediaFormat.KEY_BIT_RATE, 100000)
                videoWriter?.addTrack(format)
            }
            canvasRenderer!!.startExport()
            encodeFrames()
        } finally {
            running = false
        }
    }
}
