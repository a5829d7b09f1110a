/*
 * Hands out increasing ints from 100, one per synchronized nextSequence call.
 */
package util;

public class SequenceGenerator {
    public static int sequence = 100;

    public synchronized static final int nextSequence() {
        return sequence++;
    }
}
