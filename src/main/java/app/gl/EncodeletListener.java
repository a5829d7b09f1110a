package app.gl;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Told by a media provider (AbsMediaProvider, H264Provider) of its output: the output format once
 * known, each encoded buffer, errors, and the end. Every call has an empty default except onFinish.
 */
public interface EncodeletListener {

    default void onStart() {
    }

    void onFinish();

    default void onFormatChanged(MediaFormat format) {
    }

    default void onSampleData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
    }

    default void onOutputFormat(MediaFormat mediaFormat) {
    }

    default void onOutputBuffer(ByteBuffer data, MediaCodec.BufferInfo info) throws InterruptedException {
    }

    default void onError() {
    }
}
