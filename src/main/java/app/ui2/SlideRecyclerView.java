/*
 * Lets each row slide left to reveal a trailing view, with the RecyclerView taking over horizontal
 * gestures. A touch down in onInterceptTouchEvent picks the touched row and sets itemGroup and
 * maxScrollX. A mostly horizontal move then sets isSwiping and captures the gesture, and
 * onTouchEvent scrolls that row. On release a Scroller animates the row fully open or closed,
 * driven frame by frame from computeScroll. isSwiping and velocityTracker are static, so every
 * instance shares them, and SlideTouchCallback recycles the tracker.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class SlideRecyclerView extends RecyclerView {
    public static final int NO_VALUE = -1;
    public static final String TAG = "SlideRecyclerView";
    /**
     * Horizontal speed, in pixels per second, beyond which a move counts as a fling.
     */
    public static final int MIN_FLING_VELOCITY = 600;
    public static final int  INVALID_POSITION = -1;
    public ViewGroup itemGroup;

    /**
     * Width of the row's second child: how far the row may scroll. It is -1 when the row can't
     * slide.
     */
    public int maxScrollX;

    public int openPosition;

    public float lastTouchX, downX, downY;

    public int touchSlop;

    public Rect hitRect;

    public static boolean isSwiping;

    public Scroller scroller;
    public static VelocityTracker velocityTracker;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }


    public static void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, so frames are requested only
        // while it runs.
        if (scroller.computeScrollOffset()) {
            itemGroup.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 关闭item
     */
    public void resetItemScroll() {
        // Snaps the row shut at once, with no animation.
        if (itemGroup != null && itemGroup.getScrollX() != 0) {
            itemGroup.scrollTo(0, 0);
        }
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }
    /**
     * Creates the shared tracker lazily, so recycleVelocityTracker can release it between
     * gestures.
     */
    public final void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }


    /**
     * Returns the adapter position of the visible child under the point, or -1. Children are
     * checked from last to first, so the one drawn on top wins. The position is the first visible
     * position plus the child index: with 10 visible first and index 2 hit, it returns 12. It
     * requires a LinearLayoutManager, since the cast would throw otherwise.
     */
    public int findChildPositionAt(int x, int y) {
        int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // The Rect is cached in hitRect and reused on every call.
        Rect frame = hitRect;
        if (frame == null) {
            frame = new Rect();
            hitRect = frame;
        }

        int childCount = getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return first + i;
                }
            }
        }
        return INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int intX = (int) ev.getX();
        int intY = (int) ev.getY();
        addVelocityMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any open or close animation still running.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastTouchX = intX;
                downY = intY;
                openPosition = findChildPositionAt(intX, intY);
                if (openPosition != NO_VALUE) {
                    final ViewGroup oldItemGroup = itemGroup;
                    // Turns the adapter position back into a child index by subtracting the first
                    // visible position, so 12 becomes index 2 again.
                    final ViewGroup newItemGroup = (ViewGroup) getChildAt(openPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    itemGroup = newItemGroup;

                    // Touching a different row closes the row left open before.
                    if (oldItemGroup != null && newItemGroup != oldItemGroup && oldItemGroup.getScrollX() != 0) {
                        oldItemGroup.scrollTo(0, 0);
                    }
                    // A row can slide only when it has exactly two children; with a second child
                    // 180 px wide, the row scrolls up to 180.
                    if (itemGroup.getChildCount() == 2) {
                        maxScrollX = itemGroup.getChildAt(1).getWidth();
                    } else {
                        maxScrollX = NO_VALUE;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // Units of 1000 give velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Returning true takes the gesture from the children, so the remaining events
                // reach onTouchEvent. This happens for a fast horizontal fling, or when the finger
                // has moved at least touchSlop sideways and more than it moved vertically. For
                // example, a move of 20 across and 5 down with a slop of 16 is taken.
                if (Math.abs(xVelocity) > MIN_FLING_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSwiping = true;
                    return true;
                }
                if (Math.abs(intX - downX) >= touchSlop && (Math.abs(intX - downX) > Math.abs(intY - downY))) {
                    isSwiping = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                recycleVelocityTracker();
            }
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSwiping && openPosition != NO_VALUE) {
            float x = ev.getX();
            addVelocityMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxScrollX != -1) {
                        // A finger moving left gives a positive delta, which scrolls the content
                        // left to reveal the trailing view.
                        float deltaX = lastTouchX - x;
                        // A step that would leave the range from 0 (exclusive) to maxScrollX is
                        // skipped rather than clamped. With scrollX 170, a maximum of 180 and a
                        // delta of 15, the row stays at 170.
                        if (itemGroup.getScrollX() + deltaX <= maxScrollX && itemGroup.getScrollX() + deltaX > 0) {
                            itemGroup.scrollBy((int) deltaX, 0);
                        }
                        // Updated even when the step was skipped, so the skipped distance is not
                        // applied later.
                        lastTouchX = x;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (maxScrollX != -1) {
                        int moveX = itemGroup.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // The duration equals the distance in milliseconds. A leftward fling opens
                        // the row, a rightward one closes it, and otherwise it snaps to the nearer
                        // end. With a maximum of 180 and scrollX 100, the row is at least 90, so
                        // it opens the last 80 over 80 ms.
                        if (velocityTracker.getXVelocity() < -MIN_FLING_VELOCITY) {
                            scroller.startScroll(moveX, 0, maxScrollX - moveX, 0, Math.abs(maxScrollX - moveX));
                        } else if (velocityTracker.getXVelocity() >= MIN_FLING_VELOCITY) {
                            scroller.startScroll(moveX, 0, -moveX, 0, Math.abs(moveX));
                        } else if (moveX >= maxScrollX / 2) {
                            scroller.startScroll(moveX, 0, maxScrollX - moveX, 0, Math.abs(maxScrollX - moveX));
                        } else {
                            scroller.startScroll(moveX, 0, -moveX, 0, Math.abs(moveX));
                        }
                        invalidate();
                    }
                    // Clears the gesture state so the next touch down starts fresh.
                    maxScrollX = -1;
                    isSwiping = false;
                    openPosition = NO_VALUE;
                    recycleVelocityTracker();
                    return true;
            }
            return true;
        } else {
            // Any touch that is not a row swipe closes the open row before normal list scrolling
            // handles it.
            resetItemScroll();
            recycleVelocityTracker();
        }
        return super.onTouchEvent(ev);
    }


}
