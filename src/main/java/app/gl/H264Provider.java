/*
 * Runs an H264Encoder together with a background thread that drains its output, and relays encoder
 * events to an EncodeletListener. start calls provide, which creates and starts the encoder and
 * launches the thread that calls drainEncoder until it reports end of stream. Frames go through
 * getCanvas and renderCanvas on the caller's thread. stop signals end of input, waits for the
 * drain thread and then shuts the encoder down.
 */
package app.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

public class H264Provider extends AbsVideoProvider {

    public static final String TAG = "H264Provider";

    public H264Encoder encoder;
    public Thread workThread;
    public int width;
    public int height;
    public int frameRate;
    public long baseTimeUs;

    /**
     * Delegates with a base timestamp of 0.
     */
    public H264Provider(int width, int height, int frameRate, EncodeletListener encodeletListener) {
        this(width, height, frameRate, 0, encodeletListener);
    }

    public H264Provider(int width, int height, int frameRate, long base, EncodeletListener encodeletListener) {
        super(encodeletListener);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.baseTimeUs = base;
    }

    @Override
    public boolean isPrepared() {
        return false;
    }

    /**
     * Encoder output reaches the EncodeletListener through ProviderListener on the drain thread.
     * Each drainEncoder call blocks up to 10 ms, so the loop polls instead of spinning freely
     * while idle.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void provide() throws IOException {
        encoder = new H264Encoder(width, height, frameRate, baseTimeUs, new ProviderListener());
        encoder.startEncoder();
        Log.i(TAG, "prepare 000");
        workThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "work thread begin");
                // Ends only when drainEncoder returns true, that is after end of stream; the
                // interrupt from stop does not end it by itself.
                while (true) {
                    if (encoder.drainEncoder()) {
                        break;
                    }
                }
                Log.i(TAG, "work thread end");
            }
        });
        workThread.start();
        Log.i(TAG, "prepare 111");
    }

    public final void signalEndOfStream() {
        encoder.signalEndOfStream();
    }

    public Canvas getCanvas() {
        return encoder.lockCanvas();
    }

    public void renderCanvas(final Canvas canvas) {
        encoder.renderFrame(canvas);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean start() {
        try {
            provide();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            stop();
        }
        return false;
    }

    /**
     * Order matters: end of input is signalled first so drainEncoder sees end of stream and the
     * join can return, and only then is the encoder shut down, so the codec is not released while
     * the thread still drains it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void stop() {
        if (workThread != null) {
            signalEndOfStream();
            try {
                Log.i(TAG, "thread stop begin");
                workThread.interrupt();
                workThread.join();
                workThread = null;
                Log.i(TAG, "thread stop succ");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (encoder != null) {
            encoder.shutdown();
            encoder = null;
        }
        Log.i(TAG, "stop succ");
    }

    /**
     * Maps EncoderListener callbacks onto EncodeletListener ones: encoded buffers, format changes,
     * and failures, which arrive as onError without code or message.
     */
    public class ProviderListener extends EncoderListener.Adapter {

        @Override
        public void onEncodedBuffer(ByteBuffer data, MediaCodec.BufferInfo info) throws InterruptedException {
            H264Provider.this.listener.onOutputBuffer(data, info);
        }

        @Override
        public void onFormatChanged(MediaFormat newFormat) {
            H264Provider.this.listener.onOutputFormat(newFormat);
        }

        @Override
        public void onFail(int errCode, String errMsg) {
            H264Provider.this.listener.onError();
        }

    }

    /**
     * Holds an ARGB_8888 bitmap, a Canvas that draws into it with anti-aliasing and bitmap
     * filtering turned on, and a rect covering the whole bitmap.
     */
    public class FrameBuffer {
        public Bitmap bitmap;
        public Canvas canvas;
        public Rect bounds;

        public FrameBuffer(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            bounds = new Rect(0, 0, width, height);
        }
    }
}
