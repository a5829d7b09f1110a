/*
 * Saves encoder output as a raw H.264 byte stream on disk. startExport opens a buffered stream at
 * h264Path and starts an H264Provider wired to encoderListener; callers then take a canvas with
 * getCanvas, draw, and return it with renderCanvas. Each encoded buffer arrives in onOutputBuffer,
 * which appends its bytes to the file and adds a copy of its BufferInfo to the caller's
 * bufferInfos list, while format changes go to the VideoFormatListener. stopExport stops the
 * provider, which ends its drain thread, before closing the file.
 */
package app.gl;

import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class H264FileExporter {
    public static final String TAG = "H264FileExporter";
    public int width;
    public int height;
    public int frameRate;
    public long baseTimeUs;
    //H264提供器
    public H264Provider provider;
    public VideoFormatListener listener;
    /**
     * Supplied by the caller and appended to on the drain thread, one entry per written frame in
     * write order.
     */
    public List<MediaCodec.BufferInfo> bufferInfos;
    public BufferedOutputStream outputStream;
    public String h264Path;
    /**
     * Scratch array reused across frames; it only grows, to the largest frame size seen.
     */
    public byte[] buffer = new byte[0];

    public H264FileExporter(int width, int height, int frameRate, long baseTimeUs,
                            List<MediaCodec.BufferInfo> bufferInfos, String h264Path,
                            VideoFormatListener listener) {
        super();
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.baseTimeUs = baseTimeUs;
        Log.i(TAG, "Mp4Exporter init w = " + width + " h = " + height + " mFrameRate = " + this.frameRate);
        this.bufferInfos = bufferInfos;
        this.h264Path = h264Path;
        this.listener = listener;
    }

    public EncodeletListener encoderListener = new EncodeletListener() {

        @Override
        public void onOutputFormat(MediaFormat mediaFormat) {
            if (listener != null) {
                listener.onVideoFormat(mediaFormat);
            }
            Log.i(TAG, "video OnOutputFormat");
        }

        @Override
        public void onError() {

        }

        // Skips config and empty buffers, then copies exactly size bytes starting at offset into
        // the file. The BufferInfo is copied because the encoder reuses one instance for every
        // dequeue. Example: offset 0 and size 5000 with a 4096-byte scratch array reallocate it to
        // 5000 bytes. A write error is logged and the frame's info stays in the list.
        @Override
        public void onOutputBuffer(ByteBuffer data, MediaCodec.BufferInfo info) throws InterruptedException {
            // Null when the file could not be opened, in which case every buffer is dropped.
            if (outputStream == null) {
                return;
            }
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) { // 当第一次配置编码器或重新配置编码器的时候就会进入该分支
                return;
            }

            if (info.size == 0) {
                return;
            }
            data.position(info.offset);//设置读取数据的开始位置
            data.limit(info.offset + info.size);//设置读取数据的结束位置
            if (buffer.length < info.size) {
                buffer = new byte[info.size];
            }
            // 写数据
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
            bufferInfos.add(bufferInfo);

            data.get(buffer, 0, info.size);
            try {
                outputStream.write(buffer, 0, info.size);//写数据
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    public Canvas getCanvas() {
        return provider.getCanvas();
    }

    /**
     * Returns false only for a null path; if the file cannot be opened, the export still starts
     * but writes nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean startExport() {
        if (h264Path == null) {
            Log.e(TAG, "h264 File Path is null");
            return false;
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(h264Path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "H264Provider 000");
        //创建视频数据提供对象
        provider = new H264Provider(width, height, frameRate, baseTimeUs, encoderListener);
        //开始
        provider.start();
        Log.i(TAG, "H264Provider start succ");
        return true;
    }

    /**
     * The provider is stopped first, so no buffers are written after the stream is closed.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean stopExport() {
        Log.i(TAG, "stop H264Provider");
        if (provider != null) {
            provider.stop();
            provider = null;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG, "stop H264Provider succ");
        return true;
    }


    public void renderCanvas(Canvas canvas) {
        provider.renderCanvas(canvas);
    }

}
