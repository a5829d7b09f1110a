package com.henley.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.henley:shadowlayout (not served): the layout that holds the last sign-in cell.
 * Lays its children out as a FrameLayout; draws no shadow.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float shadowRadius;
    private int shadowColor;
    private final int[] shadowMargin = new int[4];

    /** Radius of the (not drawn) shadow, in px. */
    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    /** Space kept around the content for the shadow, in px: left, top, right, bottom. */
    public void setShadowMargin(int left, int top, int right, int bottom) {
        shadowMargin[0] = left;
        shadowMargin[1] = top;
        shadowMargin[2] = right;
        shadowMargin[3] = bottom;
        requestLayout();
    }
}
