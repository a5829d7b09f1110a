/*
 * Encodes Canvas drawings into H.264 through MediaCodec's input Surface. prepare creates the codec
 * at a size the codec accepts, builds an EGL context on the codec's input surface, and wraps an
 * external OES texture in a SurfaceTexture whose Surface is handed out for drawing. Each frame
 * goes through lockCanvas, drawing, then renderFrame. renderFrame posts the canvas, waits on
 * frameSignal for the SurfaceTexture's frame-available callback, and lets drawFrame copy the
 * texture into the encoder surface with a timestamp. drainEncoder is polled separately to pass
 * encoded output to the listener until end of stream, and shutdown releases codec, GL and EGL
 * objects and stops the handler thread.
 */
package app.gl;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class H264Encoder extends AbsMediaCoder {
    public static final String TAG = "H264Encoder";

    /**
     * Longest time one dequeueOutputBuffer call in drainEncoder blocks, 10 ms, so a polling loop
     * wakes regularly even when no output is ready.
     */
    public final long dequeueTimeoutUs = 10000L;
    public String mimeType = "video/avc";
    public int frameRate = 25;
    public int width;
    public int height;
    public Size videoSize;

    // 编码器
    public MediaCodec encoder;
    /**
     * Reused by every drainEncoder call, so the info handed to the listener is overwritten by the
     * next dequeue; a consumer that keeps it must copy it.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Thread whose looper receives SurfaceTexture frame-available callbacks; started in the
     * constructor and quit in shutdown.
     */
    public HandlerThread handlerThread = new HandlerThread("h264 thread");
    public Handler handler = null;
    // --- EGL & GL ---
    public Surface inputSurface;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public GlProgram renderer;
    //渲染Surface
    public Surface outputSurface;
    // --- 纹理/矩阵 ---
    public int textureId;
    public SurfaceTexture surfaceTexture;
    /**
     * Refilled from the SurfaceTexture on each drawFrame and passed to the renderer to map texture
     * coordinates.
     */
    public float[] transformMatrix = new float[16];
    // --- 时间戳 ---
    public long presentationTimeUs;
    /**
     * Microseconds per frame by integer division, e.g. 25 fps gives 1000000 / 25 = 40000 µs.
     */
    public long frameDurationUs;
    // --- 帧同步 ---
    public Semaphore frameSignal = new Semaphore(0);
    /**
     * Set when signalEndOfInputStream throws, which makes drainEncoder report end of stream at
     * once so a drain loop can exit.
     */
    public boolean endOfStream;

    /**
     * Only stores settings and starts the handler thread; the codec and GL objects are created
     * later by startEncoder. The thread must be running before setupSurfaceTexture so the handler
     * has a looper to deliver frame callbacks on.
     */
    public H264Encoder(int width, int height, int frameRate, long baseTimeUs, EncoderListener listener) {
        super(listener);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        // Timestamp of the next drawn frame in microseconds, starting at the caller's base and
        // advanced by frameDurationUs in drawFrame only when a frame is actually drawn.
        this.presentationTimeUs = baseTimeUs;
        frameDurationUs = 1000 * 1000 / frameRate;
        Log.i(TAG, "MXMH264Encoder w = " + width + "h = " + height);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new HandlerCallback());
    }

    /**
     * Generates one GL texture for the given target with linear filtering and edge clamping, then
     * unbinds it; prepare passes the external OES target that a SurfaceTexture needs. GL calls
     * need a current context, so this runs after setupEgl.
     */
    public final int createTexture(int texTarget) {
        // 1. 创建纹理对象(创建纹理图片)
        final int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // 2. 使用(绑定)纹理
        GLES20.glBindTexture(texTarget, textures[0]);
        // 3. 设置GL纹理的放大或者缩小过滤方式
        // GL_TEXTURE_MAG_FILTER：放大
        // GL_TEXTURE_MIN_FILTER：缩小
        // GL_LINEAR：线性过滤
        GLES20.glTexParameterf(texTarget, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        GLES20.glTexParameterf(texTarget, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR); //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        // 4.设置纹理的填充方式
        // GL_TEXTURE_WRAP_S：横向填充
        // GL_TEXTURE_WRAP_T：纵向填充
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);//边缘拉伸
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);//边缘拉伸
        // 5. 使用结束,解除绑定
        GLES20.glBindTexture(texTarget, 0);
        return textures[0];
    }

    /**
     * Returning false leaves every message to the Handler's own handleMessage.
     */
    public class HandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    }

    @Override
    public void run() throws IOException {

    }

    /**
     * Does one dequeue of encoded output and returns true only at end of stream: when endOfStream
     * is already set or the dequeued buffer carries the end-of-stream flag. A null encoder, a
     * dequeue exception, a timeout, a format change or an interrupted listener all return false,
     * so callers loop on it. For example, if nothing is ready within 10 ms the index is negative
     * and not a format change, so the call falls through to false.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final boolean drainEncoder() {
        if (encoder == null) {
            Log.e(TAG, "drainEncoder error >> mEncoder is null");
            return false;
        }
        if (endOfStream) {
            return true;
        }
        //取出encode后的数据
        int index = 0;
        try {
            index = encoder.dequeueOutputBuffer(bufferInfo, dequeueTimeoutUs);
        } catch (Exception e) {
            Log.i(TAG, "dequeueOutputBuffer error " + e.getMessage());
            return false;
        }
        // A non-negative index names an output buffer that must go back to the codec with
        // releaseOutputBuffer on every path, including the interrupted-listener path.
        if (index >= 0) {
            ByteBuffer realData = encoder.getOutputBuffer(index);
            if (realData != null) {
                // Codec config buffers are logged and released without reaching the listener; only
                // data buffers without the end-of-stream flag and with a non-negative timestamp
                // are forwarded.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data is ignored here.
                    Log.i(TAG, "BUFFER_FLAG_CODEC_CONFIG");
                } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0 && bufferInfo.presentationTimeUs >= 0) {
                    try {
                        listener.onEncodedBuffer(realData, bufferInfo);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        encoder.releaseOutputBuffer(index, false);
                        return false;
                    }
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    // reached end of stream
                    Log.i(TAG, "BUFFER_FLAG_END_OF_STREAM");
                    return true;
                }
            }
            // Covers the case where getOutputBuffer returned null, so end of stream is still
            // reported.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return true;
            }
        } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // A format change carries no buffer; the call returns false afterwards so the next
            // poll picks up the data that follows.
            MediaFormat newFormat = encoder.getOutputFormat();
            listener.onFormatChanged(newFormat);
        }
        return false;
    }

    /**
     * Rounds the requested size down to the codec's alignment, then clamps each side into the
     * supported range, rounding the lower bound up and the upper bound down to an aligned value.
     * With alignment 16, a width of 1082 gives 1082 - 10 = 1072, and a lower bound of 100 becomes
     * 100 + (16 - 4) % 16 = 112. If the codec rejects the resulting pair, both sides fall back to
     * the smallest aligned supported values.
     */
    public final Size chooseSupportedSize(@org.jetbrains.annotations.NotNull MediaCodec encoder, @org.jetbrains.annotations.NotNull String mimeType, int width, int height) {
        MediaCodecInfo codecInfo = encoder.getCodecInfo();
        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
        Range<Integer> widthRange = videoCapabilities.getSupportedWidths();
        Log.i(TAG, "widthRange low:" + widthRange.getLower() + " upper:" + widthRange.getUpper());
        Range<Integer> heightRange = videoCapabilities.getSupportedHeights();
        Log.i(TAG, "heightRange low:" + heightRange.getLower() + " upper:" + heightRange.getUpper());

        int widthAlignment = videoCapabilities.getWidthAlignment();
        int heightAlignment = videoCapabilities.getHeightAlignment();
        Log.i(TAG, "widthAlignment = " + widthAlignment);
        Log.i(TAG, "heightAlignment = " + heightAlignment);

        // 向下取整
        int w = width - width % widthAlignment;
        // The trailing % alignment keeps an already aligned bound unchanged, e.g. 96 with
        // alignment 16 gives (16 - 0) % 16 = 0 and stays 96.
        if (w < widthRange.getLower()) {
            w = widthRange.getLower() + (widthAlignment - widthRange.getLower() % widthAlignment) % widthAlignment;
        }
        if (w > widthRange.getUpper()) {
            w = widthRange.getUpper() - widthRange.getUpper() % widthAlignment;
        }
        int h = height - height % heightAlignment;
        if (h < heightRange.getLower()) {
            h = heightRange.getLower() + (heightAlignment - heightRange.getLower() % heightAlignment) % heightAlignment;
        }
        if (h > heightRange.getUpper()) {
            h = heightRange.getUpper() - heightRange.getUpper() % heightAlignment;
        }
        // Width and height are range-checked separately, so the pair can still be unsupported as a
        // whole.
        if (!videoCapabilities.isSizeSupported(w, h)) {
            w = widthRange.getLower() + (widthAlignment - widthRange.getLower() % widthAlignment) % widthAlignment;
            h = heightRange.getLower() + (heightAlignment - heightRange.getLower() % heightAlignment) % heightAlignment;
        }
        return new Size(w, h);
    }

    /**
     * Input arrives through a Surface, hence COLOR_FormatSurface. Bit rate is width × height × 3,
     * doubled only at exactly 60 fps: 1280×720 gives 2,764,800 bps at 25 fps and 5,529,600 at 60.
     * An I-frame interval of 1 requests a key frame about every second.
     */
    public final MediaFormat createFormat(Size bestSize) {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, bestSize.getWidth(), bestSize.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bestSize.getWidth() * bestSize.getHeight() * 3 * (frameRate == 60 ? 2 : 1));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }

    /**
     * Identity matrix scaled by -1 on Y, which mirrors coordinates vertically.
     */
    public final float[] createFlipMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // Y轴翻转
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        return matrix;
    }

    /**
     * Creates the codec's input surface, which MediaCodec allows only after configure and before
     * start, then builds an EGL context and window surface on it and makes them current on the
     * calling thread. The config asks for RGBA8888, GLES 2 and EGL_RECORDABLE_ANDROID, the
     * attribute for surfaces that feed a video encoder. Each failure logs and returns early,
     * leaving the later handles unset.
     */
    public final void setupEgl() {
        inputSurface = encoder.createInputSurface();
        // 初始化 EGL，获取 EGL 显示连接
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            Log.e(TAG, "eglDisplay == EGL14.EGL_NO_DISPLAY:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            return;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            Log.e(TAG, "eglInitialize(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            return;
        }
        //选择EGLConfig
        int[] mConfigsAttribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numberConfigs = new int[1];
        // Asks for at most one matching config; configs[0] is used for both the context and the
        // surface.
        EGL14.eglChooseConfig(eglDisplay, mConfigsAttribList, 0, configs, 0,
                configs.length, numberConfigs, 0);
        if (EGL14.eglGetError() != EGL14.EGL_SUCCESS) {
            Log.e(TAG, "eglChooseConfig(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            return;
        }
        //创建egl上下文
        int[] contextAttrib = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,   // GLES 2.0
                EGL14.EGL_NONE
        };
        // Shares with no other context, so textures made here live only in this encoder's context.
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttrib, 0);
        if (EGL14.eglGetError() != EGL14.EGL_SUCCESS) {
            Log.e(TAG, "eglCreateContext(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            return;
        }
        // 创建eglSurface
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        // Targets the codec's input surface, so each eglSwapBuffers submits one frame to the
        // encoder.
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], inputSurface, surfaceAttribs, 0);
        int eglError = EGL14.eglGetError();
        if (eglError != EGL14.EGL_SUCCESS) {
            Log.e(TAG, "eglCreateWindowSurface(): " + GLUtils.getEGLErrorString(eglError));
            return;
        }
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            Log.e(TAG, "eglMakeCurrent(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
        }
    }

    /**
     * Creates the renderer and an external OES texture, wraps the texture in a SurfaceTexture
     * sized to the constructor's width and height, and exposes it as outputSurface for Canvas
     * drawing. Frame-available callbacks are delivered on the handler thread.
     */
    public final void setupSurfaceTexture() {
        renderer = new OesTextureProgram();
        textureId = createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(final SurfaceTexture st) {
                // Adds one permit per arrived frame; renderFrame reaches drawFrame only after
                // taking one.
                frameSignal.release();
            }
        }, handler);
        outputSurface = new Surface(surfaceTexture);
        surfaceTexture.updateTexImage();
    }

    /**
     * Must be paired with renderFrame, which unlocks and posts this canvas. API 26 and later get a
     * hardware-accelerated canvas; older versions get a software canvas with the whole surface
     * dirty, as the null rect means.
     */
    public Canvas lockCanvas() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return outputSurface.lockHardwareCanvas();
        } else {
            return outputSurface.lockCanvas(null);
        }
    }

    /**
     * Order matters: the size comes from the created codec's capabilities, configure precedes
     * createInputSurface in setupEgl, and the texture in setupSurfaceTexture needs the EGL context
     * made current there. If configure throws, the codec is released and the named codec is
     * configured with the same format instead. A failed start shuts everything down, including the
     * handler thread, and throws.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void prepare(int width, int height) throws IOException {
        Log.i(TAG, "prepare w = " + width + "h = " + height);
        encoder = MediaCodec.createEncoderByType(mimeType);
        if (encoder == null) {
            throw new IOException("createEncoderByType fail");
        }
        videoSize = chooseSupportedSize(encoder, mimeType, width, height);
        Log.i(TAG, "getBestSupportedResolution video w = " + videoSize.getWidth() + " h = " + videoSize.getHeight());
        //创建编码器并配置
        MediaFormat format = createFormat(videoSize);
        Log.i(TAG, "prepare 000");
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            encoder.release();
            encoder = MediaCodec.createByCodecName("OMX.google.h264.encoder");
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        setupEgl();
        setupSurfaceTexture();
        Log.i(TAG, "prepare 111");
        try {
            encoder.start();
            Log.i(TAG, "prepare successs");
        } catch (Exception e) {
            shutdown();
            Log.i(TAG, "prepare fail");
            throw new IOException("encoder start fail");
        }
        Log.i(TAG, "prepare successs");
    }

    /**
     * Releases the Surfaces, the GL texture, then the EGL surface, context and display, and resets
     * the EGL handles to their NO_ values so a repeated call skips the EGL block. The texture is
     * deleted while the context still exists; a name of 0 means no texture was generated.
     */
    public final void releaseEgl() {

        if (outputSurface != null) {
            outputSurface.release();
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (textureId > 0) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
        }

        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }

        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;

    }

    /**
     * Stops and releases the codec with exceptions ignored, since stop can throw in some codec
     * states, so the GL and EGL cleanup still runs. Clearing videoSize keeps drawFrame from
     * calling the renderer, and the timestamp returns to 0.
     */
    public final void releaseResources() {

        if (encoder != null) {
            try {
                encoder.stop();
                encoder.release();
            } catch (Exception e) {
            }
            encoder = null;
        }

        if (renderer != null) {
            renderer.release();
            renderer = null;
        }

        releaseEgl();

        videoSize = null;
        presentationTimeUs = 0;
    }

    /**
     * Runs prepare only when both dimensions are positive; returns false on a non-positive size or
     * any prepare failure, true once the codec has started.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean startEncoder() {
        Log.i(TAG, "start 000");
        if (width > 0 && height > 0) {
            try {
                Log.i(TAG, "start 111");
                prepare(width, height);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "prepare fail e:" + e.getMessage());
                return false;
            }
            Log.i(TAG, "start succ");
            return true;
        }
        Log.e(TAG, "start fail mWidth <= 0 || mHeight <= 0");
        return false;
    }

    /**
     * Releases everything, then quits the handler thread; frame-available callbacks stop after
     * that, and nothing in this class starts the thread again.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void shutdown() {
        releaseResources();
        handlerThread.quit();
    }

    /**
     * Posts the drawn canvas to the SurfaceTexture, then waits up to 100 ms for its
     * frame-available signal. If the frame does not arrive in time, nothing is encoded and the
     * timestamp does not advance; an interrupt is logged and the frame is skipped.
     */
    public void renderFrame(final Canvas canvas) {
        SystemClock.uptimeMillis();
        outputSurface.unlockCanvasAndPost(canvas);
        try {
            if (frameSignal.tryAcquire(100, TimeUnit.MILLISECONDS)) {
                drawFrame();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Latches the newest image into the OES texture, draws it into the EGL surface, stamps it and
     * swaps, which hands the frame to the encoder. The GL and EGL calls need the context made
     * current in setupEgl on this thread. eglPresentationTimeANDROID takes nanoseconds: with base
     * 0 at 25 fps, frames are stamped 0, 40,000,000 and 80,000,000 ns.
     */
    public final void drawFrame() {
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
        if (videoSize != null) {
            renderer.draw(textureId, transformMatrix);
        }
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, presentationTimeUs * 1000L);
        presentationTimeUs += frameDurationUs;
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }


    /**
     * Asks the codec to end its input; the last output buffer then carries the end-of-stream flag
     * that ends drainEncoder polling. If the codec throws, endOfStream is set so drainEncoder
     * returns true on its next call instead.
     */
    public final void signalEndOfStream() {
        if (encoder == null) {
            Log.e(TAG, "drainEncoder error mEncoder is null");
            return;
        }
        //我发送结束标识
        try {
            encoder.signalEndOfInputStream();
        } catch (Exception e) {
            endOfStream = true;
        }
    }
}
