package sticker;

// Stand-in for ZoomIconEvent of the StickerView library (wuapnjie/StickerView): dragging the icon
// scales and rotates the current sticker around its centre.

import android.view.MotionEvent;

public class StickerOperation implements StickerOperationListener {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onUp(StickerView view, MotionEvent event) {
    }
}
