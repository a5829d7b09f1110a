/*
 * Provides one shared uncaught-exception handler. It first lets an optional listener record crash
 * information, then passes the thread and throwable on to the handler kept in defaultHandler.
 * defaultHandler must be assigned before any uncaught exception arrives, which
 * SessionReporter.onForeground does just before installing this handler.
 */
package cn.nt.lib.analytics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance;

    public CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (null == instance) {
            synchronized (CrashHandler.class) {
                if (null == instance) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public CrashListener listener;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        if (e != null) {
            // 奔溃处理
            if (listener != null) {
                listener.saveCrashInfo();
            }
        }
        // The call is unconditional, so the previously installed handling still runs after the
        // listener, even with no listener or a null throwable.
        defaultHandler.uncaughtException(t, e);
    }

}
