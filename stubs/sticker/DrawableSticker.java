package sticker;

// Stand-in for DrawableSticker of the StickerView library (wuapnjie/StickerView): a sticker that
// draws a Drawable. setSize gives the size it is shown at before any zoom.

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class DrawableSticker extends Sticker {

    private Drawable drawable;
    private int width;
    private int height;

    public DrawableSticker(@NonNull Drawable drawable) {
        this.drawable = drawable;
        this.width = Math.max(drawable.getIntrinsicWidth(), 1);
        this.height = Math.max(drawable.getIntrinsicHeight(), 1);
    }

    /** Sets the size (px) the drawable is drawn at. */
    @NonNull
    public DrawableSticker setSize(float width, float height) {
        this.width = Math.max(Math.round(width), 1);
        this.height = Math.max(Math.round(height), 1);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getDrawableWidth() {
        return width;
    }

    @Override
    public int getDrawableHeight() {
        return height;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @NonNull
    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
