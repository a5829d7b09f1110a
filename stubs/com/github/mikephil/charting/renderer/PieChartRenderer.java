// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws the pie's slices,
// the hole with the centre text, the values (inside the slices or outside with value lines) and the
// entry labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws one pie data set: wedges sized by each entry's absolute value over the value sum and
 * scaled by the Y phase, values and labels inside or outside the slices with value lines, the hole
 * with centre text, and enlarged highlighted slices.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    protected Paint mEntryLabelsPaint;
    protected TextPaint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        RectF circle = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        float phase = mAnimator.getPhaseY();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * phase;
            if (sweep > 0f) {
                // Slice space is taken as degrees here. MPAndroidChart treats it as pixels,
                // converts it to an angle through the radius and drops it when only one slice is
                // visible.
                float space = Math.min(set.getSliceSpace(), sweep / 2f);
                mRenderPaint.setColor(set.getColor(i));
                // Wedges always reach the centre here. MPAndroidChart cuts the hole out of them
                // unless slices under the hole are enabled, so a see-through hole colour looks
                // different.
                c.drawArc(circle, angle + space / 2f, sweep - space, true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) {
            return;
        }
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        // Without a hole, MPAndroidChart places inside text at 0.64 of the radius, not halfway out
        // as here.
        float labelRadius = holeRadius + (radius - holeRadius) / 2f;
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * mAnimator.getPhaseY();
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep == 0f) {
                continue;
            }
            float value = mChart.isUsePercentValuesEnabled() ? e.getY() / sum * 100f : e.getY();
            String valueText = set.getValueFormatter().getPieLabel(value, e);
            String label = e.getLabel();
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if ((drawValues && valueOutside) || (drawLabels && labelOutside)) {
                float offsetRadius = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float line1 = radius * set.getValueLinePart1Length();
                float line2 = radius * set.getValueLinePart2Length();
                float x0 = center.x + offsetRadius * cos;
                float y0 = center.y + offsetRadius * sin;
                float x1 = center.x + (radius + line1) * cos;
                float y1 = center.y + (radius + line1) * sin;
                // The second line segment keeps a fixed length here; MPAndroidChart shortens it by
                // the sine of the angle when variable-length value lines are on.
                float x2 = x1 + (cos >= 0 ? line2 : -line2);
                mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                mValueLinePaint.setStrokeWidth(set.getValueLineWidth());
                c.drawLine(x0, y0, x1, y1, mValueLinePaint);
                c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float textX = x2 + (cos >= 0 ? Utils.convertDpToPixel(2f) : -Utils.convertDpToPixel(2f));
                if (drawValues && valueOutside && drawLabels && labelOutside && label != null) {
                    mEntryLabelsPaint.setTextAlign(align);
                    c.drawText(label, textX, y1, mEntryLabelsPaint);
                    mValuePaint.setTextAlign(align);
                    drawValue(c, valueText, textX, y1 + lineHeight, set.getValueTextColor(i));
                } else if (drawValues && valueOutside) {
                    mValuePaint.setTextAlign(align);
                    drawValue(c, valueText, textX, y1 + lineHeight / 2f, set.getValueTextColor(i));
                } else if (label != null) {
                    mEntryLabelsPaint.setTextAlign(align);
                    c.drawText(label, textX, y1 + lineHeight / 2f, mEntryLabelsPaint);
                }
            }
            float ix = center.x + labelRadius * cos;
            float iy = center.y + labelRadius * sin;
            if (drawValues && !valueOutside) {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                drawValue(c, valueText, ix, iy + lineHeight / 2f, set.getValueTextColor(i));
            }
            if (drawLabels && !labelOutside && label != null) {
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(label, ix, iy - lineHeight / 2f, mEntryLabelsPaint);
            }
        }
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            if (transparent > radius * mChart.getHoleRadius() / 100f) {
                c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
            }
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            float holeRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
            int width = Math.max(1, (int) (holeRadius * 2f * mChart.getCenterTextRadiusPercent() / 100f));
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int save = c.save();
            c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
            layout.draw(c);
            c.restoreToCount(save);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || indices == null) {
            return;
        }
        float sum = data.getYValueSum();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount() || sum <= 0f || !set.isHighlightEnabled()) {
                continue;
            }
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) {
                // Highlight angles here ignore the Y animation phase, which MPAndroidChart
                // applies, so during an animation the highlighted slice may not line up with the
                // drawn one.
                start += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            }
            float sweep = Math.abs(set.getEntryForIndex(index).getY()) / sum * 360f;
            RectF box = new RectF(mChart.getCircleBox());
            box.inset(-set.getSelectionShift(), -set.getSelectionShift());
            mRenderPaint.setColor(set.getColor(index));
            c.drawArc(box, start, sweep, true, mRenderPaint);
        }
    }
}
