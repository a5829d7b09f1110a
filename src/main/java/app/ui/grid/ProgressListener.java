/*
 * Callback with one method, onProgress, which receives a float progress value.
 */
package app.ui.grid;

public interface ProgressListener {
    void onProgress(float progress);
}
