// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws each line data set
// as a polyline through its entries, with its fill, circles and values, and the highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each visible line set as a polyline over its entries up to the X animation phase, then
 * circles, values and highlight lines.
 */
public class LineChartRenderer extends LineScatterCandleRadarRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    private float[] points(LineDataSet set, Transformer trans) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] pts = points(set, trans);
            if (pts.length < 2) {
                continue;
            }
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i + 1 < pts.length; i += 2) {
                // Bézier modes are drawn as straight segments here, unlike MPAndroidChart, which
                // curves them.
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[i], pts[i - 1]);
                }
                path.lineTo(pts[i], pts[i + 1]);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // Fills down to the content bottom, whereas MPAndroidChart fills to the level its
                // fill formatter gives.
                fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
                fill.lineTo(pts[0], mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        LineData lineData = mChart.getLineData();
        for (LineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = points(set, mChart.getTransformer(set.getAxisDependency()));
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[i]) || !mViewPortHandler.isInBoundsY(pts[i + 1])) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            float[] pts = points(set, mChart.getTransformer(set.getAxisDependency()));
            // Without circles, MPAndroidChart lifts values by half of 1.75 radii, truncated to
            // whole pixels, rather than the 0.5 radii used here. It also skips values past the
            // chart's visible value limit, which this stub does not check.
            float lift = set.isDrawCirclesEnabled() ? set.getCircleRadius() * 1.75f : set.getCircleRadius() * 0.5f;
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[i]) || !mViewPortHandler.isInBoundsY(pts[i + 1])) {
                    continue;
                }
                Entry e = set.getEntryForIndex(i / 2);
                drawValue(c, set.getValueFormatter().getPointLabel(e), pts[i], pts[i + 1] - lift, set.getValueTextColor(i / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            LineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
