package app.gl

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Wraps a raw H.264 stream into an MP4 at outputPath. The encoder's format is added with addTrack;
 * mux then reads the stream file written by H264FileExporter, one sample per BufferInfo in the
 * order they were written. At most trackCount tracks are accepted.
 */
class VideoMuxer(private val trackCount: Int, outputPath: String?) {

    companion object {
        const val TAG = "VideoMuxer"
    }

    private val muxer: MediaMuxer? = outputPath?.let {
        try {
            MediaMuxer(it, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: IOException) {
            Log.e(TAG, "create muxer fail: ${e.message}")
            null
        }
    }
    private var tracks = 0
    private var videoTrack = -1
    private var started = false

    /**
     * Adds the video track. Calls after the muxer started, or beyond trackCount, are ignored.
     */
    @Synchronized
    fun addTrack(format: MediaFormat) {
        val m = muxer ?: return
        if (started || tracks >= trackCount) return
        val index = m.addTrack(format)
        tracks++
        if (videoTrack < 0) videoTrack = index
    }

    /**
     * Starts the muxer. Throws IllegalStateException when no track was added or the output file
     * could not be created.
     */
    @Synchronized
    fun start() {
        val m = muxer ?: throw IllegalStateException("muxer not created")
        check(videoTrack >= 0) { "no video track" }
        m.start()
        started = true
    }

    /**
     * Writes the samples of the H.264 file at h264Path; bufferInfos give the size, time and flags
     * of each sample in file order.
     */
    fun mux(bufferInfos: List<MediaCodec.BufferInfo>, h264Path: String) {
        val m = muxer ?: throw IllegalStateException("muxer not created")
        check(started) { "muxer not started" }
        BufferedInputStream(FileInputStream(File(h264Path))).use { input ->
            var data = ByteArray(0)
            for (info in bufferInfos) {
                if (data.size < info.size) data = ByteArray(info.size)
                var read = 0
                while (read < info.size) {
                    val n = input.read(data, read, info.size - read)
                    if (n < 0) throw IOException("h264 file ends before its samples")
                    read += n
                }
                val sample = MediaCodec.BufferInfo()
                sample.set(0, info.size, info.presentationTimeUs, info.flags)
                m.writeSampleData(videoTrack, ByteBuffer.wrap(data, 0, info.size), sample)
            }
        }
    }

    /**
     * Stops (when started) and releases the muxer; the MP4 is complete only after this.
     */
    @Synchronized
    fun finish() {
        val m = muxer ?: return
        try {
            if (started) m.stop()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "stop fail: ${e.message}")
            throw e
        } finally {
            started = false
            m.release()
        }
    }
}
