/*
 * Builds media files on disk in two ways. Two methods mix several audio paths with an audio mixer
 * library, either back to back or overlaid. The other two copy compressed samples from
 * MediaExtractor into an MP4 MediaMuxer without decoding them. Those copy methods share one order:
 * select the first matching track, register its format with the muxer, start the muxer, then loop
 * read-write-advance until the extractor runs out, releasing everything in finally. muxAudioVideo
 * writes the whole video track before any audio.
 */
package app.media.util

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import zeroonezero.android.audio_mixer.AudioMixer
import zeroonezero.android.audio_mixer.input.GeneralAudioInput
import java.io.File
import java.nio.ByteBuffer

object MediaProcessor {

    /**
     * Mezcla audios en secuencia (uno tras otro)
     */
    @JvmStatic
    fun mixSequential(output: File, vararg audios: String) {
        // Sources are added in the order of the vararg, so in sequential mode that order decides
        // which clip plays first.
        val mixer = AudioMixer(output.absolutePath)
        val inputs = audios.map { GeneralAudioInput(it) }
        inputs.forEach { mixer.addDataSource(it) }
        mixer.setMixingType(AudioMixer.MixingType.SEQUENTIAL)
        mixer.start()
        mixer.processSync()
    }

    /**
     * Mezcla audios en paralelo (superpuestos en el tiempo)
     */
    @JvmStatic
    fun mixParallel(output: File, vararg audios: String) {
        val mixer = AudioMixer(output.absolutePath)
        val inputs = audios.map { GeneralAudioInput(it) }
        inputs.forEach { mixer.addDataSource(it) }
        // Same pipeline as mixSequential; only the mixing type differs, overlaying the inputs
        // instead of chaining them.
        mixer.setMixingType(AudioMixer.MixingType.PARALLEL)
        mixer.start()
        mixer.processSync()
    }

    /**
     * Copia solo la pista de video (sin cambios)
     */
    @JvmStatic
    fun remuxVideo(output: File, video: String) {
        // Created outside the try, yet released in its finally together with the extractor,
        // including when setDataSource throws.
        val mediaMuxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

        val videoExtractor = MediaExtractor()
        try {
            videoExtractor.setDataSource(video)
            var videoIndex = -1
            // Starts at 102400 bytes and only grows: a track reporting KEY_MAX_INPUT_SIZE of
            // 500000 gets a 500000-byte buffer, while one reporting 50000 keeps 102400.
            var maxSampleSize = 1024 * 100
            for (i in 0 until videoExtractor.trackCount) {
                val format = videoExtractor.getTrackFormat(i)
                // A format without a MIME string gives null, and == true treats that as no match.
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true) {
                    videoExtractor.selectTrack(i)
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxSampleSize = maxOf(maxSampleSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                    // addTrack must precede mediaMuxer.start(); the returned index is the one
                    // every writeSampleData call uses.
                    videoIndex = mediaMuxer.addTrack(format)
                    // Only the first video track is copied; any others stay unselected and are
                    // skipped.
                    break
                }
            }

            // Start muxer
            mediaMuxer.start()

            // Copy video samples
            if (videoIndex != -1) {
                val bufferInfo = MediaCodec.BufferInfo()
                // One buffer is reused for every sample, since readSampleData writes each one at
                // offset 0.
                val buffer = ByteBuffer.allocate(maxSampleSize)

                bufferInfo.presentationTimeUs = 0
                var sampleSize: Int
                // readSampleData returns a negative size once no samples are left, which ends the
                // loop; advance() moves to the next sample on each pass.
                while (videoExtractor.readSampleData(buffer, 0).also { sampleSize = it } >= 0) {
                    bufferInfo.offset = 0
                    bufferInfo.size = sampleSize
                    bufferInfo.flags = videoExtractor.sampleFlags
                    // Flags and timestamps come from the source sample, so sync frames and timing
                    // are kept unchanged.
                    bufferInfo.presentationTimeUs = videoExtractor.sampleTime
                    mediaMuxer.writeSampleData(videoIndex, buffer, bufferInfo)
                    videoExtractor.advance()
                }
            }
        } finally {
            videoExtractor.release()
            mediaMuxer.release()
        }
    }

    /**
     * Combina audio + video final
     */
    @JvmStatic
    fun muxAudioVideo(output: File, audio: String, video: String) {
        val mediaMuxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

        // --- Extract video ---
        val videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        try {
            videoExtractor.setDataSource(video)
            var videoIndex = -1
            var maxVideoSampleSize = 1024 * 100
            for (i in 0 until videoExtractor.trackCount) {
                val format = videoExtractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true) {
                    videoExtractor.selectTrack(i)
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxVideoSampleSize = maxOf(maxVideoSampleSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                    videoIndex = mediaMuxer.addTrack(format)
                    break
                }
            }

            // --- Extract audio ---
            audioExtractor.setDataSource(audio)
            // Left at -1 when the audio file has no audio track, in which case only video is
            // written.
            var audioIndex = -1
            for (i in 0 until audioExtractor.trackCount) {
                val format = audioExtractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                    audioExtractor.selectTrack(i)
                    // Both tracks must be added before the muxer starts; no track can be added
                    // after start().
                    audioIndex = mediaMuxer.addTrack(format)
                    break
                }
            }

            // Start muxer
            mediaMuxer.start()

            // Copy video samples
            if (videoIndex != -1) {
                val bufferInfo = MediaCodec.BufferInfo()
                val buffer = ByteBuffer.allocate(maxVideoSampleSize)

                bufferInfo.presentationTimeUs = 0
                var sampleSize: Int
                while (videoExtractor.readSampleData(buffer, 0).also { sampleSize = it } >= 0) {
                    bufferInfo.offset = 0
                    bufferInfo.size = sampleSize
                    bufferInfo.flags = videoExtractor.sampleFlags
                    bufferInfo.presentationTimeUs = videoExtractor.sampleTime
                    mediaMuxer.writeSampleData(videoIndex, buffer, bufferInfo)
                    videoExtractor.advance()
                }
            }

            // Copy audio samples
            if (audioIndex != -1) {
                val bufferInfo = MediaCodec.BufferInfo()
                val buffer = ByteBuffer.allocate(1024 * 100)

                bufferInfo.presentationTimeUs = 0
                var sampleSize: Int
                while (audioExtractor.readSampleData(buffer, 0).also { sampleSize = it } >= 0) {
                    bufferInfo.offset = 0
                    bufferInfo.size = sampleSize
                    // Every audio sample is flagged as a sync sample rather than taking the
                    // extractor's flags as the video loop does.
                    bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                    bufferInfo.presentationTimeUs = audioExtractor.sampleTime
                    mediaMuxer.writeSampleData(audioIndex, buffer, bufferInfo)
                    audioExtractor.advance()
                }
            }
        } finally {
            videoExtractor.release()
            audioExtractor.release()
            mediaMuxer.release()
        }
    }
}
