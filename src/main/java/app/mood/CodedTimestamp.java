/*
 * A Timestamped value paired with an integer annotated as a color. The timestamp is stored both in
 * the superclass field and in the local time field, which getTimestamp returns.
 */
package app.mood;

import androidx.annotation.ColorInt;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Timestamp with a color value.
 */
@StabilityInferred(parameters = 1)
public final class CodedTimestamp extends Timestamped {
    public final int code;
    public final long time;

    public CodedTimestamp(@ColorInt int code, long timestamp) {
        super(timestamp);
        // Any int is accepted; @ColorInt only marks it as a packed color for lint.
        this.code = code;
        this.time = timestamp;
    }


    @Override
    public long getTimestamp() {
        return time;
    }

    public final int getCode() {
        return code;
    }
}
