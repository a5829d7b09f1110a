/*
 * Mutable, serializable pair of two long values; either field can be reassigned after
 * construction.
 */
package app.pair;

import java.io.Serializable;

public class LongPair implements Serializable {
    public long first;
    public long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
