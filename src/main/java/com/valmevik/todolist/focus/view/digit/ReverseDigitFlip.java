/*
 * Flip in which the middle tab's angle rises from 0 to 180 over the duration, the reverse of the
 * forward flip. It rests in STATE_REST. The first tick advances the bottom tab; once the angle
 * passes 90 the middle tab advances; at 180 the top tab advances and the animation goes idle.
 * finish() advances whichever tabs are still pending for the current state, then lays the middle
 * tab at 180.
 */
package com.valmevik.todolist.focus.view.digit;

public final class ReverseDigitFlip extends DigitFlipAnimation {
    public ReverseDigitFlip(TabDigit.Tab mTopTab, TabDigit.Tab mBottomTab, TabDigit.Tab mMiddleTab) {
        super(mTopTab, mBottomTab, mMiddleTab);
    }

    @Override
    public void prepare() {
        // Do nothing
    }

    @Override
    public void resetState() {
        state = STATE_REST;
    }

    @Override
    public void finish() {
        // If stopped
        if (startTime == -1) {
            return;
        }

        // STATE_HALF has no case here, so finishing in that state leaves the tabs as they are
        // apart from the angle.
        switch (state) {
            case STATE_REST:
                middleTab.next();
                state = STATE_FLIPPED;
                topTab.next();
                state = STATE_REST;
                startTime = -1;
                break;

            case STATE_FLIPPED: // Complete the animation
                topTab.next();
                state = STATE_REST;
                startTime = -1;
                break;
        }
        middleTab.setAngle(180);
    }

    @Override
    public void tick() {
        // Only while the animation is running
        if (startTime != -1) {
            switch (state) {
                case STATE_REST: // Start the animation
                    bottomTab.next();
                    state = STATE_HALF;
                    break;

                case STATE_HALF: // Continue animation
                    if (angle > 90) {
                        middleTab.next();
                        state = STATE_FLIPPED;
                    }
                    break;

                case STATE_FLIPPED: // Complete the animation
                    // Elapsed time past the duration pushes the angle above 180, so >= catches a
                    // late frame.
                    if (angle >= 180) {
                        topTab.next();
                        state = STATE_REST;
                        startTime = -1;
                    }
                    break;
            }

            // Update running animations
            if (startTime != -1) {
                long elapsed = System.currentTimeMillis() - startTime;
                // Equals elapsed/duration*180, truncated. With a duration of 1000, 250 ms gives 45
                // and 600 ms gives 108, which is past 90 and so triggers the middle-tab step.
                angle = (int) ((1 - ((duration * 1.0f - elapsed) / (duration * 1.0f))) * 180);
                middleTab.setAngle(angle);
            }
        }
    }
}
