/*
 * Formats a count of seconds as an hours-and-minutes label, used through the single INSTANCE.
 */
package todolist.format;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 格式化时长
 */
@StabilityInferred(parameters = 1)
public final class DurationFormatter {
    @NotNull
    public static final DurationFormatter INSTANCE;

    @NotNull
    public final String formatDuration(int seconds) {
        // Leftover seconds are dropped, and hours appear only when positive: 3725 gives 1小时2分钟,
        // and 59 gives 0分钟.
        int minutes = seconds / 60;
        int hours = minutes / 60;
        minutes %= 60;
        StringBuilder builder = new StringBuilder();
        return hours > 0 ? builder.append(hours).append("小时").append(minutes).append("分钟").toString() : builder.append(minutes).append("分钟").toString();
    }

    public static final int STABLE_VERSION = 0;

    static {
        DurationFormatter formatter = new DurationFormatter();
        INSTANCE = formatter;
    }

}
