// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): maps values to pixels:
// x from the content's left to right, y from its bottom to top (or top to bottom when inverted),
// then through the view port's touch matrix (scale and pan).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float xMin;
    protected float xRange = 1f;
    protected float yMin;
    protected float yRange = 1f;
    protected boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) {
        this.inverted = inverted;
    }

    protected float xToPx(float x) {
        float base = (x - xMin) / xRange * mViewPortHandler.contentWidth();
        return mViewPortHandler.contentLeft() + base * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    protected float yToPx(float y) {
        float fraction = (y - yMin) / yRange;
        float fromTop = inverted ? fraction * mViewPortHandler.contentHeight() : (1f - fraction) * mViewPortHandler.contentHeight();
        return mViewPortHandler.contentTop() + fromTop * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
    }

    protected float pxToX(float px) {
        float base = (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / mViewPortHandler.getScaleX();
        return xMin + base / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
    }

    protected float pxToY(float px) {
        float fromTop = (px - mViewPortHandler.contentTop() - mViewPortHandler.getTransY()) / mViewPortHandler.getScaleY();
        float fraction = fromTop / Math.max(1f, mViewPortHandler.contentHeight());
        return yMin + (inverted ? fraction : 1f - fraction) * yRange;
    }

    /** Turns x,y value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i];
            float y = pts[i + 1];
            pts[i] = xToPx(x);
            pts[i + 1] = yToPx(y);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = xToPx(r.left);
        float right = xToPx(r.right);
        float top = yToPx(r.top);
        float bottom = yToPx(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** Like rectValueToPixel, with the top and bottom values scaled by phaseY first. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pxToX(x), pxToY(y));
    }
}
