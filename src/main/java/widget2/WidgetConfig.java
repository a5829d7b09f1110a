/*
 * Holds the widget default scale factor, 1.0f, as a compile-time constant beside a stateless
 * shared instance.
 */
package widget2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Widget module constants
 */
@StabilityInferred(parameters = 1)
public final class WidgetConfig {

    /** 默认缩放因子 */
    public static final float DEFAULT_SCALE = 1.0f;

    public static final int STABLE = 0;

    @NotNull
    public static final WidgetConfig INSTANCE = new WidgetConfig();
}
