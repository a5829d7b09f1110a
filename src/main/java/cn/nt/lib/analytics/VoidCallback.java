/*
 * Callback with no result, signalling only that an operation finished.
 */
package cn.nt.lib.analytics;

public interface VoidCallback {
    void onComplete();
}
