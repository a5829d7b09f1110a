/*
 * Custom view that draws a round button with several layers: a filled disc, a grey track with a
 * progress arc starting at the top, an outline ring, centred text, and up to four fading ripple
 * circles moving outward between the disc and the view edge. onMeasure fixes the size, radius and
 * ring spacing, and onDraw advances the ripple offset on each frame. A Timer started by
 * startRefreshTimer calls postInvalidate every 50 ms while the view is attached. A press counts
 * only inside the disc, where a release inside the disc calls the stored click listener.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valmevik.todolist.R;

import java.util.Timer;
import java.util.TimerTask;

public class CircleProgressView extends View {

    public static final String DEFAULT_STYLE = "ICE";

    /**
     * Side length of the square view in pixels. It starts at 400dp and is replaced in onMeasure.
     */
    public int size;
    /**
     * Disc radius, set to size / 3 in onMeasure and zero until then.
     */
    public int radius;
    public int fillColor;
    public int ringColor;
    public int lineColor;
    public int strokeWidth;
    public int textSize;
    public int textColor;
    public String text;
    /**
     * Number of ripple circles drawn per frame, set to 4 by initPaints. onMeasure divides by it,
     * so it must not be zero.
     */
    public int segmentCount;
    public int gapSize;
    /**
     * Radius of the leading ripple circle. It moves out 3 px per frame and wraps at size / 2.
     */
    public int offset;
    /**
     * Stays true until offset first wraps inside the disc. While true, ripple circles beyond
     * offset are skipped, so the ripples appear one at a time.
     */
    public boolean animating = true;
    public float progress = 0.0f;
    public Context context;
    public Paint arcPaint;
    public Paint textPaint;
    public OnClickListener clickListener;
    public float touchX;
    public float touchY;
    private Timer refreshTimer;
    /**
     * Remembers that a refresh timer was requested, so onAttachedToWindow can restart it after a
     * detach cancelled it.
     */
    private boolean refreshRequested;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index within the CircleProgressView styleable. The ring colour
        // falls back to the fill colour when unset, and missing text becomes an empty string so
        // onDraw can measure it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        text = array.getString(2);
        if (text == null) {
            text = "";
        }
        textColor = array.getColor(3, Color.BLACK);
        textSize = array.getDimensionPixelSize(4, 50);
        fillColor = array.getColor(0, Color.WHITE);
        lineColor = array.getColor(5, Color.BLACK);
        ringColor = array.getColor(1, fillColor);
        array.recycle();
        // Must run after the attributes are read, because it copies textSize and textColor into
        // textPaint.
        initPaints(context);
    }

    // Touch coordinates are local to the view, so the centre comes from the view's own size.
    public final boolean isInsideCircle(int x, int y) {
        // The comparison is strict, so a point exactly on the rim counts as outside. For example,
        // with radius 200, a point 200 px above the centre is outside.
        return Math.pow((double) (x - (getWidth() / 2)), 2.0d) + Math.pow((double) (y - (getHeight() / 2)), 2.0d) < Math.pow((double) radius, 2.0d);
    }

    public final int adjustRadius(int value) {
        // Pushes a circle that wrapped inside the disc back out past it. With radius 200 and gap
        // 25, a value of 3 becomes 228, while 228 is returned unchanged.
        return value < radius ? value + radius + gapSize : value;
    }

    public int dpToPx(float dpValue) {
        // Rounds to the nearest pixel: 400 dp at density 2.0 gives 800.5, which is truncated to
        // 800.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void initPaints(Context context) {
        // Must be set before dpToPx on the next line, because dpToPx reads this field.
        this.context = context;
        this.size = dpToPx(400.0f);
        this.strokeWidth = 4;
        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setTextSize((float) this.textSize);
        this.textPaint.setColor(this.textColor);
        this.segmentCount = 4;
    }

    public void startRefreshTimer() {
        // Cancels any earlier timer, so repeated calls leave a single 50 ms ticker running.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        this.refreshRequested = true;
        this.refreshTimer = new Timer();
        this.refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so it uses postInvalidate, which queues
                // the redraw for the UI thread.
                CircleProgressView.this.postInvalidate();
            }
        }, 0, 50);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a timer was requested and none is running.
        if (this.refreshRequested && this.refreshTimer == null) {
            startRefreshTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.refreshTimer != null) {
            // Cancelling and clearing the field stops redraws of a detached view. The null field
            // also lets the attach handler see that a restart is needed.
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        super.onDetachedFromWindow();
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public int getGapSize() {
        return this.gapSize;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getTextSize() {
        return this.textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view centre, so every circle below is drawn at (0, 0).
        canvas.translate((float) (this.size / 2), (float) (this.size / 2));
        this.arcPaint.setAlpha(255);
        this.arcPaint.setColor(this.fillColor);
        this.arcPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(0.0f, 0.0f, (float) this.radius, this.arcPaint);
        this.arcPaint.setStrokeWidth((float) (this.strokeWidth * 2));
        this.arcPaint.setColor(Color.parseColor("#d8d8d8"));
        this.arcPaint.setStyle(Paint.Style.STROKE);
        // The grey track is inset by one stroke width and drawn twice as thick as the outline.
        canvas.drawCircle(0.0f, 0.0f, (float) (this.radius - this.strokeWidth), this.arcPaint);
        this.arcPaint.setColor(Color.parseColor("#28292F"));
        // The arc's box spans size / 3 minus the stroke on each side, matching the track. It
        // starts at -90 degrees (the top) and sweeps progress degrees clockwise, so 360 draws a
        // full circle.
        canvas.drawArc(new RectF((float) ((-(this.size / 3)) + this.strokeWidth), (float) ((-(this.size / 3)) + this.strokeWidth), (float) ((this.size / 3) - this.strokeWidth), (float) ((this.size / 3) - this.strokeWidth)), -90.0f, this.progress, false, this.arcPaint);
        this.arcPaint.setStrokeWidth((float) this.strokeWidth);
        this.arcPaint.setColor(this.ringColor);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(0.0f, 0.0f, (float) this.radius, this.arcPaint);
        Rect rect = new Rect();
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // Text bounds centre the string: x shifts left by half its width, and the baseline drops
        // by half its height.
        canvas.drawText(this.text, (float) ((-rect.width()) / 2), (float) (rect.height() / 2), this.textPaint);
        // Example with size 600 (radius 200, gap 25): offset goes from 225 to 228, then climbs and
        // wraps to 0 once it reaches 300. The first value below the radius ends the staggered
        // start, and adjustRadius pushes it back out to 225.
        this.offset += 3;
        this.offset %= this.size / 2;
        if (this.offset < this.radius) {
            this.animating = false;
        }
        this.offset = adjustRadius(this.offset);
        this.arcPaint.setColor(this.lineColor);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < this.segmentCount; i++) {
            // Each circle sits one gap further out than the previous one, wrapping at half the
            // view. While animating, only circles at or inside the leading offset are drawn.
            int ringRadius = (this.offset + (this.gapSize * i)) % (this.size / 2);
            if (!this.animating || ringRadius <= this.offset) {
                ringRadius = adjustRadius(ringRadius);
                // Alpha fades from 255 at the disc edge to 0 at the view edge. With size 600 and
                // radius 200, a circle at 250 gets (300 - 250) / 100 * 255 = 127.
                this.arcPaint.setAlpha((int) ((1.0d * ((double) ((this.size / 2) - ringRadius))) / ((double) ((this.size / 2) - this.radius)) * 255.0d));
                canvas.drawCircle(0.0f, 0.0f, (float) ringRadius, this.arcPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height can only shrink size, never grow it.
        if (mode == MeasureSpec.EXACTLY) {
            // An exact width replaces the 400dp default. Otherwise size keeps its previous value.
            this.size = size;
        }
        if (mode2 == MeasureSpec.EXACTLY) {
            this.size = Math.min(this.size, size2);
        }
        this.radius = this.size / 3;
        // Splits the band between the disc and the view edge into segmentCount gaps. Size 600
        // gives radius 200 and gap (300 - 200) / 4 = 25.
        this.gapSize = (((this.size / 2) - this.radius) / this.segmentCount) + 0;
        // The leading ripple starts one gap outside the disc, which is 225 in that example.
        this.offset = this.gapSize + this.radius;
        // The view is square, using size for both dimensions.
        setMeasuredDimension(this.size, this.size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN. Returning false for a press outside the disc declines the
            // gesture, so no release for it arrives here.
            case 0:
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                return isInsideCircle((int) this.touchX, (int) this.touchY);
            // Action 1 is ACTION_UP. The click fires only if the release point is inside the disc;
            // the press position stored in touchX and touchY is not compared.
            case 1:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (isInsideCircle(x, y) && this.clickListener != null) {
                    this.clickListener.onClick(this);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Like the other plain setters, this does not invalidate, so the new value appears on the next
     * redraw.
     */
    public void setFillColor(int mFillColor) {
        this.fillColor = mFillColor;
    }

    /**
     * The next onMeasure overwrites this value.
     */
    public void setGapSize(int gapSize) {
        this.gapSize = gapSize;
    }

    public void setLineColor(int mLineColor) {
        this.lineColor = mLineColor;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setStrokeWidth(int mStrokeWidth) {
        this.strokeWidth = mStrokeWidth;
    }

    public void setText(String text) {
        // Must not be null, because onDraw measures text.length().
        this.text = text;
        invalidate();
    }

    public void setTextColor(int mTextColor) {
        this.textColor = mTextColor;
        this.textPaint.setColor(mTextColor);
        invalidate();
    }

    public void setTextSize(int mTextSize) {
        this.textSize = mTextSize;
        this.textPaint.setTextSize((float) mTextSize);
        invalidate();
    }

    /**
     * Progress is the sweep angle in degrees for the arc in onDraw, not a fraction.
     */
    public void settProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
