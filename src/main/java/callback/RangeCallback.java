/*
 * Callback interface that is told the new start and end bounds when a range changes.
 */
package callback;

public interface RangeCallback {
    void onRangeChanged(long start,long end);
}
