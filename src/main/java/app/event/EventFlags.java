/*
 * Bit-flag constants, with a test for whether flags and a mask share any set bit.
 */
package app.event;

public class EventFlags {

    public static final int MASK_ALL = 0x7FFFFFFF;

    public static final int FLAG_2 = 2;

    public static final int FLAG_4 = 4;

    public static final int FLAG_8 = 8;

    public static boolean hasFlag(int flags, int match) {
        return (flags & match) != 0;
    }

}
