// Stand-in for libpag's org.libpag.PAGComposition (com.tencent.tav:libpag): the real library renders
// through native code that can't load on the JVM under Robolectric. Holds the size and duration only.
package org.libpag;

public class PAGComposition {
    protected int width;
    protected int height;
    /** Duration in microseconds, as in libpag. */
    protected long duration;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public long duration() {
        return duration;
    }
}
