/*
 * A minimal StickerOperationListener: a press is passed to the view's handleDown, a release
 * reports the current sticker to the view's listener if one is set, and moves are ignored.
 */
package sticker;

import android.view.MotionEvent;

public class StickerTouchAdapter implements StickerOperationListener {
    @Override
    public void onDown(StickerView view, MotionEvent event) {
        view.handleDown(event);
    }

    @Override
    public void onUp(StickerView view, MotionEvent event) {
        if (view.getOnStickerOperationListener() != null) {
            view.getOnStickerOperationListener().onStickerTouched(view.getCurrentSticker());
        }
    }

    @Override
    public void onMove(StickerView view, MotionEvent event) {
    }
}
