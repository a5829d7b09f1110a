/*
 * A CountDownTimer running 999,999,999 ms that ticks every five minutes, does nothing on each tick
 * and cancels itself when finished.
 */
package cn.nt.lib.analytics;

import android.os.CountDownTimer;

public final class ReportCountDownTimer extends CountDownTimer {
    public ReportCountDownTimer() {
        super(999999999L, 5*60*1000L);
    }
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.cancel();
    }
}
