// Stand-in for libpag's org.libpag.PAGDecoder (com.tencent.tav:libpag): the real one renders a PAG
// composition's frames to bitmaps in native code that can't load on the JVM under Robolectric.
// Without that renderer no decoder can be made, so Make gives null, as libpag does when it fails.
package org.libpag;

import android.graphics.Bitmap;

public class PAGDecoder {
    private PAGDecoder() {
    }

    public static PAGDecoder Make(PAGComposition composition) {
        return null;
    }

    public int numFrames() {
        return 0;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public Bitmap frameAtIndex(int index) {
        return null;
    }

    public void release() {
    }
}
