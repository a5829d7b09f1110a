/*
 * Flip in which the middle tab's angle falls from 180 to 0 over the duration. It starts in
 * STATE_FLIPPED. The first tick advances the top tab; once the angle drops below 90 the middle tab
 * advances; once it reaches 0 the bottom tab advances and the animation goes idle.
 */
package com.valmevik.todolist.focus.view.digit;

public final class ForwardDigitFlip extends DigitFlipAnimation {
    public ForwardDigitFlip(TabDigit.Tab mTopTab, TabDigit.Tab mBottomTab, TabDigit.Tab mMiddleTab) {
        super(mTopTab, mBottomTab, mMiddleTab);
    }

    @Override
    public void prepare() {
        // Puts the middle tab at its starting angle of 180.
        middleTab.setAngle(180);
    }

    @Override
    public void resetState() {
        state = STATE_FLIPPED;
    }

    @Override
    public void finish() {
        if (startTime == -1) {
            return;
        }
        // Only the last step is completed here: if the middle tab has already advanced, the bottom
        // tab catches up.
        if (state == STATE_REST) {
            bottomTab.next();
            state = STATE_FLIPPED;
            startTime = -1;
        }

        middleTab.setAngle(180);
    }

    @Override
    public void tick() {
        // Only while the animation is running
        if (startTime != -1) {
            switch (state) {
                case STATE_REST: // Complete the animation
                    // The angle can go below 0 once elapsed time exceeds duration, so this check
                    // uses <= rather than ==.
                    if (angle <= 0) {
                        bottomTab.next();
                        state = STATE_FLIPPED;
                        startTime = -1;
                    }
                    break;

                case STATE_HALF: // Half-animation
                    if (angle < 90) {
                        middleTab.next();
                        state = STATE_REST;
                    }
                    break;

                case STATE_FLIPPED: // Start the animation
                    topTab.next();
                    state = STATE_HALF;
                    break;
            }

            // Update running animations
            if (startTime != -1) {
                long elapsed = System.currentTimeMillis() - startTime;
                // Reduces to 180 - elapsed/duration*180. With a duration of 1000, 500 ms gives 90
                // and 1000 ms gives 0.
                angle = 180 - (int) ((1 - ((duration * 1.0f - elapsed) / (duration * 1.0f))) * 180);
                middleTab.setAngle(angle);
            }
        }
    }
}
