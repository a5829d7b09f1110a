/*
 * Read-only counter that also reports a capacity through getCapacity.
 */
package app.timeline;

public interface CappedCounter extends ReadableCounter {
    int getCapacity();
}
