package app.gl;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Told by a media coder (AbsMediaCoder, H264Encoder) what it does: start, encoded or decoded
 * data, format changes, progress, failure and completion. isCancelled lets the listener stop the
 * coder early. Adapter ignores everything.
 */
public interface EncoderListener {

    boolean isCancelled();

    void onStart();

    void onComplete();

    void onSampleData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    void onFrame(byte[] frame);

    byte[] readFrame();

    void onFormatChanged(MediaFormat mediaFormat);

    void onProgress(long max, long progress);

    void onFail(int errno, String ext);

    void onData(ByteBuffer buffer, DataInfo dataInfo);

    /**
     * An encoded buffer of the encoder's output; info gives its offset, size, time and flags.
     * A coder that only decodes never calls it.
     */
    default void onEncodedBuffer(ByteBuffer data, MediaCodec.BufferInfo info) throws InterruptedException {
    }

    /**
     * Size, time and flags of a buffer handed to onData.
     */
    class DataInfo {
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
    }

    /**
     * A listener that ignores every call; subclasses override what they need.
     */
    class Adapter implements EncoderListener {
        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSampleData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        }

        @Override
        public void onFrame(byte[] frame) {
        }

        @Override
        public byte[] readFrame() {
            return null;
        }

        @Override
        public void onFormatChanged(MediaFormat mediaFormat) {
        }

        @Override
        public void onProgress(long max, long progress) {
        }

        @Override
        public void onFail(int errno, String ext) {
        }

        @Override
        public void onData(ByteBuffer buffer, DataInfo dataInfo) {
        }
    }
}
