/*
 * Converts an android Rect into a new RectF with the same four edges.
 */
package app.geometry;

import android.graphics.Rect;
import android.graphics.RectF;

public final class RectConversionsKt {
    public static final RectF toRectF(Rect $this$toRectF) {
        return copyToRectF($this$toRectF);
    }

    public static final RectF copyToRectF(Rect $this$toRectF) {
        // Int edges widen to float; values larger than 2^24 in magnitude can round.
        return new RectF($this$toRectF.left, $this$toRectF.top, $this$toRectF.right, $this$toRectF.bottom);
    }
}
