/*
 * Reuses the statistics bar's drawing but leaves out the count. Because showsText returns false,
 * the parent reserves no text slot, so the reached and unreached parts share the full width inside
 * the padding.
 */
package com.valmevik.todolist.activity.widget.statistics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The statistics progress bar without the right text. */
public class NotNumberProgressBar extends NumberProgressBar {
    public NotNumberProgressBar(Context context) {
        this(context, null);
    }

    public NotNumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotNumberProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean showsText() {
        return false;
    }
}
