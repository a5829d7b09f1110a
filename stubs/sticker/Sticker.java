package sticker;

// Stand-in for the Sticker base class of the StickerView library (wuapnjie/StickerView, as copied
// into the app's `sticker` package). A sticker is a drawable content placed on a StickerView by its
// own matrix (move, scale, rotate).

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private final float[] boundPoints = new float[8];
    private final float[] mappedPoints = new float[8];
    private final float[] matrixValues = new float[9];

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    @NonNull
    public Sticker setMatrix(@NonNull Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getDrawableWidth();

    public abstract int getDrawableHeight();

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    @NonNull
    public abstract Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha);

    public void release() {
    }

    /** The four corners (left-top, right-top, left-bottom, right-bottom) on the view. */
    @NonNull
    public float[] getMappedBoundPoints() {
        float w = getDrawableWidth();
        float h = getDrawableHeight();
        boundPoints[0] = 0f; boundPoints[1] = 0f;
        boundPoints[2] = w;  boundPoints[3] = 0f;
        boundPoints[4] = 0f; boundPoints[5] = h;
        boundPoints[6] = w;  boundPoints[7] = h;
        matrix.mapPoints(mappedPoints, boundPoints);
        return mappedPoints;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        float[] src = {getDrawableWidth() / 2f, getDrawableHeight() / 2f};
        float[] dst = new float[2];
        matrix.mapPoints(dst, src);
        return new PointF(dst[0], dst[1]);
    }

    @NonNull
    public RectF getMappedBound() {
        RectF rect = new RectF(0f, 0f, getDrawableWidth(), getDrawableHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Whether the point of the view lies inside the (possibly rotated) sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0f && point[0] <= getDrawableWidth()
                && point[1] >= 0f && point[1] <= getDrawableHeight();
    }

    public float getCurrentScale() {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }
}
