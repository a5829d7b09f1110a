package sticker;

// Stand-in for StickerIconEvent of the StickerView library (wuapnjie/StickerView): what a corner
// icon does with the touch events that start on it.

import android.view.MotionEvent;

public interface StickerOperationListener {
    void onDown(StickerView view, MotionEvent event);

    void onMove(StickerView view, MotionEvent event);

    void onUp(StickerView view, MotionEvent event);
}
