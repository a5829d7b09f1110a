/*
 * Hands each event dispatch to TaskRunner, so dispatchEvent returns before the inherited handling
 * runs, and calls the session callback's check at a fixed rate on one scheduler thread. The
 * constructor sizes TaskRunner from the inherited threadCount before it starts checking. The
 * scheduler is static, so only the first enabled instance in the process schedules the check.
 */
package session;

import analytics.TrackedEvent;
import logging.Logger;
import tasks.TaskRunner;
import tracker.BaseSession;
import tracker.SessionCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SessionChecker extends BaseSession {

    public static final String tag = "a";
    public static ScheduledExecutorService executor;

    public SessionChecker(final SessionConfig builder) {
        super(builder);
        TaskRunner.setThreadCount(threadCount);
        startChecking();
    }

    @Override
    public void dispatchEvent(final TrackedEvent event, final boolean immediately) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                SessionChecker.super.dispatchEvent(event, immediately);
            }
        });
    }

    public void startChecking() {
        // Skips when a scheduler already exists or sessions are disabled; the first check runs
        // after one interval, and the captured callback stays the one read here.
        if (executor == null && sessionEnabled) {
            Logger.d(tag, "Session checking has been resumed.");
            final SessionCallback callback = sessionCallback;
            executor = Executors.newSingleThreadScheduledExecutor();
            Runnable check = new Runnable() {
                @Override
                public void run() {
                    callback.check();
                }
            };
            executor.scheduleAtFixedRate(check, sessionCheckInterval, sessionCheckInterval, timeUnit);
        }
    }
}
