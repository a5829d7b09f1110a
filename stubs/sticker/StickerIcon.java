package sticker;

// Stand-in for BitmapStickerIcon of the StickerView library (wuapnjie/StickerView): a handle drawn
// at one corner of the current sticker (gravity 0 left-top, 1 right-top, 2 left-bottom,
// 3 right-bottom) whose touches go to its operation.

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class StickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private float radius = 30f;
    private float x;
    private float y;
    @Nullable
    private StickerOperationListener operation;

    public StickerIcon(@Nullable Drawable drawable, int gravity) {
        this.drawable = drawable != null ? drawable : new ColorDrawable(0);
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    @Nullable
    public StickerOperationListener getOperation() {
        return operation;
    }

    public void setOperation(@Nullable StickerOperationListener operation) {
        this.operation = operation;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }

    void draw(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        int r = Math.round(radius);
        drawable.setBounds(Math.round(x) - r, Math.round(y) - r, Math.round(x) + r, Math.round(y) + r);
        drawable.draw(canvas);
    }

    boolean isHit(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
