/*
 * Shared state for a three-tab digit flip: top, bottom and middle tabs, a three-step state, the
 * middle tab's current angle and the timing. start() first ends any running flip through finish(),
 * then stamps the start time. Subclasses advance the tabs in tick() and derive the angle from
 * elapsed time over duration. A startTime of -1 marks the animation as idle.
 */
package com.valmevik.todolist.focus.view.digit;

public abstract class DigitFlipAnimation {
    public static final int STATE_REST = 0;
    public static final int STATE_HALF = 1;
    public static final int STATE_FLIPPED = 2;

    public final TabDigit.Tab topTab;
    public final TabDigit.Tab bottomTab;
    public final TabDigit.Tab middleTab;
    public int state;
    /**
     * Current rotation of the middle tab, in the 0 to 180 range used by setAngle.
     */
    public int angle;

    // Animation
    public long startTime;
    /**
     * Measured in milliseconds, because it is compared with differences of
     * System.currentTimeMillis().
     */
    public float duration;

    public DigitFlipAnimation(TabDigit.Tab mTopTab, TabDigit.Tab mBottomTab, TabDigit.Tab mMiddleTab) {
        // Initialize
        this.angle = 0;
        this.startTime = -1;
        this.duration = 1000;

        this.topTab = mTopTab;
        this.bottomTab = mBottomTab;
        this.middleTab = mMiddleTab;

        // Runs inside the superclass constructor, before any subclass constructor body, so
        // overrides may only set fields that are already initialised here.
        resetState();
    }

    /**
     * Start the animation, finishing any running one first
     */
    public void start() {
        finish();
        startTime = System.currentTimeMillis();
    }

    /**
     * Stop the animation
     */
    public void stop() {
        finish();
    }

    /**
     * Execute the animation for one drawing frame
     */
    public abstract void tick();

    /**
     * Prepare animation
     */
    public abstract void prepare();

    /**
     * Finish animation
     */
    public abstract void finish();

    public abstract void resetState();
}
