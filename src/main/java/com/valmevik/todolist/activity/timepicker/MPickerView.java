/*
 * Draws a vertically scrolling wheel of strings, such as dates and times, and keeps the selected
 * entry at a fixed index by rotating the items list instead of moving an index. Touch moves add to
 * scrollOffset and rotate the list once the offset passes half a row. On release, a ScrollTask on
 * the shared timer posts a message every 5 ms to WeakHandler, which steps the offset back to zero
 * and then reports the centered item to OnSelectListener. onMeasure sets the text sizes and
 * dimensions that drawItem uses for each row's position, size and alpha.
 */
package com.valmevik.todolist.activity.timepicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.valmevik.todolist.R;

import app.date.DensityUtils;

/***
 * 自定义时间日期选择view
 *
 */
public class MPickerView extends View {

    /***
     * 文本
     */
    public String text;

    /***
     * 数据
     */
    public final List<String> items;

    /***
     * 普通画笔
     */
    public final Paint normalPaint;

    /***
     * 选中画笔
     */
    public final Paint selectPaint;

    /***
     * dividerPaint
     */
    public final Paint dividerPaint;

    /***
     * unit(年，月，日等单位画笔)
     */
    public final Paint unitPaint;

    /***
     * timer 时间任务, 所有实例共用的计时线程
     */
    private static final Timer timer = new Timer(true);

    /***
     * 任务 -
     * 任务主要是滚动矫正
     */
    public ScrollTask scrollTask;

    /***
     * os的 handler
     */
    public final Handler handler;

    /***
     * measuredHeight 当前View高度
     */
    public int measuredHeight;

    /***
     * measuredWidth 当前view 宽度
     */
    public int measuredWidth;

    /***
     * paddingStart/paddingEnd 开始和结束端
     */
    public float paddingStart, paddingEnd;

    /***
     * 透明度，最大值和最小值
     */
    public final float maxAlpha;
    /**
     * Rows fade from alpha 255 at the center down to 120 wherever drawItem's scale reaches zero.
     */
    public final float minAlpha;

    /***
     * 各项间隔的高度(可以用来调整项间间距)。大于1。
     */
    public final float SPACING_FACTOR = 2.7f;
    /***
     * 文本大小
     */
    public float maxTextSize, scrollItemHeight;

    /***
     * 颜色
     * 正常颜色，选中颜色
     */
    @ColorInt
    public int normalColor, selectColor;

    /***
     * 缓存颜色
     */
    public int normalColorCache, selectColorCache;

    /***
     * 当前选择所在的索引
     */
    public int selectPosition;

    /***
     * 点击y位置，滚动偏移
     */
    public float lastTouchY, scrollOffset;

    /***
     * 监听
     */
    public OnSelectListener onSelectListener;

    /***
     * 实现View上下文
     */
    public final Context context;

    /***
     * 资源
     */
    public final Resources resources;

    /***
     * 回弹时每次移动的步长
     */
    public static final float SCROLL_STEP = 5;

    /***
     * TAG - MPickerView
     */
    public static final String TAG = "MPickerView";

    /***
     * value 格式化
     */
    public final String formatValue(String unit, String i, String value) {
        // Normalizes an item before selectByValue compares it: for day and month, a two-character
        // string loses a leading zero, so "05" becomes "5".
        switch (unit) {
            case "day":
            case "month":
                if (i.startsWith("0") && i.length() == 2) {
                    i = i.substring(1);
                }
                return i;

            // For hour and minute units, "00" is replaced by the caller's value, so with value
            // "12" the item "00" compares as "12"; other two-character strings lose a leading
            // zero.
            case "hour_12":
            case "hour_24":
            case "minute":
                if (i.equals("00")) {
                    i = value;
                } else if (i.startsWith("0") && i.length() == 2) {
                    i = i.substring(1);
                }
                return i;
            // Items under any other unit are compared unchanged.
            default:
                return i;
        }
    }

    /***
     * 回弹滚动任务，定时向 handler 发送消息
     */
    public static class ScrollTask extends TimerTask {

        /**
         * run() executes on the timer's background thread, so it only posts a message; all view
         * state changes happen in the handler.
         */
        public final Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public MPickerView(Context context) {
        this(context, null);
    }

    public MPickerView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPickerView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        this.resources = this.context.getResources();

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Resources.getFont needs API 26, so on older devices these paints keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unitPaint.setTypeface(context.getResources().getFont(R.font.rest));
            normalPaint.setTypeface(context.getResources().getFont(R.font.rest));
            selectPaint.setTypeface(context.getResources().getFont(R.font.rest));
        }
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setTextAlign(Paint.Align.CENTER);

        // Both sizes are still zero at this point, because maxTextSize and scrollItemHeight are
        // only assigned in onMeasure.
        normalPaint.setTextSize(scrollItemHeight);
        selectPaint.setTextSize(maxTextSize);
        unitPaint.setTextSize(DensityUtils.dpToPx(context, 17));

        // The alpha byte of these literals is zero, but drawItem sets the alpha of the normal and
        // select paints before each draw.
        selectPaint.setColor(0x28292f);
        normalPaint.setColor(0xc7c7c7);
        unitPaint.setColor(resources.getColor(R.color.thick_blue));
        dividerPaint.setColor(context.getResources().getColor(R.color.user_agreement));
        dividerPaint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
        // The no-argument Handler constructor binds to the constructing thread's looper, so timer
        // ticks are processed on that thread.
        handler = new WeakHandler(this);
        items = new ArrayList<>();

        maxAlpha = 255;
        minAlpha = 120;

    }

    /**
     * Rotates the list until the chosen item sits at index size/2 and keeps selectPosition on it.
     * For example, with size 5 and position 4, change is -2, so two moveFirstToEnd calls run and
     * selectPosition ends at 2.
     */
    private void setSelectPosition(int position) {
        selectPosition = position;
        int change = (items.size()) / 2 - selectPosition;
        if (change < 0) {
            for (int i = 0; i < -change; i++) {
                moveFirstToEnd();
                selectPosition--;
            }
        } else if (change > 0) {
            for (int i = 0; i < change; i++) {
                moveLastToFront();
                selectPosition++;
            }
        }
        invalidate();
    }

    /**
     * 回弹滚动，结束时回调监听
     */
    public static class WeakHandler extends Handler {

        /**
         * Weak so that queued ticks do not keep the view reachable; once the reference is cleared,
         * handleMessage returns without doing anything.
         */
        public final WeakReference<View> viewRef;

        public WeakHandler(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MPickerView pickerView = (MPickerView) viewRef.get();
            if (pickerView == null) return;
            // Within one step of center, the offset snaps to zero, the task stops and the listener
            // is told once. Ticks that are already queued then find scrollTask null and skip the
            // listener.
            if (Math.abs(pickerView.scrollOffset) < SCROLL_STEP) {
                pickerView.scrollOffset = 0;
                if (pickerView.scrollTask != null) {
                    pickerView.scrollTask.cancel();
                    pickerView.scrollTask = null;
                    if (pickerView.onSelectListener != null) {
                        pickerView.onSelectListener.onItemSelected(pickerView, pickerView.items.get(pickerView.selectPosition));
                    }
                }
            } else {
                // Moves the offset 5 px toward zero and keeps its sign; for example, 12 becomes 7,
                // then 2, which the next tick snaps to 0.
                pickerView.scrollOffset -= pickerView.scrollOffset / Math.abs(pickerView.scrollOffset) * SCROLL_STEP;
            }
            pickerView.invalidate();
        }
    }


    /**
     * Shifts every item up one slot, so the item below the center becomes centered; an empty list
     * is left alone.
     */
    public final void moveFirstToEnd() {
        if (this.items.size() > 0) {
            String first = this.items.get(0);
            this.items.remove(0);
            this.items.add(first);
        }

    }

    /**
     * Shifts every item down one slot, so the item above the center becomes centered; an empty
     * list is left alone.
     */
    public final void moveLastToFront() {
        if (this.items.size() > 0) {
            String last = this.items.get(this.items.size() - 1);
            this.items.remove(this.items.size() - 1);
            this.items.add(0, last);
        }
    }

    /**
     * Returns the item at the selection index, which scrolling keeps centered, or an empty string
     * when there are no items.
     */
    public String getSelectValue() {
        if (items.size() > 0) {
            return items.get(selectPosition);
        } else {
            return "";
        }
    }

    /**
     * Draws the centered item with selectPaint, then selectPosition rows above it and the
     * remaining size-1-selectPosition rows below it with normalPaint.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        paddingStart = this.getPaddingStart();
        paddingEnd = this.getPaddingEnd();

        drawItem(canvas, 1, 0, selectPaint);

        int itemCount = 1;
        while (itemCount <= selectPosition) {
            drawItem(canvas, -1, itemCount, normalPaint);
            itemCount++;
        }
        itemCount = 1;
        while (selectPosition + itemCount < items.size()) {
            drawItem(canvas, 1, itemCount, normalPaint);
            itemCount++;
        }

        // Requests another frame at the end of every draw, so the view keeps redrawing even when
        // nothing has changed.
        invalidate();
    }

    /**
     * Parabolic falloff that is 1 at the center and 0 at standardHeight or farther, whatever the
     * sign. For example, drawY 50 against standardHeight 100 gives 1 - 0.25 = 0.75.
     */
    public final float computeScale(float standardHeight, float drawY) {
        float scale = (float) (1 - Math.pow(drawY / standardHeight, 2));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    /**
     * Places the row k steps from the center (topOrBottom -1 above, 1 below) at height/2 +
     * topOrBottom*k*rowSpacing + scrollOffset, because topOrBottom squared is 1, so every row
     * shifts by the same offset.
     */
    public final void drawItem(Canvas canvas, int topOrBottom, int indexSpace, Paint paint) {
        float distanceSpace = scrollItemHeight * SPACING_FACTOR * indexSpace;
        float distance = distanceSpace + topOrBottom * scrollOffset;
        float standardHeight = measuredHeight / 4.0f;
        float scale = computeScale(standardHeight, distance);

        // 按离中心的距离在最小值和最大值之间插值字号和透明度
        paint.setTextSize(scrollItemHeight + scale * (maxTextSize - scrollItemHeight));
        // With a scale of 0.75, the alpha is 120 + 0.75*135 = 221 after truncation; the text size
        // moves the same fraction of the way from scrollItemHeight to maxTextSize.
        paint.setAlpha((int) (minAlpha + scale * (maxAlpha - minAlpha)));

        float cx = measuredWidth / 2.0f;
        float cy = measuredHeight / 2.0f + topOrBottom * distance;

        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Places the baseline relative to cy using the font metrics, so glyphs sit roughly
        // centered on the row position.
        float baseline = cy + (fmi.bottom - fmi.top) / 3.0f - fmi.descent - 2.0f;

        float unitWidth = unitPaint.measureText("年");
        // Each row is shifted left by half the width of a unit glyph, which leaves room for the
        // unit label on the right, and shifted by paddingStart minus paddingEnd.
        canvas.drawText(items.get(selectPosition + (topOrBottom * indexSpace)), cx - unitWidth / 2.0f + this.paddingStart - this.paddingEnd, baseline, paint);
        if (indexSpace == 0) {
            // Resets selectPaint to full size because the interpolation above may have shrunk it,
            // and the widths measured next must be at full size.
            selectPaint.setTextSize(maxTextSize);

            float selectCx = 0;
            // Measures "0000" for a four-character selection and "00" otherwise to find where the
            // number ends, then adds 2 dp.
            if (items.get(selectPosition).length() == 4) {
                selectCx = (cx - unitWidth / 2.0f + selectPaint.measureText("0000") / 2.0f + DensityUtils.dpToPx(context, 2)) + this.paddingStart - this.paddingEnd;

            } else {
                selectCx = (cx - unitWidth / 2.0f + selectPaint.measureText("00") / 2.0f + DensityUtils.dpToPx(context, 2)) + this.paddingStart - this.paddingEnd;

            }
            // The unit label is drawn at a fixed height of height/1.58 and does not follow
            // scrollOffset.
            float unitCy = measuredHeight / 1.58f;

            unitPaint.getFontMetricsInt();
            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, (float) (selectCx + DensityUtils.dpToPx(context, 5)), unitCy, unitPaint);
            }
            fmi = paint.getFontMetricsInt();
        }
    }

    /**
     * maxTextSize is 80*density/3, for example 80 px at density 3. The smallest text size is two
     * thirds of that, 53.3 px, and also serves as the row unit, so rows sit 53.3*2.7 = 144 px
     * apart.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        maxTextSize = (80 * resources.getDisplayMetrics().density / 3);
        scrollItemHeight = maxTextSize / 1.5f;
        selectPaint.setTextSize(maxTextSize);
        normalPaint.setTextSize(scrollItemHeight);

        float unitWidth = unitPaint.measureText("时");
        int width = (int) (unitWidth * 2 + selectPaint.measureText("0000"));
        Paint.FontMetricsInt fmi = selectPaint.getFontMetricsInt();
        Paint.FontMetricsInt normalFmi = normalPaint.getFontMetricsInt();
        // The preferred height fits one selected line plus four normal lines.
        int height = (fmi.bottom - fmi.top) + (normalFmi.bottom - normalFmi.top) * 4;

        // Only wrap_content dimensions are replaced; exact or match_parent sizes keep what
        // super.onMeasure set. This expects the view to have layout params.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, height);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, height);
        }

        // Cached here because drawItem reads these sizes on every frame.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                // Each move event adds its delta to the offset. Crossing half a row rotates the
                // list once and moves the offset by a full row, so the picture stays in place
                // while a new item becomes centered. For example, with 144 px rows, an offset of
                // 80 passes 72, so moveLastToFront runs and the offset becomes -64. At most one
                // rotation happens per event.
                float moveY = event.getY() - lastTouchY;
                scrollOffset += moveY;
                if (scrollOffset > (scrollItemHeight * SPACING_FACTOR) / 2.0f) {
                    moveLastToFront();
                    scrollOffset -= scrollItemHeight * SPACING_FACTOR;
                } else if (scrollOffset < (-scrollItemHeight * SPACING_FACTOR) / 2.0f) {
                    moveFirstToEnd();
                    scrollOffset += scrollItemHeight * SPACING_FACTOR;
                }
                lastTouchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // A release with practically no displacement skips the snap-back.
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                    return true;
                }
                // Cancels any running snap-back before starting a new one, so only one task feeds
                // the handler.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                scrollTask = new ScrollTask(handler);
                // The first tick runs immediately, then one runs every 5 ms on the static daemon
                // timer shared by all instances.
                timer.schedule(scrollTask, 0, 5);
                break;

            default:
                break;
        }
        // Consuming every event, DOWN included, is what makes later MOVE and UP events reach this
        // view.
        return true;
    }

    /**
     * 设置单位文本
     */
    public void setText(String mText) {
        this.text = mText;
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(@NonNull final List<String> data) {
        // Copies the given list and sets the selection index to size/2; for example, 7 items
        // select index 3.
        if (items != null) {
            items.clear();
            items.addAll(data);
            selectPosition = data.size() / 2;
        }
    }

    /**
     * 设置选中项
     *
     * @param defaultValue 默认值
     */
    public void setDefaultValue(@NonNull final String defaultValue) {
        // Rotates the first exact match to the center; with no match, the selection is left as it
        // was.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (defaultValue.equals(items.get(i))) {
                    setSelectPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * 设置选中项
     *
     * @param selectValue  设置值
     * @param unit         单位
     * @param defaultValue 默认值
     */
    public void selectByValue(@NonNull final String selectValue, final String unit, final String defaultValue) {
        // Same as setDefaultValue, except each item goes through formatValue first, so "5" matches
        // item "05" under unit "day".
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (selectValue.equals(this.formatValue(unit, items.get(i), defaultValue))) {
                    setSelectPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * 设置选中颜色
     */
    public void setSelectColor(@ColorInt int color) {
        // A color of 0 restores the built-in selected color and the thick_blue unit color; any
        // other color tints the unit label as well. The cache skips the work when the same color
        // is set again.
        this.selectColor = color;
        if (this.selectColor != this.selectColorCache) {
            this.selectColorCache = this.selectColor;
            this.selectPaint.setColor(this.selectColor == 0 ? 0x28292f : this.selectColor);
            this.unitPaint.setColor(this.selectColor == 0 ? resources.getColor(R.color.thick_blue) : this.selectColor);
            this.invalidate();
        }
    }

    /**
     * 设置普通颜色
     */
    public void setNormalColor(@ColorInt int color) {
        // A color of 0 restores the built-in gray; setting the same color again skips repainting.
        this.normalColor = color;
        if (this.normalColor != this.normalColorCache) {
            this.normalColorCache = this.normalColor;
            this.normalPaint.setColor(this.normalColor == 0 ? 0xc7c7c7 : this.normalColor);
            this.invalidate();
        }
    }

    /**
     * 设置选中监听
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Called from handleMessage when a snap-back finishes, with this view and its centered item.
     */
    public interface OnSelectListener {
        void onItemSelected(View pickerView, String time);
    }
}
