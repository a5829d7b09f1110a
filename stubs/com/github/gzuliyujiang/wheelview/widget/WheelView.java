// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView
// (com.github.gzu-liyujiang.AndroidPicker:WheelView, not served by the registry): a small wheel that
// draws its items around the picked one, scrolls with a drag and reports the picked item to its
// OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private OnWheelChangedListener listener;
    private int currentPosition;
    private int defaultPosition;
    private float itemHeight;
    private float lastY;
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        itemHeight = 36 * density;
    }

    public List<?> getData() {
        return new ArrayList<>(data);
    }

    public void setData(List<?> items) {
        setData(items, defaultPosition);
    }

    public void setData(List<?> items, int position) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setDefaultPosition(position);
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    /** Picks the item at this position without reporting it, as the initial selection. */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        currentPosition = clamp(position);
        scrollOffset = 0;
        invalidate();
    }

    /** Picks the item equal to value (as setDefaultPosition does); a value not in the data changes nothing. */
    public void setDefaultValue(Object value) {
        int position = getData() == null ? -1 : getData().indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(clamp(currentPosition));
    }

    /** Moves the wheel to this position and reports it as picked. */
    public void scrollTo(int position) {
        select(clamp(position));
    }

    public void smoothScrollTo(int position) {
        scrollTo(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        listener = onWheelChangedListener;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    private int clamp(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    private void select(int position) {
        currentPosition = position;
        scrollOffset = 0;
        invalidate();
        if (listener != null && !data.isEmpty()) {
            listener.onWheelSelected(this, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(data.get(position)), centerX, baseline, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                scrollOffset += dy;
                while (scrollOffset > itemHeight / 2 && currentPosition > 0) {
                    scrollOffset -= itemHeight;
                    currentPosition--;
                }
                while (scrollOffset < -itemHeight / 2 && currentPosition < data.size() - 1) {
                    scrollOffset += itemHeight;
                    currentPosition++;
                }
                if (listener != null) {
                    listener.onWheelScrolled(this, (int) scrollOffset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                }
                select(currentPosition);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
