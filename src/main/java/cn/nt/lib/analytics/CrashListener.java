package cn.nt.lib.analytics;

/**
 * Told by CrashHandler before the crash goes on to the previous handler.
 */
public interface CrashListener {
    void saveCrashInfo();
}
