/*
 * Base for providers that deliver media through provide() to an EncodeletListener; a null listener
 * is replaced by a do-nothing one, so subclasses may call listener methods unconditionally.
 */
package app.gl;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class AbsMediaProvider implements MediaProvider {

    public static final String TAG = "AbsMediaProvider";

    public EncodeletListener listener;

    public AbsMediaProvider(EncodeletListener listener) {
        this.listener = listener == null ? new NullProviderListener() : listener;
    }

    // Listener that ignores every callback, used when no listener is given.
    public class NullProviderListener implements EncodeletListener {
        public NullProviderListener() {
        }


        @Override
        public void onStart() {

        }


        @Override
        public void onFinish() {

        }


        @Override
        public void onFormatChanged(MediaFormat format) {

        }


        @Override
        public void onSampleData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {

        }
    }

    /**
     * Subclasses perform the delivery here, and I/O failures propagate to the caller.
     */
    public abstract void provide() throws IOException;
}
