/*
 * Single-method hook that code calls to signal completion of some work.
 */
package app.insets;

public interface Callback {
    void onComplete();
}
