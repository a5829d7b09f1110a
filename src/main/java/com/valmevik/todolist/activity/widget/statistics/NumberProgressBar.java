/*
 * Draws a 4 dp bar, vertically centred inside the padding, split at a point proportional to
 * progress over max. The setters keep the values in range and invalidate, so onDraw repaints with
 * the new state. When text is shown, its measured width plus a gap on each side is cut out of the
 * bar length. The text therefore sits right at the split, and the unreached part still ends at the
 * right padding.
 */
package com.valmevik.todolist.activity.widget.statistics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import widget.ext.DensityUtilsKt;

/**
 * A horizontal progress bar of the statistics lists: the reached part, then the right text (the
 * count) just after it, then the unreached rest.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;
    private String rightText = "";
    private int reachedColor = Color.parseColor("#28292F");
    private int unreachedColor = Color.parseColor("#E5E5E5");

    private final float barHeight = DensityUtilsKt.floatDpToPx(4f);
    private final float textGap = DensityUtilsKt.floatDpToPx(4f);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(DensityUtilsKt.floatDpToPx(10f));
    }

    /** Whether the right text is drawn. */
    protected boolean showsText() {
        return true;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Max is kept at 1 or more, so the division in onDraw can never be by zero. The stored
        // progress is then clamped again against the new max.
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..max. */
    public void setProgress(int progress) {
        // For example, with max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String text) {
        // Null becomes an empty string, and onDraw treats an empty text the same as no text.
        this.rightText = text == null ? "" : text;
        invalidate();
    }

    public void setReachedColor(int color) {
        this.reachedColor = color;
        invalidate();
    }

    public void setUnreachedColor(int color) {
        this.unreachedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        boolean withText = showsText() && !rightText.isEmpty();
        // The text slot is the measured text width plus one textGap before it and one after it.
        float textWidth = withText ? textPaint.measureText(rightText) + textGap * 2 : 0f;
        // The bar gives up the width of the text slot. It is floored at 0 when the view is
        // narrower than the text.
        float barWidth = Math.max(0f, right - left - textWidth);
        // The result is float, so there is no integer truncation. For example, a 200 px bar with
        // progress 30 and max 100 gives reachedEnd = left + 60.
        float reachedEnd = left + barWidth * progress / max;

        barPaint.setColor(reachedColor);
        canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, barPaint);
        if (withText) {
            textPaint.setColor(reachedColor);
            // Shifts the baseline so the middle of the glyphs lands on centerY, the bar's centre
            // line.
            float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(rightText, reachedEnd + textGap, baseline, textPaint);
        }
        barPaint.setColor(unreachedColor);
        // The unreached part starts after the text slot, so it never runs under the text.
        canvas.drawRect(reachedEnd + textWidth, centerY - barHeight / 2, right, centerY + barHeight / 2, barPaint);
    }
}
