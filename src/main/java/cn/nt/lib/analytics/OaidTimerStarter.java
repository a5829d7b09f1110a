/*
 * Runnable that initOaid posts to the main looper; it creates and starts the OaidCountDownTimer on
 * that thread.
 */
package cn.nt.lib.analytics;

public final class OaidTimerStarter implements Runnable {
    @Override
    public void run() {
        new OaidCountDownTimer().start();
    }
}
