/*
 * Holds one shared delay: 800 milliseconds, typed long for millisecond-based timing calls.
 */
package dialog;

public final class DelayConstants {
    public static final long DELAY_MILLIS = 800L;
}
