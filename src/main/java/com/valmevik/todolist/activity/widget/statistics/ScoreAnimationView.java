/*
 * Shows a percentage score that counts one unit at a time from a start value to a target value.
 * animateScore clamps both values to 0..100, picks the direction and posts message 0. The handler
 * runs updateScore for each message, and updateScore reschedules itself until the target is
 * passed. onDraw paints the current score during a run and the target otherwise, using its own
 * paint. Its x position is a fraction of the width that onMeasure derives from sampleText.
 */
package com.valmevik.todolist.activity.widget.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

public class ScoreAnimationView extends AppCompatTextView {
    public Paint paint;
    public Context context;
    /**
     * The measured width of this string becomes the view's width and the base for the text's x
     * offsets.
     */
    public final String sampleText = "100%__";
    public int textWidth = 0;
    public final int offset = 0;
    public int currentScore = 0;
    public int targetScore = 0;
    public boolean increasing;
    public boolean animating = false;

    /**
     * Built without a Looper, so it uses the looper of the thread that creates the view.
     * updateScore therefore runs on that thread, where it may call invalidate directly.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateScore();
                    break;
            }
        }
    };

    public ScoreAnimationView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public ScoreAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public static int dpToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive input. For example, 20dp at density
        // 2.625 gives 52.5 + 0.5, which is cast to 53.
        return (int) (dipValue * scale + 0.5f);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.text_over));
        paint.setTextSize(dpToPx(context, 20));
        paint.setAntiAlias(true);
    }

    /**
     * Inputs outside 0..100 are clamped, so -5 becomes 0 and 140 becomes 100.
     */
    public void animateScore(int fromScore, int toScore) {
        if (fromScore > 0) {
            currentScore = fromScore > 100 ? 100 : fromScore;
        } else {
            currentScore = 0;
        }

        if (toScore > 0) {
            targetScore = toScore > 100 ? 100 : toScore;
        } else {
            targetScore = 0;
        }

        if (currentScore - targetScore != 0) {
            animating = true;
            if (currentScore > targetScore) {
                increasing = false;
            } else {
                increasing = true;
            }
            // Dropping pending steps first keeps only one step chain running when a new animation
            // starts mid-run.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            // When start and target are equal there is nothing to step, so the view is redrawn
            // once. postInvalidate works from any thread.
            animating = true;
            postInvalidate();
        }
    }

    // Advances the displayed score by one step towards the target and schedules the next step
    public final void updateScore() {
        if (animating) {
            if (increasing) {
                currentScore++;
                // The chain stops only when the counter passes the target. From 98 to 100 it draws
                // 99 and 100, then reaches 101, is reset to 100 and posts no further message.
                if (currentScore <= targetScore) {
                    invalidate();

                    // The step delay depends on the target only. A run from 0 to 100 takes about
                    // 100 steps of 10 ms, while a run to 10 or lower waits 100 ms per step.
                    if (targetScore > 50) {
                        handler.sendEmptyMessageDelayed(0, 10);
                    } else if (targetScore > 10) {
                        handler.sendEmptyMessageDelayed(0, 50);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 100);
                    }
                } else {
                    currentScore = targetScore;
                }

            } else {
                currentScore--;
                if (currentScore >= targetScore) {
                    invalidate();

                    if (targetScore > 50) {
                        handler.sendEmptyMessageDelayed(0, 10);
                    } else if (targetScore > 10) {
                        handler.sendEmptyMessageDelayed(0, 50);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 100);
                    }
                } else {
                    currentScore = targetScore;
                }
            }
        }
    }

    public int getFromScore() {
        return currentScore;
    }

    public int getToScore() {
        return targetScore;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);
        if (textWidth <= 0) {
            dpToPx(context, 150);
        }
        if (animating) {
            // The x offset shrinks as the label gains digits. With textWidth 120, "5%" starts at
            // 40, "42%" at 30 and "100%" at 20.
            if (currentScore < 10) {
                canvas.drawText(String.valueOf(currentScore) + "%", textWidth / 3, getTextHeight(paint), paint);
            } else if (currentScore < 100) {
                canvas.drawText(String.valueOf(currentScore) + "%", textWidth / 4, getTextHeight(paint), paint);
            } else {
                canvas.drawText(String.valueOf(currentScore) + "%", textWidth / 6, getTextHeight(paint), paint);
            }
        } else {
            if (currentScore < 10) {
                canvas.drawText(String.valueOf(targetScore) + "%", textWidth / 3, getTextHeight(paint), paint);
            } else if (targetScore >= 100) {
                canvas.drawText(String.valueOf(targetScore) + "%", textWidth / 6, getTextHeight(paint), paint);
            } else {
                canvas.drawText(String.valueOf(targetScore) + "%", textWidth / 4, getTextHeight(paint), paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size ignores the measure specs and is fixed by the paint: the sample text's width,
        // and the text height plus 20 px.
        setMeasuredDimension(measureText(paint, sampleText),
                getTextHeight(paint) + 20);
        textWidth = measureText(paint, sampleText) + offset;
    }

    /*
     * @see
     * android.widget.TextView#setTextColor(int)
     */
    @Override
    public void setTextColor(int colorID) {
        // paint is assigned only after super() returns, so any call made while the superclass
        // constructor runs finds it null. The color goes to this paint, not to TextView's own
        // text.
        if (paint != null) {
            paint.setColor(colorID);
        }

        invalidate();
    }

    /**
     * 文本高度
     *
     * @return 高度
     */
    public final int getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is negative, so subtracting it gives the full extent from the top of the glyphs to
        // the descent.
        float textHeight = metrics.descent - metrics.top;

        // The result is used as the text baseline in onDraw. With descent 5 and top -20, 25 / 1.5
        // gives 16.
        return (int) (Math.ceil((double) textHeight) / 1.5);
    }

    /**
     * 文本长度
     */
    public final int measureText(Paint paint, String text) {
        int length;
        float[] widths;
        float textWidth;

        textWidth = 0;
        if ((text != null) && ((length = text.length()) > 0)) {
            widths = new float[length];
            paint.getTextWidths(text, widths);
            for (int j = 0; j < length; j++) {
                // Rounding each character's width up makes the total at least the summed real
                // width. A null or empty text yields 0.
                textWidth += Math.ceil(widths[j]);
            }
        }
        return (int) textWidth;
    }

}
