/*
 * Base for coders that do their work in run() and report to an EncoderListener; the constructor
 * swaps a null listener for a do-nothing one, so subclasses can call listener methods without null
 * checks.
 */
package app.gl;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class AbsMediaCoder {

    public static final String TAG = "AbsMediaCoder";

    /**
     * Non-null when the constructor returns, because null is replaced there.
     */
    public EncoderListener listener;

    public abstract void run() throws IOException;

    public AbsMediaCoder(EncoderListener listener) {
        this.listener = listener == null ? new NullCoderListener() : listener;
    }

    // Listener that ignores every callback, used when no listener is given.
    public class NullCoderListener implements EncoderListener {
        /**
         * As a non-static inner class, it can only be created through a coder instance, and it
         * keeps a reference to that instance.
         */
        public NullCoderListener() {
        }

        @Override
        public boolean isCancelled() {
            // Returning false means a coder that polls this listener never sees a cancel request.
            return false;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSampleData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {

        }

        @Override
        public void onFrame(byte[] frame) {

        }

        @Override
        public byte[] readFrame() {
            // Supplies no frame, so a coder reading from this default gets null on every call.
            return null;
        }

        @Override
        public void onFormatChanged(MediaFormat mf) {

        }

        @Override
        public void onProgress(long max, long progress) {

        }

        @Override
        public void onFail(int errno, String ext) {

        }

        @Override
        public void onData(ByteBuffer buffer, EncoderListener.DataInfo dataInfo) {

        }
    }
}
