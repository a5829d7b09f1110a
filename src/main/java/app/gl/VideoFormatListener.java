package app.gl;

import android.media.MediaFormat;

/**
 * Told by H264FileExporter the output format of its encoder, once the encoder knows it (on the
 * encoder's drain thread). The muxer adds its video track from it.
 */
public interface VideoFormatListener {
    void onVideoFormat(MediaFormat mediaFormat);
}
